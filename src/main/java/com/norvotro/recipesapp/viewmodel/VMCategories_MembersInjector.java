/*
 * Sets the repository field of a VMCategories through Dagger's MembersInjector contract: create
 * wraps a Provider, and injectMembers takes one Repository from it per call and assigns it via
 * injectRepository.
 */
package com.norvotro.recipesapp.viewmodel;

import com.norvotro.recipesapp.model.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VMCategories_MembersInjector implements MembersInjector<VMCategories> {
  private final Provider<Repository> repositoryProvider;

  public VMCategories_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VMCategories> create(Provider<Repository> repositoryProvider) {
    return new VMCategories_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VMCategories instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so no reflection is involved.
   */
  public static void injectRepository(VMCategories instance, Repository repository) {
    instance.repository = repository;
  }
}
