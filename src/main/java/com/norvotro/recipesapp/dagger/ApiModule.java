/*
 * Supplies the RecipesApiService, which the object returned by ApiRecipesClient.getInstance()
 * creates from the RecipesApiService interface. The Singleton scope keeps one service per
 * component.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.network.ApiRecipesClient;
import com.norvotro.recipesapp.model.network.RecipesApiService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiModule {
    @Provides
    @Singleton
    RecipesApiService provideRecipesApiService(){
        return ApiRecipesClient.getInstance().create(RecipesApiService.class);
    }
}
