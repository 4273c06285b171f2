/*
 * Declares the recipe web service's endpoints as a Retrofit interface, whose methods each return a
 * Call that runs only when executed or enqueued.
 */
package com.norvotro.recipesapp.model.network;

import com.norvotro.recipesapp.model.entity.CategoryList;
import com.norvotro.recipesapp.model.entity.MealList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecipesApiService {

    @GET("categories.php")
    Call<CategoryList> getCategories();

    @GET("lookup.php")
    Call<MealList> getMealById(@Query("i") String id);

    @GET("filter.php")
    Call<MealList> getMeals(@Query("c") String category);
}
