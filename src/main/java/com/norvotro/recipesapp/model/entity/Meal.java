/*
 * Holds one meal in two roles: Gson fills the public fields straight from the API's JSON keys, and
 * Room keeps the same fields as one row of the meal table keyed by idMeal. The getters hand the
 * values out, with the id turned into text. getIngredientsWithMeasures folds the twenty numbered
 * ingredient and measure slots into display lines.
 */
package com.norvotro.recipesapp.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A meal as the API gives it (field names are its JSON keys) and as the favourites table stores it.
 * idMeal is an INTEGER column, read by Gson from the API's quoted id; callers get it as a String.
 */
@Entity(tableName = "meal")
public class Meal {
    /**
     * The number itself is the row key, so two meals with the same id can never be stored as two
     * rows; a Meal built in code without one has 0.
     */
    @PrimaryKey
    public int idMeal;
    public String strMeal;
    public String strMealThumb;
    public String strInstructions;
    public String strIngredient1;
    public String strIngredient2;
    public String strIngredient3;
    public String strIngredient4;
    public String strIngredient5;
    public String strIngredient6;
    public String strIngredient7;
    public String strIngredient8;
    public String strIngredient9;
    public String strIngredient10;
    public String strIngredient11;
    public String strIngredient12;
    public String strIngredient13;
    public String strIngredient14;
    public String strIngredient15;
    public String strIngredient16;
    public String strIngredient17;
    public String strIngredient18;
    public String strIngredient19;
    public String strIngredient20;
    public String strMeasure1;
    public String strMeasure2;
    public String strMeasure3;
    public String strMeasure4;
    public String strMeasure5;
    public String strMeasure6;
    public String strMeasure7;
    public String strMeasure8;
    public String strMeasure9;
    public String strMeasure10;
    public String strMeasure11;
    public String strMeasure12;
    public String strMeasure13;
    public String strMeasure14;
    public String strMeasure15;
    public String strMeasure16;
    public String strMeasure17;
    public String strMeasure18;
    public String strMeasure19;
    public String strMeasure20;

    /**
     * Gives the id as decimal text, so 52874 becomes "52874" and an unset id gives "0", never
     * null.
     */
    public String getIdMeal() {
        return String.valueOf(idMeal);
    }

    public String getStrMeal() {
        return strMeal;
    }

    public String getStrMealThumb() {
        return strMealThumb;
    }

    public String getStrInstructions() {
        return strInstructions;
    }

    /**
     * One line per non-empty ingredient, followed by its measure when it has one.
     */
    public List<String> getIngredientsWithMeasures() {
        // The two arrays line up by index: ingredients[i] and measures[i] are the API's pair
        // number i + 1, so slot 20 sits at index 19.
        String[] ingredients = {
                strIngredient1, strIngredient2, strIngredient3, strIngredient4, strIngredient5,
                strIngredient6, strIngredient7, strIngredient8, strIngredient9, strIngredient10,
                strIngredient11, strIngredient12, strIngredient13, strIngredient14, strIngredient15,
                strIngredient16, strIngredient17, strIngredient18, strIngredient19, strIngredient20};
        String[] measures = {
                strMeasure1, strMeasure2, strMeasure3, strMeasure4, strMeasure5,
                strMeasure6, strMeasure7, strMeasure8, strMeasure9, strMeasure10,
                strMeasure11, strMeasure12, strMeasure13, strMeasure14, strMeasure15,
                strMeasure16, strMeasure17, strMeasure18, strMeasure19, strMeasure20};
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < ingredients.length; i++) {
            // Null and blank ingredients are both skipped, so gaps anywhere among the twenty slots
            // drop out while the other slots keep their order.
            String ingredient = ingredients[i] == null ? "" : ingredients[i].trim();
            if (ingredient.isEmpty()) {
                continue;
            }
            // A measure is only read for a kept ingredient, so a measure whose ingredient is blank
            // is dropped along with it.
            String measure = measures[i] == null ? "" : measures[i].trim();
            // Both sides are trimmed first. " Salt " with measure "" gives "Salt", and "Eggs" with
            // " 2 " gives "Eggs - 2".
            lines.add(measure.isEmpty() ? ingredient : ingredient + " - " + measure);
        }
        // When every ingredient is empty, the result is an empty list, not null.
        return lines;
    }
}
