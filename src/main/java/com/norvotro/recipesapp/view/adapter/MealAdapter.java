/*
 * Shows meals in a RecyclerView. Each row shows the meal name and a rounded, centre-cropped
 * thumbnail, and taps are forwarded to the callback. ButterKnife binds the fields in each holder's
 * constructor. The list reference passed in is stored, then cleared and refilled in place, so it
 * must be mutable.
 */
package com.norvotro.recipesapp.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.entity.Meal;
import com.norvotro.recipesapp.view.callback.OnMealClickCallback;

import java.util.List;

public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MealViewHolder> {

    private static final String TAG = MealAdapter.class.getCanonicalName();
    private OnMealClickCallback clickCallback;
    private List<Meal> mealList;


    public MealAdapter(List<Meal> mealList, OnMealClickCallback clickCallback) {
        this.mealList = mealList;
        this.clickCallback = clickCallback;
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.meal_item_vh, parent, false);
        return new MealViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder, int position) {
        holder.bind(mealList.get(position));
    }

    @Override
    public int getItemCount() {
        return mealList.size();
    }

    public class MealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meal_image)
        ImageView mealImage;
        @BindView(R.id.meal_title_textView)
        TextView titleOfMeal;

        /**
         * Updated on every bind, so the single click listener set in the constructor reports the
         * meal that a recycled holder currently shows.
         */
        private Meal meal;

        public MealViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, which uses the two annotated fields; binding against itemView
            // finds them inside the row layout.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                clickCallback.onClick(meal);
            });
        }

        public void bind(Meal meal) {
            this.meal = meal;

            titleOfMeal.setText(meal.getStrMeal());

            // The image is cropped first, then 16-pixel corners are rounded on the cropped result.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(16));

            // Loading into the same ImageView cancels any earlier request for a recycled row, so
            // an old thumbnail does not land on a new meal.
            Glide.with(itemView)
                    .load(meal.getStrMealThumb())
                    .apply(options)
                    .apply(RequestOptions.placeholderOf(R.mipmap.healthy_foods))
                    .into(mealImage);
        }
    }

    /**
     * Replaces the whole list instead of appending, then redraws every row.
     */
    public void appendMeals(List<Meal> meals) {
        Log.d(TAG, "Append meals");
        this.mealList.clear();
        this.mealList.addAll(meals);
        notifyDataSetChanged();
    }

    /**
     * Empties the meal list and redraws every row.
     */
    public void clearCategories() {
        this.mealList.clear();
        notifyDataSetChanged();
    }
}
