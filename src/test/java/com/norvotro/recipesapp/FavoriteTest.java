package com.norvotro.recipesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ToggleButton;

import com.norvotro.recipesapp.host.AppHost;
import com.norvotro.recipesapp.view.MainActivity;
import com.norvotro.recipesapp.view.fragment.FavoriteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /** Opens the meal's detail from home and taps its heart once. */
    private static ToggleButton tapHeart(MainActivity activity, String category, String meal) {
        Screens.chooseInDrawer(activity, R.id.first);
        Screens.openMeal(activity, category, meal);
        ToggleButton heart = activity.findViewById(R.id.favoriteToggleButton);
        heart.performClick();
        return heart;
    }

    private static void waitForRedHeart(MainActivity activity, String category, String meal) {
        Screens.chooseInDrawer(activity, R.id.first);
        Screens.openMeal(activity, category, meal);
        AppHost.idleUntil(() -> Screens.showsDrawable(activity.findViewById(R.id.favoriteToggleButton), R.drawable.img_heart_red));
    }

    @Test
    public void theHeartStoresTheMealAndItsDetailThenShowsRed() {
        MainActivity activity = AppHost.launch();

        ToggleButton heart = tapHeart(activity, "Beef", "Beef Stew");
        assertTrue(Screens.showsDrawable(heart, R.drawable.img_heart_red));

        // A new detail reads the stored meal back from the database.
        waitForRedHeart(activity, "Beef", "Beef Stew");
    }

    @Test
    public void favouritesShowTheNoFavouritesTextWhenNoneAreStored() {
        MainActivity activity = AppHost.launch();

        Screens.chooseInDrawer(activity, R.id.second);

        AppHost.idleUntil(() -> activity.findViewById(R.id.noFavorites_textView).getVisibility() == View.VISIBLE);
        assertEquals("Favorite Recipes", Screens.toolbarTitle(activity));
    }

    @Test
    public void favouritesListTheStoredMealsOnceAndOpenTheirRecipe() {
        MainActivity activity = AppHost.launch();
        tapHeart(activity, "Beef", "Beef Stew");
        tapHeart(activity, "Dessert", "Apple Pie");
        waitForRedHeart(activity, "Dessert", "Apple Pie");
        Screens.chooseInDrawer(activity, R.id.first);

        Screens.chooseInDrawer(activity, R.id.second);
        Screens.chooseInDrawer(activity, R.id.second);

        assertEquals(Arrays.asList("Beef Stew", "Apple Pie"),
                Screens.rowTitles(activity, R.id.favorite_recyclerView, R.id.meal_title_textView));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(FavoriteFragment.TAG).isVisible());

        Screens.tapRow(activity, R.id.favorite_recyclerView, R.id.meal_title_textView, "Apple Pie");
        AppHost.idleUntil(() -> "Apple Pie".equals(Screens.text(activity, R.id.meal_detail_title_textView)));
        assertEquals("Full Recipe", Screens.toolbarTitle(activity));
    }

    @Test
    public void uncheckingTheHeartDeletesOnlyThatMeal() {
        MainActivity activity = AppHost.launch();
        tapHeart(activity, "Dessert", "Apple Pie");
        tapHeart(activity, "Beef", "Beef Stew");
        waitForRedHeart(activity, "Beef", "Beef Stew");

        ToggleButton heart = activity.findViewById(R.id.favoriteToggleButton);
        heart.performClick();
        heart.performClick();
        assertTrue(Screens.showsDrawable(heart, R.drawable.img_heart_grey));

        Screens.chooseInDrawer(activity, R.id.first);
        Screens.chooseInDrawer(activity, R.id.second);
        AppHost.idleUntil(() -> Screens.rowTitles(activity, R.id.favorite_recyclerView, R.id.meal_title_textView)
                .equals(Collections.singletonList("Apple Pie")));
    }
}
