/*
 * Opens the Room database named "recipes_database" as soon as the module is constructed, and
 * supplies its MealDao. One module instance holds one AppDatabase for as long as it lives.
 */
package com.norvotro.recipesapp.dagger;

import android.content.Context;

import androidx.room.Room;

import com.norvotro.recipesapp.model.roomDB.AppDatabase;
import com.norvotro.recipesapp.model.roomDB.MealDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RoomModule {

    private AppDatabase appDatabase;

    public RoomModule(Context context) {
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "recipes_database").build();
    }

    @Provides
    @Singleton
    MealDao providesDao() {
        return appDatabase.mealDao();
    }
}
