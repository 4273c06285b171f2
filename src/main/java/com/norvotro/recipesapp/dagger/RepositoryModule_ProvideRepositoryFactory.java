/*
 * Adapts RepositoryModule.provideRepository to Dagger's Factory interface. get delegates to the
 * static provideRepository, which calls the module and throws with the given message on null.
 * There is no cache here, so each call constructs a new Repository, and the single instance comes
 * from the component's DoubleCheck wrapper.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRepositoryFactory
    implements Factory<Repository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return provideRepository(module);
  }

  public static RepositoryModule_ProvideRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryFactory(module);
  }

  public static Repository provideRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
