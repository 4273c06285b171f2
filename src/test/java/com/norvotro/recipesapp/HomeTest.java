/*
 * Checks that on launch the home list shows, in order, the categories the local API server
 * returns, with the app title Recipes in the toolbar.
 */
package com.norvotro.recipesapp;

import static org.junit.Assert.assertEquals;

import com.norvotro.recipesapp.host.AppHost;
import com.norvotro.recipesapp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startListsTheServersCategoriesUnderTheAppTitle() {
        MainActivity activity = AppHost.launch();

        assertEquals(Arrays.asList("Beef", "Dessert", "Vegetarian"),
                Screens.rowTitles(activity, R.id.category_recyclerView, R.id.category_title_textView));
        assertEquals("Recipes", Screens.toolbarTitle(activity));
    }
}
