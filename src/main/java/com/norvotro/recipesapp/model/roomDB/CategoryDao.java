package com.norvotro.recipesapp.model.roomDB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvotro.recipesapp.model.entity.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    /* On a conflict, the stored category is replaced by the newly inserted one. */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertCategories(List<Category> categories);

    /**
     * Despite the name there is no paging: this reads every stored category.
     */
    @Query("SELECT * FROM category")
    List<Category> getCategoriesByPage();
}
