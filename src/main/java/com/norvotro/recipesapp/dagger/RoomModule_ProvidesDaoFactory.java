/*
 * Adapts RoomModule.providesDao to Dagger's Factory interface. Both get and the static providesDao
 * ask the module's already-built database for its DAO and throw with the given message on null.
 * Caching is left to the component's provider.
 */
package com.norvotro.recipesapp.dagger;

import com.norvotro.recipesapp.model.roomDB.MealDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesDaoFactory implements Factory<MealDao> {
  private final RoomModule module;

  public RoomModule_ProvidesDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MealDao get() {
    return providesDao(module);
  }

  public static RoomModule_ProvidesDaoFactory create(RoomModule module) {
    return new RoomModule_ProvidesDaoFactory(module);
  }

  public static MealDao providesDao(RoomModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
