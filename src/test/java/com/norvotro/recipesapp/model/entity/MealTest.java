/*
 * Unit test of Meal.getIngredientsWithMeasures. It checks that blank and unset slots are skipped,
 * values are trimmed, an empty measure leaves the ingredient bare, and slot 20 is still read.
 */
package com.norvotro.recipesapp.model.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class MealTest {
    @Test
    public void ingredientsWithMeasuresKeepOnlyNonEmptyIngredients() {
        Meal meal = new Meal();
        meal.strIngredient1 = "Flour";
        meal.strMeasure1 = "200g";
        meal.strIngredient2 = " ";
        meal.strMeasure2 = "1 cup";
        meal.strIngredient4 = " Salt ";
        meal.strMeasure4 = "";
        meal.strIngredient20 = "Eggs";
        meal.strMeasure20 = " 2 ";

        assertEquals(Arrays.asList("Flour - 200g", "Salt", "Eggs - 2"), meal.getIngredientsWithMeasures());
    }
}
