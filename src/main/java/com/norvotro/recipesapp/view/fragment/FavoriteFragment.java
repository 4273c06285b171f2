/*
 * Shows the stored favorite meals in a list, with a text shown in place of the list when it is
 * empty. Inflating the view only binds the widgets; the list is wired up when refreshData runs,
 * which gets the favorites LiveData from VMFavoriteMeal and observes it with this fragment as
 * owner. Each emission toggles the empty-state text and either builds the MealAdapter or passes
 * the new list to it. A tap on a meal opens MealDetailFragment for that meal's id.
 */
package com.norvotro.recipesapp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.norvotro.recipesapp.view.adapter.MealAdapter;
import com.norvotro.recipesapp.view.callback.OnMealClickCallback;
import com.norvotro.recipesapp.viewmodel.VMFavoriteMeal;

import java.util.List;

public class FavoriteFragment extends BaseFragment {

    public static final String TAG = FavoriteFragment.class.getCanonicalName();

    @BindView(R.id.favorite_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.noFavorites_textView)
    TextView noFavoritesTextView;

    /**
     * Created on the first emission and kept across view re-creation, so later emissions go to
     * appendMeals instead of building a new adapter.
     */
    private MealAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        Log.d(TAG, "OnStart is called");
        super.onStart();
    }

    /**
     * recyclerView is bound in onCreateView, so this must run after the view exists or the field
     * is still null.
     */
    private void setUpMealRecyclerView(){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A view made again after a back stack return gets the adapter kept from before.
        recyclerView.setAdapter(mAdapter);
        VMFavoriteMeal vmFavoriteMeal = ViewModelProviders.of(this).get(VMFavoriteMeal.class);
        // Passing the same observer object and owner again on a later refresh is ignored by
        // LiveData, so repeated refreshes do not stack observers.
        vmFavoriteMeal.getFavoriteMeals().observe(this, vmFavoriteMealObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called ");
    }

    /**
     * Runs on every emission of the favorites list; the empty-state text shows only while the list
     * is empty.
     */
    private Observer<List<Meal>> vmFavoriteMealObserver = new Observer<List<Meal>>() {
        @Override
        public void onChanged(List<Meal> meals) {
            // Assumes the emitted list is never null; a null list would fail here before the empty
            // check.
            Log.d(TAG, "Size " + meals.size());
            if (meals.isEmpty()){
                Log.d(TAG, "FavoriteList is empty");
                noFavoritesTextView.setVisibility(View.VISIBLE);
            } else {
                noFavoritesTextView.setVisibility(View.GONE);
            }
            // On the first emission the adapter is built with a click handler that opens the
            // detail screen for the tapped meal.
            if (mAdapter == null){
                mAdapter = new MealAdapter(meals, new OnMealClickCallback() {
                    @Override
                    public void onClick(Meal meal) {
                        MealDetailFragment.navigateToMealDetail(getActivity(), meal.getIdMeal());
                    }
                });
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.appendMeals(meals);
            }
        }
    };

    @Override
    public void refreshData() {
        Log.d(TAG, "refreshData called ");
        // All list setup lives here rather than in onCreateView, so the list stays unwired until
        // refreshData is called.
        setUpMealRecyclerView();
    }

    @Override
    public String getTitle() {
        return "Favorite Recipes";
    }
}
