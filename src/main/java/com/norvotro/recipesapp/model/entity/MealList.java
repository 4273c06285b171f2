package com.norvotro.recipesapp.model.entity;

import java.util.List;

/**
 * The body of filter.php and lookup.php; meals is null when nothing matches.
 */
public class MealList {
    /**
     * Gson fills this from the key meals, so the name must stay.
     */
    private List<Meal> meals;

    public List<Meal> getMeals() {
        return meals;
    }
}
