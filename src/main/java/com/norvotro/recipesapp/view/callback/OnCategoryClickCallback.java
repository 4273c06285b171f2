/*
 * Callback that receives the category a user picked from a list.
 */
package com.norvotro.recipesapp.view.callback;

import com.norvotro.recipesapp.model.entity.Category;

public interface OnCategoryClickCallback {
    void onClick(Category category);
}
