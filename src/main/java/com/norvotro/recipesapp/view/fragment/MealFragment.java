/*
 * Lists the meals of one category, taken from the fragment's arguments, and opens the detail
 * screen for the meal the user taps. When the view is created, the category name is read and
 * VMMeal's meals for that category are observed with this fragment as owner. The first emission
 * builds the MealAdapter with the click callback, and later emissions pass their meals to
 * appendMeals on the same adapter.
 */
package com.norvotro.recipesapp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.entity.Meal;
import com.norvotro.recipesapp.model.entity.MealList;
import com.norvotro.recipesapp.view.adapter.MealAdapter;
import com.norvotro.recipesapp.view.callback.OnMealClickCallback;
import com.norvotro.recipesapp.viewmodel.VMMeal;

public class MealFragment extends BaseFragment {

    private static final String TAG = MealFragment.class.getCanonicalName();

    @BindView(R.id.meal_recyclerView)
    RecyclerView recyclerView;

    private String categoryName;
    private MealAdapter mAdapter;

    /**
     * Opens the detail screen on top of this one, keyed by the tapped meal's id.
     */
    private OnMealClickCallback onMealClickCallback = meal -> {
        MealDetailFragment.navigateToMealDetail(getActivity(), meal.getIdMeal());
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal, container, false);
        ButterKnife.bind(this, view);
        setUpMealRecyclerView();
        return view;
    }

    private void setUpMealRecyclerView(){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set by FoodCategoryFragment's click callback. A fragment created without arguments makes
        // getArguments() null, and this line then throws.
        categoryName = getArguments().getString(FoodCategoryFragment.CATEGORY_KEY);
        VMMeal vmMeal = ViewModelProviders.of(this).get(VMMeal.class);
        vmMeal.loadMealsByCategory(categoryName).observe(this, vmMealObserver);
    }
    private Observer<MealList> vmMealObserver = new Observer<MealList>() {
        @Override
        public void onChanged(MealList mealList) {
            // Assumes getMeals() is non-null; a result with no meal list would fail here.
            Log.d(TAG, "Size " + mealList.getMeals().size());
            // The adapter field survives view re-creation, so only the very first emission builds
            // the adapter and later ones append.
            if (mAdapter == null){
                mAdapter = new MealAdapter(mealList.getMeals(), onMealClickCallback);
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.appendMeals(mealList.getMeals());
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called in MealFragment");
    }

    @Override
    public String getTitle() {
        // categoryName is null until onCreateView has run, so calling this earlier gives a null
        // title.
        return categoryName;
    }

    @Override
    public void refreshData() {

    }
}
