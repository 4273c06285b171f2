/*
 * Backs the meal screens: it forwards lookups by category or id, favourite inserts and deletes,
 * and the favourite check to a Repository that the constructor fills through a Dagger component.
 * Reads return repository LiveData to observe, while writes return nothing, so callers get no
 * direct result from them.
 */
package com.norvotro.recipesapp.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norvotro.recipesapp.dagger.DaggerRepositoryComponent;
import com.norvotro.recipesapp.dagger.RepositoryModule;
import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.model.entity.Meal;
import com.norvotro.recipesapp.model.entity.MealList;

import javax.inject.Inject;

public class VMMeal extends AndroidViewModel {
    private static final String TAG = VMMeal.class.getCanonicalName();

    @Inject
    Repository repository;

    public VMMeal(Application application) {
        super(application);
        //Injection with dagger
        DaggerRepositoryComponent.builder()
                .repositoryModule(new RepositoryModule(application.getApplicationContext()))
                .build()
                .inject(this);
    }

    public LiveData<MealList> loadMealsByCategory(String category) {
        return repository.getMealsByCategories(category);
    }

    public LiveData<MealList> loadMealById(String mealId) {
        return repository.getMealById(mealId);
    }

    public void insertFavoriteMeal(Meal meal) {
        repository.insertFavoriteMeal(meal);
    }

    /**
     * Takes only the id, unlike insertFavoriteMeal, which takes the whole Meal.
     */
    public void deleteFavoriteMeal(String mealId) {
        repository.deleteMealById(mealId);
    }

    /**
     * Wraps an Integer rather than a Boolean, and its meaning is set by the repository's
     * isFavMeal.
     */
    public LiveData<Integer> isFavoriteMeal(String mealId) {
        return repository.isFavMeal(mealId);
    }
}
