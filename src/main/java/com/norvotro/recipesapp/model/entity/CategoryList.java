/*
 * Gson target for the categories response body, filled into the categories list.
 */
package com.norvotro.recipesapp.model.entity;

import java.util.List;

/**
 * The body of categories.php.
 */
public class CategoryList {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
