/*
 * Gives the UI a LiveData of categories: the constructor fills the repository field through a
 * Dagger component, and loadMoreCategories then passes the repository's LiveData straight through.
 */
package com.norvotro.recipesapp.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norvotro.recipesapp.dagger.DaggerRepositoryComponent;
import com.norvotro.recipesapp.dagger.RepositoryModule;
import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.model.entity.CategoryList;

import javax.inject.Inject;

public class VMCategories extends AndroidViewModel {
    private static final String TAG = VMCategories.class.getCanonicalName();

    @Inject
    Repository repository;

    /**
     * Injection runs in the constructor because repository stays null until inject(this) returns,
     * and loadMoreCategories dereferences it.
     */
    public VMCategories(Application application) {
        super(application);
        //Injection with dagger
        DaggerRepositoryComponent.builder()
                .repositoryModule(new RepositoryModule(application.getApplicationContext()))
                .build()
                .inject(this);
    }

    public LiveData<CategoryList> loadMoreCategories() {
        return repository.getCategories();
    }
}
