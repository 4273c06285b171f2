/*
 * Common base for the app's screens, each giving a title and a refresh hook.
 */
package com.norvotro.recipesapp.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract String getTitle();
    public abstract void refreshData();
}
