/*
 * Implements DataAccessComponent. A Builder collects an ApiModule and a RoomModule, build creates
 * the component, and inject fills a Repository's apiService and mealDao fields. Each module method
 * is wrapped in a DoubleCheck provider. As a result, one component hands the same service and DAO
 * to every Repository it injects, while separate components each make their own.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.model.Repository_MembersInjector;
import com.norvotro.recipesapp.model.network.RecipesApiService;
import com.norvotro.recipesapp.model.roomDB.MealDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataAccessComponent implements DataAccessComponent {
  private Provider<RecipesApiService> provideRecipesApiServiceProvider;

  private Provider<MealDao> providesDaoProvider;

  private DaggerDataAccessComponent(ApiModule apiModuleParam, RoomModule roomModuleParam) {
    initialize(apiModuleParam, roomModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once, from the constructor. The DoubleCheck wrappers call each module method only on
   * the first get and return the cached object afterwards.
   */
  private void initialize(final ApiModule apiModuleParam, final RoomModule roomModuleParam) {
    this.provideRecipesApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideRecipesApiServiceFactory.create(apiModuleParam));
    this.providesDaoProvider = DoubleCheck.provider(RoomModule_ProvidesDaoFactory.create(roomModuleParam));
  }

  @Override
  public void inject(Repository repository) {
    injectRepository(repository);
  }

  private Repository injectRepository(Repository instance) {
    Repository_MembersInjector.injectApiService(instance, provideRecipesApiServiceProvider.get());
    Repository_MembersInjector.injectMealDao(instance, providesDaoProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private RoomModule roomModule;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public DataAccessComponent build() {
      // ApiModule has a no-argument constructor, so a missing one is created here. RoomModule
      // needs a Context and must be set, or checkBuilderRequirement throws.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      return new DaggerDataAccessComponent(apiModule, roomModule);
    }
  }
}
