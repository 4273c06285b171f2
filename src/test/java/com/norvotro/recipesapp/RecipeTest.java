/*
 * Robolectric tests of browsing recipes. They cover a category's meal list and a meal's full
 * detail with its instructions, ingredient table and grey heart. They also cover the empty detail
 * shown for an id the server does not know.
 */
package com.norvotro.recipesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.norvotro.recipesapp.host.AppHost;
import com.norvotro.recipesapp.view.MainActivity;
import com.norvotro.recipesapp.view.fragment.MealDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeTest {
    @Test
    public void tappingACategoryListsItsMealsUnderItsName() {
        MainActivity activity = AppHost.launch();

        Screens.tapRow(activity, R.id.category_recyclerView, R.id.category_title_textView, "Dessert");

        // Only the Dessert meals are listed, in the order the server returns them, and the toolbar
        // takes the category name.
        assertEquals(Arrays.asList("Apple Pie", "Rice Pudding"),
                Screens.rowTitles(activity, R.id.meal_recyclerView, R.id.meal_title_textView));
        assertEquals("Dessert", Screens.toolbarTitle(activity));
    }

    @Test
    public void tappingAMealShowsItsFullRecipe() {
        MainActivity activity = AppHost.launch();

        Screens.openMeal(activity, "Beef", "Beef Stew");

        assertEquals("Full Recipe", Screens.toolbarTitle(activity));
        assertTrue(Screens.text(activity, R.id.meal_detail_instructions_textView).startsWith("Brown the beef"));
        TableLayout table = activity.findViewById(R.id.tl_ingredients_measurements);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            // Reads each table row's first cell; the expected texts have the "ingredient -
            // measure" form that Meal.getIngredientsWithMeasures builds.
            rows.add(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("Beef - 500g", "Carrots - 3", "Onion - 1", "Beef stock - 500ml"), rows);
        assertTrue(Screens.showsDrawable(activity.findViewById(R.id.favoriteToggleButton), R.drawable.img_heart_grey));
    }

    @Test
    public void anIdTheServerDoesNotKnowLeavesTheDetailEmpty() {
        MainActivity activity = AppHost.launch();

        // Goes straight to an id with no match. Since the answer puts nothing on screen to wait
        // for, the test idles a fixed second instead.
        MealDetailFragment.navigateToMealDetail(activity, "99999");
        AppHost.idleFor(1000);

        assertEquals("Full Recipe", Screens.toolbarTitle(activity));
        // The title stays empty and the table gets no rows.
        assertEquals("", Screens.text(activity, R.id.meal_detail_title_textView));
        assertEquals(0, ((TableLayout) activity.findViewById(R.id.tl_ingredients_measurements)).getChildCount());
    }
}
