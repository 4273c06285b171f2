/*
 * Implements RepositoryComponent. The Builder requires a RepositoryModule, and each inject
 * overload sets the repository field of one of three view model types. All three draw from one
 * DoubleCheck-wrapped provider. Every view model injected by the same component therefore shares
 * one Repository, and that Repository, with its database and service, is built on the first inject
 * call.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.viewmodel.VMCategories;
import com.norvotro.recipesapp.viewmodel.VMCategories_MembersInjector;
import com.norvotro.recipesapp.viewmodel.VMFavoriteMeal;
import com.norvotro.recipesapp.viewmodel.VMFavoriteMeal_MembersInjector;
import com.norvotro.recipesapp.viewmodel.VMMeal;
import com.norvotro.recipesapp.viewmodel.VMMeal_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepositoryComponent implements RepositoryComponent {
  private Provider<Repository> provideRepositoryProvider;

  private DaggerRepositoryComponent(RepositoryModule repositoryModuleParam) {
    initialize(repositoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck caches the first Repository the module returns. Without it, each inject would
   * construct a new Repository, and with it a new database.
   */
  private void initialize(final RepositoryModule repositoryModuleParam) {
    this.provideRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(repositoryModuleParam));
  }

  @Override
  public void inject(VMCategories viewModel) {
    injectVMCategories(viewModel);
  }

  @Override
  public void inject(VMMeal viewModel) {
    injectVMMeal(viewModel);
  }

  @Override
  public void inject(VMFavoriteMeal viewModel) {
    injectVMFavoriteMeal(viewModel);
  }

  private VMCategories injectVMCategories(VMCategories instance) {
    VMCategories_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  private VMMeal injectVMMeal(VMMeal instance) {
    VMMeal_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  private VMFavoriteMeal injectVMFavoriteMeal(VMFavoriteMeal instance) {
    VMFavoriteMeal_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * A null module is rejected here, at once, rather than surfacing later at build.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * There is no default for RepositoryModule because it needs a Context. build throws from
     * checkBuilderRequirement if repositoryModule was never set.
     */
    public RepositoryComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new DaggerRepositoryComponent(repositoryModule);
    }
  }
}
