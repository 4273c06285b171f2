/*
 * Declares field injection for three view model types from RepositoryModule. Because of the
 * Singleton scope, view models injected through one component instance share its Repository.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.viewmodel.VMCategories;
import com.norvotro.recipesapp.viewmodel.VMFavoriteMeal;
import com.norvotro.recipesapp.viewmodel.VMMeal;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RepositoryModule.class})
public interface RepositoryComponent {
    void inject(VMCategories viewModel);

    void inject(VMMeal viewModel);

    void inject(VMFavoriteMeal viewModel);
}
