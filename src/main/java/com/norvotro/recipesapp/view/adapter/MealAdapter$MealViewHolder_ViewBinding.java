/*
 * Connects MealViewHolder's image and title fields to views found under the holder's item view,
 * and sets them to null on unbind. A lookup throws if an id is missing or the view has the wrong
 * type, and the message names the field. A second unbind also throws.
 */
package com.norvotro.recipesapp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotro.recipesapp.R;

public class MealAdapter$MealViewHolder_ViewBinding implements Unbinder {
  private MealAdapter.MealViewHolder target;

  @UiThread
  public MealAdapter$MealViewHolder_ViewBinding(MealAdapter.MealViewHolder target, View source) {
    this.target = target;

    target.mealImage = Utils.findRequiredViewAsType(source, R.id.meal_image, "field 'mealImage'", ImageView.class);
    target.titleOfMeal = Utils.findRequiredViewAsType(source, R.id.meal_title_textView, "field 'titleOfMeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealAdapter.MealViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding cannot be unbound or used again.
    this.target = null;

    target.mealImage = null;
    target.titleOfMeal = null;
  }
}
