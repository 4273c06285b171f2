/*
 * Callback that receives the meal a user picked from a list.
 */
package com.norvotro.recipesapp.view.callback;

import com.norvotro.recipesapp.model.entity.Meal;

public interface OnMealClickCallback {
    void onClick(Meal meal);
}
