/*
 * Shows one meal's full recipe and lets the user mark it as a favorite. navigateToMealDetail
 * builds the fragment with the meal id in its arguments and adds it on top of the base_fragment
 * container. onCreateView reads that id and starts observing VMMeal's lookup for it. The first
 * meal in each result fills the title, instructions, image and ingredient table and attaches the
 * favorite toggle. refreshData, which needs vmMeal from onCreateView, checks whether the meal is
 * stored and sets the heart to match.
 */
package com.norvotro.recipesapp.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.entity.Meal;
import com.norvotro.recipesapp.model.entity.MealList;
import com.norvotro.recipesapp.viewmodel.VMMeal;

public class MealDetailFragment extends BaseFragment {

    private static final String TAG = MealDetailFragment.class.getCanonicalName();

    /**
     * Argument key for the meal id, written by navigateToMealDetail and read in onCreateView.
     */
    public static final String MEAL_ID = "mealId";

    @BindView(R.id.meal_detail_image)
    ImageView mealDetailImage;

    @BindView(R.id.favoriteToggleButton)
    ToggleButton toggleButton;

    @BindView(R.id.meal_detail_title_textView)
    TextView mealTitle;

    @BindView(R.id.meal_detail_instructions_textView)
    TextView mealInstructions;

    @BindView(R.id.tl_ingredients_measurements)
    TableLayout ingredientsTable;

    private String mealId;

    private VMMeal vmMeal;

    /**
     * Both the favorites list and the meal list use this to open a detail screen. The new fragment
     * is added over the current one and pushed onto the back stack, so Back returns to the list it
     * came from.
     */
    public static void navigateToMealDetail(FragmentActivity activity, String mealId){
        Bundle bundle = new Bundle();
        bundle.putString(MEAL_ID, mealId);

        MealDetailFragment mealDetailFragment = new MealDetailFragment();
        mealDetailFragment.setArguments(bundle);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.base_fragment, mealDetailFragment);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal_detailed, container, false);
        ButterKnife.bind(this, view);
        // Arguments are only set by navigateToMealDetail; an instance created any other way has no
        // arguments, and this line then throws.
        mealId = getArguments().getString(MEAL_ID);
        vmMeal = ViewModelProviders.of(this).get(VMMeal.class);
        // vmMeal is first assigned here, so refreshData must not run before the view has been
        // created.
        vmMeal.loadMealById(mealId).observe(this, vmMealDetailObserver);
        return view;
    }

    private Observer<MealList> vmMealDetailObserver = new Observer<MealList>() {
        @Override
        public void onChanged(MealList mealList) {
            // A null or empty meal list leaves the screen blank and the toggle without a listener.
            if (mealList.getMeals() != null && !mealList.getMeals().isEmpty()){
                // Only the first meal of the result is shown.
                Meal meal = mealList.getMeals().get(0);
                mealTitle.setText(meal.getStrMeal());
                mealInstructions.setText(meal.getStrInstructions());
                // Crops the image to fill its view, then rounds the corners with a 16-pixel
                // radius.
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16));
                Glide.with(getView())
                        .load(meal.getStrMealThumb())
                        .apply(options)
                        .apply(RequestOptions.placeholderOf(R.mipmap.healthy_foods))
                        .into(mealDetailImage);
                // Each ingredient-with-measure string becomes its own one-cell row, styled with
                // the bundled font at 20sp. Rows are added to whatever the table already holds.
                for(String string : meal.getIngredientsWithMeasures()){
                    TableRow tableRow = new TableRow(getContext());
                    TextView textView = new TextView(getContext());
                    textView.setText(string);
                    textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.annie_use_your_telescope));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tableRow.addView(textView);
                    ingredientsTable.addView(tableRow);
                }
                // The listener is attached only once meal data has arrived. From then on, each
                // check change stores the whole meal or deletes it by id, and swaps the heart
                // drawable to match.
                toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Log.d(TAG, "Favorite toggle pressed checked = " + isChecked);
                        if (isChecked){
                            toggleButton.setBackgroundDrawable(
                                    ContextCompat.getDrawable(getContext().getApplicationContext(),
                                    R.drawable.img_heart_red));
                            vmMeal.insertFavoriteMeal(meal);
                        } else {
                            toggleButton.setBackgroundDrawable(
                                    ContextCompat.getDrawable(getContext().getApplicationContext(),
                                            R.drawable.img_heart_grey));
                            vmMeal.deleteFavoriteMeal(meal.getIdMeal());
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
    }

    @Override
    public String getTitle() {
        return "Full Recipe";
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "refreshData called");
        // Each call registers a new observer on the favorite lookup, with this fragment as owner.
        vmMeal.isFavoriteMeal(mealId).observe(this, isFavorite -> {
            // isFavMeal yields the stored meal's id, or null when the meal is not stored.
            if (isFavorite != null){
                // Checked as well, so the first tap on a stored meal removes it.
                toggleButton.setChecked(true);
                toggleButton.setBackgroundDrawable(
                        ContextCompat.getDrawable(getContext().getApplicationContext(),
                                R.drawable.img_heart_red));
            } else {
                toggleButton.setBackgroundDrawable(
                        ContextCompat.getDrawable(getContext().getApplicationContext(),
                                R.drawable.img_heart_grey));
            }
        });
    }
}
