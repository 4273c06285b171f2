/*
 * Room data access for stored meals: inserts that replace any existing row with the same key,
 * deletes by entity or by id, and queries returned as LiveData that emit again when the meal table
 * changes.
 */
package com.norvotro.recipesapp.model.roomDB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvotro.recipesapp.model.entity.Meal;

import java.util.List;

@Dao
public interface MealDao {
    /* On a conflict, the stored meal is replaced by the newly inserted one. */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Meal... meals);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMeal(Meal meal);

    @Delete
    void delete(Meal meal);

    @Query("SELECT * FROM meal")
    LiveData<List<Meal>> getAlphabetizedMeals();

    /**
     * Emits null when no stored meal matches the given id, otherwise the matching idMeal value.
     */
    @Query("SELECT idMeal FROM meal WHERE idMeal like :idMeal ")
    LiveData<Integer> isFavMeal(String idMeal);

    @Query("SELECT * FROM meal")
    LiveData<List<Meal>> getFavoriteMeal();

    /**
     * Runs synchronously, so callers must run it off the main thread, because the database builder
     * does not allow main-thread queries.
     */
    @Query("DELETE FROM meal WHERE idMeal = :idMeal ")
    void deleteById(String idMeal);
}
