/*
 * Assigns a Repository's apiService and mealDao fields, either from two providers in injectMembers
 * or through the static helpers that the component calls directly. The helpers write the fields
 * without reflection. This works only because those fields are package-private and this class
 * shares Repository's package. injectMembers sets the service before the DAO, calling each
 * provider once per injection.
 */
package com.norvotro.recipesapp.model;

import com.norvotro.recipesapp.model.network.RecipesApiService;
import com.norvotro.recipesapp.model.roomDB.MealDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Repository_MembersInjector implements MembersInjector<Repository> {
  private final Provider<RecipesApiService> apiServiceProvider;

  private final Provider<MealDao> mealDaoProvider;

  public Repository_MembersInjector(
      Provider<RecipesApiService> apiServiceProvider, Provider<MealDao> mealDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mealDaoProvider = mealDaoProvider;
  }

  public static MembersInjector<Repository> create(
      Provider<RecipesApiService> apiServiceProvider, Provider<MealDao> mealDaoProvider) {
    return new Repository_MembersInjector(apiServiceProvider, mealDaoProvider);
  }

  @Override
  public void injectMembers(Repository instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectMealDao(instance, mealDaoProvider.get());
  }

  public static void injectApiService(Repository instance, RecipesApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMealDao(Repository instance, MealDao mealDao) {
    instance.mealDao = mealDao;
  }
}
