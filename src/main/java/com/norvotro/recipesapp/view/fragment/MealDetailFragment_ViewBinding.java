/*
 * Connects MealDetailFragment's five view fields to their widgets by id, and clears them again on
 * unbind.
 */
package com.norvotro.recipesapp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotro.recipesapp.R;

public class MealDetailFragment_ViewBinding implements Unbinder {
  private MealDetailFragment target;

  public MealDetailFragment_ViewBinding(MealDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has a different widget
    // type. The quoted text names the field in that error.
    target.mealDetailImage = Utils.findRequiredViewAsType(source, R.id.meal_detail_image, "field 'mealDetailImage'", ImageView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.favoriteToggleButton, "field 'toggleButton'", ToggleButton.class);
    target.mealTitle = Utils.findRequiredViewAsType(source, R.id.meal_detail_title_textView, "field 'mealTitle'", TextView.class);
    target.mealInstructions = Utils.findRequiredViewAsType(source, R.id.meal_detail_instructions_textView, "field 'mealInstructions'", TextView.class);
    target.ingredientsTable = Utils.findRequiredViewAsType(source, R.id.tl_ingredients_measurements, "field 'ingredientsTable'", TableLayout.class);
  }

  @Override
  public void unbind() {
    MealDetailFragment target = this.target;
    // Unbinding twice is rejected: the first call nulls target, so the second call finds nothing
    // to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all five view fields are null. Code that still touches them, such as observers
    // or listeners that outlive the view, would then fail.
    target.mealDetailImage = null;
    target.toggleButton = null;
    target.mealTitle = null;
    target.mealInstructions = null;
    target.ingredientsTable = null;
  }
}
