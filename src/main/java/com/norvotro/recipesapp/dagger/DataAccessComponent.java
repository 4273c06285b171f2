/*
 * Declares injection of a Repository's fields from ApiModule and RoomModule, with bindings scoped
 * as singletons per component.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.Repository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApiModule.class, RoomModule.class})
public interface DataAccessComponent {
    void inject(Repository repository);
}
