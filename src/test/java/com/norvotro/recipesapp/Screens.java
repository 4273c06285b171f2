/*
 * Helpers that read and drive the app's screens by view id, as a user would: row titles, taps on
 * rows, toolbar and drawer, and text and drawable checks. They wait through AppHost where the
 * screen fills in later, so tests can call them straight after an action.
 */
package com.norvotro.recipesapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.norvotro.recipesapp.host.AppHost;
import com.norvotro.recipesapp.view.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user reads and taps on the app's screens. */
final class Screens {
    private Screens() {
    }

    /** The titles of the rows the list shows, once it shows any. */
    static List<String> rowTitles(MainActivity activity, int listId, int titleId) {
        // Waits until the list exists and has at least one row. A list that stays empty never
        // passes this, so callers fail after AppHost's ten seconds instead of getting an empty
        // result.
        AppHost.idleUntil(() -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(listId);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read, so rows scrolled off
        // screen are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    static void tapRow(MainActivity activity, int listId, int titleId, String title) {
        RecyclerView list = activity.findViewById(listId);
        // For an unknown title, indexOf gives -1 and getChildAt(-1) gives null, so the tap throws
        // NullPointerException.
        list.getChildAt(rowTitles(activity, listId, titleId).indexOf(title)).performClick();
        // Runs the work the click posted, such as the fragment transaction, before returning.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the category, then the meal, and waits for the meal's detail. */
    static void openMeal(MainActivity activity, String category, String meal) {
        tapRow(activity, R.id.category_recyclerView, R.id.category_title_textView, category);
        tapRow(activity, R.id.meal_recyclerView, R.id.meal_title_textView, meal);
        AppHost.idleUntil(() -> meal.equals(text(activity, R.id.meal_detail_title_textView)));
    }

    static String text(MainActivity activity, int textViewId) {
        TextView view = activity.findViewById(textViewId);
        // Gives null when the view is not on the current screen, so a wait on its text simply
        // stays false.
        return view == null ? null : view.getText().toString();
    }

    static String toolbarTitle(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.recipesApp_toolbar)).getTitle().toString();
    }

    static void tapNavigationIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.recipesApp_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar, which covers the navigation icon.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Draws frames, as a screen does, so that animations such as the drawer's go on, until the state holds. */
    static void drawFramesUntil(MainActivity activity, BooleanSupplier state) {
        View screen = activity.getWindow().getDecorView();
        // The bitmap is created once at the decor view's size, and each wait step draws into it so
        // that animations move on.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        AppHost.idleUntil(() -> {
            screen.draw(new Canvas(frame));
            return state.getAsBoolean();
        });
    }

    static void chooseInDrawer(MainActivity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // Runs the item's action as a menu selection would, which reaches the navigation listener,
        // then idles so the resulting transaction completes.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(getMainLooper()).idle();
    }

    /** Whether the view's background is the drawable resource. */
    static boolean showsDrawable(View view, int drawableId) {
        // Compares constant states, which drawables loaded from the same resource share; comparing
        // the Drawable objects themselves would fail, because each load builds a new one.
        return view.getBackground().getConstantState()
                == ContextCompat.getDrawable(view.getContext().getApplicationContext(), drawableId).getConstantState();
    }
}
