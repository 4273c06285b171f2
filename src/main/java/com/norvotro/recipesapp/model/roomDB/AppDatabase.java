/*
 * Defines the Room database holding the Meal table and hands out one shared instance per process,
 * built on the first request.
 */
package com.norvotro.recipesapp.model.roomDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norvotro.recipesapp.model.entity.Meal;

@Database(entities = {Meal.class}, version = 5)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MealDao mealDao();

    private static volatile AppDatabase instance;

    // The volatile field lets the unlocked check see a fully built instance, and the second check
    // inside the lock stops two threads from each building one; the application context keeps the
    // singleton from holding an Activity.
    public static AppDatabase getDatabase(final Context context) {

        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "recipes_database")
                            .build();
                }
            }
        }
        return instance;
    }
}
