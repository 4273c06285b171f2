/*
 * Connects FavoriteFragment's two view fields to their widgets by id, and clears them again on
 * unbind.
 */
package com.norvotro.recipesapp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotro.recipesapp.R;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong widget type, and the quoted field
    // name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noFavoritesTextView = Utils.findRequiredViewAsType(source, R.id.noFavorites_textView, "field 'noFavoritesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // A second unbind call is rejected, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noFavoritesTextView = null;
  }
}
