/*
 * Shows categories in a RecyclerView. Each row inflates a card, shows the category name and a
 * rounded, centre-cropped thumbnail loaded by Glide, and reports taps through the callback. The
 * adapter stores the list it is given and changes it in place, so appendCategories and
 * clearCategories also change the caller's list.
 */
package com.norvotro.recipesapp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.entity.Category;
import com.norvotro.recipesapp.view.callback.OnCategoryClickCallback;

import java.util.List;

public class FoodCategoryAdapter extends RecyclerView.Adapter<FoodCategoryAdapter.CategoryViewHolder> {

    private static final String TAG = FoodCategoryAdapter.class.getCanonicalName();
    private OnCategoryClickCallback clickCallback;
    private List<Category> categories;

    /**
     * The list must be mutable, because both update methods clear it and refill it.
     */
    public FoodCategoryAdapter(List<Category> categories, OnCategoryClickCallback clickCallback) {
        this.categories = categories;
        this.clickCallback = clickCallback;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.category_item_vh, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(categories.get(position));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView categoryImage;
        TextView categoryTitle;
        /**
         * Set on each bind, so the click listener attached once per holder reports whichever
         * category the recycled holder currently shows.
         */
        Category category;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryImage = itemView.findViewById(R.id.category_image);
            categoryTitle = itemView.findViewById(R.id.category_title_textView);
            itemView.setOnClickListener(v -> {
                clickCallback.onClick(category);
            });
        }

        public void bind(Category category) {
            this.category = category;

            categoryTitle.setText(category.getStrCategory());

            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // image; 16 is the corner radius in pixels.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(),
                            new RoundedCorners(16));

            // A placeholder resource shows while loading; if the thumbnail fails, a second request
            // for a fixed remote fallback image is tried.
            Glide.with(itemView.getContext())
                    .load(category.getStrCategoryThumb())
                    .apply(options)
                    .apply(RequestOptions.placeholderOf(R.mipmap.healthy_foods))
                    .error(Glide.with(itemView)
                            .load("http://futurestud.io/fallback_image.png"))
                    .into(categoryImage);
        }
    }

    /**
     * Replaces the items instead of appending: the current items are dropped first, then every row
     * is redrawn.
     */
    public void appendCategories(List<Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged rebinds all rows and runs no per-item animations.
     */
    public void clearCategories() {
        this.categories.clear();
        notifyDataSetChanged();
    }
}
