/*
 * Supplies saved favourite meals to the UI as LiveData: the constructor fills the repository field
 * through a newly built Dagger component, and getFavoriteMeals only forwards the repository's
 * LiveData of Meal lists.
 */
package com.norvotro.recipesapp.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norvotro.recipesapp.dagger.DaggerRepositoryComponent;
import com.norvotro.recipesapp.dagger.RepositoryModule;
import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.model.entity.Meal;

import java.util.List;

import javax.inject.Inject;

public class VMFavoriteMeal extends AndroidViewModel {
    private static final String TAG = VMFavoriteMeal.class.getCanonicalName();

    @Inject
    Repository repository;

    /**
     * A fresh component is built for each view model instance, and injection must finish before
     * getFavoriteMeals is called.
     */
    public VMFavoriteMeal(Application application) {
        super(application);
        //injection with dagger
        DaggerRepositoryComponent.builder()
                .repositoryModule(new RepositoryModule(application.getApplicationContext()))
                .build()
                .inject(this);
    }

    public LiveData<List<Meal>> getFavoriteMeals() {
        return repository.getFavoriteMeals();
    }
}
