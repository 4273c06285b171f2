/*
 * Adapts ApiModule.provideRecipesApiService to Dagger's Factory interface so a component can wrap
 * it in a provider. Both get and the static helper call the module method and throw with the given
 * message if it returns null. The factory keeps no cache, so each get calls the module again.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.network.RecipesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideRecipesApiServiceFactory
    implements Factory<RecipesApiService> {
  private final ApiModule module;

  public ApiModule_ProvideRecipesApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RecipesApiService get() {
    return provideRecipesApiService(module);
  }

  public static ApiModule_ProvideRecipesApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvideRecipesApiServiceFactory(module);
  }

  public static RecipesApiService provideRecipesApiService(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecipesApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
