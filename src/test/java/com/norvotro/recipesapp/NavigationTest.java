/*
 * A single test walks the main navigation paths in order. It opens and closes the drawer with the
 * toolbar icon and Back, goes into a meal and back to its category, returns home through the
 * drawer, opens the privacy link, and finally leaves the app with Back. Each step starts from the
 * state the previous one left, so the order of the steps matters.
 */
package com.norvotro.recipesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norvotro.recipesapp.host.AppHost;
import com.norvotro.recipesapp.view.MainActivity;
import com.norvotro.recipesapp.view.fragment.FoodCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void drawerHomePrivacyAndBackMoveBetweenScreensWithTheirTitles() {
        MainActivity activity = AppHost.launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // The drawer animates open, so frames are drawn until it reports open; Back then closes
        // the drawer instead of finishing the activity.
        Screens.tapNavigationIcon(activity);
        Screens.drawFramesUntil(activity, () -> drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        Screens.drawFramesUntil(activity, () -> !drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        Screens.openMeal(activity, "Beef", "Beef Stew");
        assertEquals("Full Recipe", Screens.toolbarTitle(activity));
        activity.onBackPressed();
        // Back from the detail returns to the Beef meal list, whose toolbar title is the category
        // name.
        AppHost.idleUntil(() -> "Beef".equals(Screens.toolbarTitle(activity)));
        // Leaves a meal detail open, so choosing home below has to bring a deeper back stack down
        // to one entry.
        Screens.tapRow(activity, R.id.meal_recyclerView, R.id.meal_title_textView, "Beef Burger");

        Screens.chooseInDrawer(activity, R.id.first);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.base_fragment) instanceof FoodCategoryFragment);
        assertEquals("Recipes", Screens.toolbarTitle(activity));

        Screens.tapRow(activity, R.id.category_recyclerView, R.id.category_title_textView, "Dessert");
        Screens.tapNavigationIcon(activity);
        Screens.drawFramesUntil(activity, () -> drawer.isDrawerOpen(Gravity.START));
        Screens.chooseInDrawer(activity, R.id.third);
        // The privacy item starts a browser view intent and leaves the fragment back stack as it
        // was.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://recipes-policy.example/Privacy/Privacy%20Policy%20FreeRecipes.html", browser.getDataString());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        Screens.drawFramesUntil(activity, () -> !drawer.isDrawerOpen(Gravity.START));

        // With only the home entry on the stack, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
