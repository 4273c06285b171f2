/*
 * Holds the Context passed in at construction and uses it to build the Repository. The Singleton
 * scope limits that Repository to one per component.
 */
package com.norvotro.recipesapp.dagger;

import android.content.Context;

import com.norvotro.recipesapp.model.Repository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {
    private Context context;

    public RepositoryModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Repository provideRepository() {
        return new Repository(context);
    }
}
