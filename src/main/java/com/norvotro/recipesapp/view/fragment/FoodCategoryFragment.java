/*
 * Lists the food categories and opens a MealFragment for the category the user taps. When the view
 * is created, the category LiveData from VMCategories is observed with this fragment as owner. The
 * first emission builds the FoodCategoryAdapter with the click callback, and later emissions pass
 * their categories to appendCategories. The tapped category's name goes to the new fragment
 * through its arguments under CATEGORY_KEY.
 */
package com.norvotro.recipesapp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.entity.Category;
import com.norvotro.recipesapp.model.entity.CategoryList;
import com.norvotro.recipesapp.view.adapter.FoodCategoryAdapter;
import com.norvotro.recipesapp.view.callback.OnCategoryClickCallback;
import com.norvotro.recipesapp.viewmodel.VMCategories;

import java.util.List;

public class FoodCategoryFragment extends BaseFragment {

    @BindView(R.id.category_recyclerView)
    RecyclerView recyclerView;

    private List<Category> categories;
    private static final String TAG = FoodCategoryFragment.class.getCanonicalName();
    /**
     * Argument key that MealFragment reads to learn which category's meals to load.
     */
    public static final String CATEGORY_KEY = "category name";

    private FoodCategoryAdapter mAdapter;

    /**
     * The meal list is added on top of base_fragment rather than replacing it, so the category
     * list stays beneath. Pushing onto the back stack lets Back remove the meal list again.
     */
    private OnCategoryClickCallback categoryClickCallback = category -> {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_KEY, category.getStrCategory());
        MealFragment mealFragment = new MealFragment();
        mealFragment.setArguments(bundle);

        // getActivity() is only non-null while the fragment is attached, which holds while its
        // list can be tapped.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.base_fragment, mealFragment);
        transaction.addToBackStack(TAG);
        transaction.commit();
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        // The list is wired up on every view creation, so a view rebuilt after returning from the
        // back stack observes again with the same observer object.
        setupCategoryRecyclerView();
        return view;
    }

    private void setupCategoryRecyclerView(){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        VMCategories vmCategories = ViewModelProviders.of(this).get(VMCategories.class);
        LiveData<CategoryList> categoryListLiveData = vmCategories.loadMoreCategories();
        categoryListLiveData.observe(this, vmCategoriesObserver);
    }

    private Observer vmCategoriesObserver = new Observer<CategoryList>() {
        @Override
        public void onChanged(CategoryList categoryList) {
            Log.d(TAG, "Received categories with size: " + categoryList.getCategories().size());
            // The adapter field outlives the view, so a rebuilt view gets the adapter through this
            // first-emission branch only once.
            if (mAdapter == null){
                mAdapter = new FoodCategoryAdapter(categoryList.getCategories(), categoryClickCallback);
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.appendCategories(categoryList.getCategories());
            }
        }
    };

    @Override
    public String getTitle() {
        // The title is the app name from resources, not a fixed string.
        return getString(R.string.app_name);
    }

    @Override
    public void refreshData() {

    }
}
