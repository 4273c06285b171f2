/*
 * Robolectric tests of favourites, driven through Screens and AppHost against the local API
 * server, with a fresh launch in each test. store() checks the heart on a meal's detail, then
 * reopens that detail from the home list and waits until it reads red. After that it waits for the
 * queued background writes. The tests then open the favourites list from the drawer's second item
 * and check how storing, listing, opening and unchecking meals change it.
 */
package com.norvotro.recipesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /**
     * Goes back to the home list through the drawer's first item, so openMeal can start from the
     * category list whatever screen is showing.
     */
    private static ToggleButton openFromHome(MainActivity activity, String category, String meal) {
        Screens.chooseInDrawer(activity, R.id.first);
        Screens.openMeal(activity, category, meal);
        return activity.findViewById(R.id.favoriteToggleButton);
    }

    /** Checks the meal's heart, then waits until a new detail of it reads the meal back as stored. */
    private static ToggleButton store(MainActivity activity, String category, String meal) {
        ToggleButton heart = openFromHome(activity, category, meal);
        heart.performClick();
        // The heart turns red as soon as it is clicked, before any write has finished.
        assertTrue(Screens.showsDrawable(heart, R.drawable.img_heart_red));
        ToggleButton reopened = openFromHome(activity, category, meal);
        // A newly opened detail starts grey (see RecipeTest), so waiting for red here waits for
        // the stored meal to be read back.
        AppHost.idleUntil(() -> Screens.showsDrawable(reopened, R.drawable.img_heart_red));
        writesDone();
        return reopened;
    }

    /** Waits for the AsyncTask writes, then runs the screen on while Room hands their changes back. */
    private static void writesDone() {
        CountDownLatch done = new CountDownLatch(1);
        // Tasks run through AsyncTask's serial executor go one at a time in order, so this
        // countdown runs only after every write queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Then keeps the main looper going another 300 ms, so the changes from those writes reach
        // the screen.
        AppHost.idleFor(300);
    }

    @Test
    public void theHeartStoresTheMealAndItsDetailThenShowsRed() {
        MainActivity activity = AppHost.launch();

        store(activity, "Beef", "Beef Stew");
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
        store(activity, "Beef", "Beef Stew");
        store(activity, "Dessert", "Apple Pie");
        Screens.chooseInDrawer(activity, R.id.first);

        // Choosing favourites twice checks that a repeated choice adds no back-stack entry: the
        // count of 2 below is home plus favourites.
        Screens.chooseInDrawer(activity, R.id.second);
        Screens.chooseInDrawer(activity, R.id.second);

        // Each stored meal is expected once, in the order it was stored.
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
        store(activity, "Dessert", "Apple Pie");
        ToggleButton heart = store(activity, "Beef", "Beef Stew");

        // Unchecking turns the heart grey at once, and the delete then runs as a background write
        // like the insert did.
        heart.performClick();
        assertTrue(Screens.showsDrawable(heart, R.drawable.img_heart_grey));
        writesDone();

        Screens.chooseInDrawer(activity, R.id.first);
        Screens.chooseInDrawer(activity, R.id.second);
        // This waits rather than asserts, since the list is refilled from storage after the drawer
        // switch.
        AppHost.idleUntil(() -> Screens.rowTitles(activity, R.id.favorite_recyclerView, R.id.meal_title_textView)
                .equals(Collections.singletonList("Apple Pie")));
    }
}
