/*
 * Assigns a Repository to a VMFavoriteMeal under Dagger's MembersInjector contract: the Provider
 * given to create or the constructor is asked for an instance on every injectMembers call, and
 * injectRepository stores it in the field.
 */
package com.norvotro.recipesapp.viewmodel;

import com.norvotro.recipesapp.model.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VMFavoriteMeal_MembersInjector implements MembersInjector<VMFavoriteMeal> {
  private final Provider<Repository> repositoryProvider;

  public VMFavoriteMeal_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VMFavoriteMeal> create(Provider<Repository> repositoryProvider) {
    return new VMFavoriteMeal_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VMFavoriteMeal instance) {
    // Provider.get runs once per injection, so whether view models share a Repository depends on
    // the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(VMFavoriteMeal instance, Repository repository) {
    instance.repository = repository;
  }
}
