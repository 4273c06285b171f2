/*
 * Butter Knife view binding for the meal fragment. The constructor sets the fragment's
 * recyclerView from the inflated layout, and unbind() clears that field and the reference to the
 * fragment.
 */
package com.norvotro.recipesapp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotro.recipesapp.R;

public class MealFragment_ViewBinding implements Unbinder {
  private MealFragment target;

  public MealFragment_ViewBinding(MealFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.meal_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MealFragment target = this.target;
    // Because target is already null after the first unbind, a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
