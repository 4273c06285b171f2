/*
 * Serves the view models' data. Category and meal lookups go through the injected
 * RecipesApiService, while favourites are read from and written to the MealDao. Each network
 * method enqueues an asynchronous call and immediately returns one of three LiveData fields that
 * live as long as the Repository; the callback fills that field later, and repeated calls reuse
 * it. Favourite reads return the DAO's LiveData directly, while inserts and deletes run in
 * AsyncTasks off the main thread. Injection finishes inside the constructor, before any method can
 * use apiService or mealDao.
 */
package com.norvotro.recipesapp.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvotro.recipesapp.dagger.ApiModule;
import com.norvotro.recipesapp.dagger.DaggerDataAccessComponent;
import com.norvotro.recipesapp.dagger.RoomModule;
import com.norvotro.recipesapp.model.entity.CategoryList;
import com.norvotro.recipesapp.model.entity.Meal;
import com.norvotro.recipesapp.model.entity.MealList;
import com.norvotro.recipesapp.model.network.RecipesApiService;
import com.norvotro.recipesapp.model.roomDB.MealDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class Repository {

    private static final String TAG = Repository.class.getCanonicalName();

    @Inject
    RecipesApiService apiService;
    @Inject
    MealDao mealDao;

    private MutableLiveData<CategoryList> categoryListLiveData = new MutableLiveData<>();
    private MutableLiveData<MealList> mealListLiveData = new MutableLiveData<>();
    private MutableLiveData<MealList> mealLiveData = new MutableLiveData<>();

    /**
     * Each Repository builds its own DataAccessComponent and RoomModule, so each construction
     * opens a new Room database instance.
     */
    public Repository(Context context) {
        DaggerDataAccessComponent.builder()
                .apiModule(new ApiModule())
                .roomModule(new RoomModule(context))
                .build()
                .inject(this);
    }

    public LiveData<List<Meal>> getFavoriteMeals() {
        return mealDao.getFavoriteMeal();
    }

    /**
     * The shared LiveData is returned before the request finishes. Observers see the previous
     * value, or nothing on the first call, until onResponse replaces it.
     */
    public LiveData<CategoryList> getCategories() {
        apiService.getCategories().enqueue(new Callback<CategoryList>() {
            @Override
            public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
                Log.d(TAG, " Category Response Received");
                // Retrofit runs this callback on the Android main thread, which setValue requires.
                // An unsuccessful HTTP response has a null body, and that null is set as the
                // value.
                categoryListLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CategoryList> call, Throwable throwable) {
                // A failure is only logged, and the LiveData keeps whatever value it already held.
                Log.e(TAG, "Failed to load categories " + throwable.getMessage());
            }
        });
        return categoryListLiveData;
    }

    /**
     * Every category shares mealListLiveData, so a later call for another category overwrites the
     * list that earlier observers see.
     */
    public LiveData<MealList> getMealsByCategories(String categoryName) {
        apiService.getMeals(categoryName).enqueue(new Callback<MealList>() {
            @Override
            public void onResponse(Call<MealList> call, Response<MealList> response) {
                mealListLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MealList> call, Throwable throwable) {
                Log.e(TAG, "Failed to load meals by category name " + throwable.getMessage());
            }
        });
        return mealListLiveData;
    }

    /**
     * Follows the same pattern as the category lookup. The result arrives as a MealList in
     * mealLiveData, which every id shares.
     */
    public LiveData<MealList> getMealById(String mealId) {
        apiService.getMealById(mealId).enqueue(new Callback<MealList>() {
            @Override
            public void onResponse(Call<MealList> call, Response<MealList> response) {
                mealLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MealList> call, Throwable throwable) {
                Log.e(TAG, "Failed to load meal by mealId " + throwable.getMessage());
            }
        });
        return mealLiveData;
    }

    /**
     * The result is the stored meal's id from the DAO query, or null when the meal is not stored;
     * observers treat any value as favourite.
     */
    public LiveData<Integer> isFavMeal(String mealId) {
        return mealDao.isFavMeal(mealId);
    }

    /**
     * Room refuses database access on the main thread unless told otherwise, and this database's
     * builder does not allow it. The insert therefore runs in an AsyncTask, and this method
     * returns before the row is written.
     */
    public void insertFavoriteMeal(Meal meal) {
        new InsertAsyncTask(mealDao).execute(meal);
    }

    public void deleteMealById(String id) {
        new DeleteAsyncTask(mealDao).execute(id);
    }

    /**
     * Only the first argument is used; execute here always passes exactly one meal.
     */
    private static class InsertAsyncTask extends AsyncTask<Meal, Void, Void> {
        private MealDao mAsyncTaskDao;

        InsertAsyncTask(MealDao mealDao) {
            mAsyncTaskDao = mealDao;
        }

        @Override
        protected Void doInBackground(final Meal... meals) {
            mAsyncTaskDao.insertMeal(meals[0]);

            Log.d(TAG, meals[0].getStrMeal() + " added to the Database!");
            return null;
        }

    }

    /**
     * Deletes the row matching id[0] on a background thread and ignores any further arguments.
     */
    public static class DeleteAsyncTask extends AsyncTask<String, Void, Void> {
        private MealDao mAsyncTaskDao;

        DeleteAsyncTask(MealDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final String... id) {
            mAsyncTaskDao.deleteById(id[0]);
            Log.d(TAG, id[0] + " removed from the Database!");
            return null;
        }
    }
}
