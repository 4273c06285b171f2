/*
 * Fills the repository field of a VMMeal through Dagger's MembersInjector interface: a Provider is
 * held from construction, injectMembers asks it for a Repository each time, and injectRepository
 * does the plain field assignment.
 */
package com.norvotro.recipesapp.viewmodel;

import com.norvotro.recipesapp.model.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VMMeal_MembersInjector implements MembersInjector<VMMeal> {
  private final Provider<Repository> repositoryProvider;

  public VMMeal_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VMMeal> create(Provider<Repository> repositoryProvider) {
    return new VMMeal_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VMMeal instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectRepository(VMMeal instance, Repository repository) {
    instance.repository = repository;
  }
}
