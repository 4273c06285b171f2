/*
 * Hosts one content container, a toolbar and a navigation drawer, and switches screens with
 * fragment transactions in that container. On a fresh start it places the category list under a
 * back-stack entry named by HOME. From the drawer, the user can add the favourites screen on top,
 * pop back to that entry, or open the privacy policy page in a browser. Every back-stack change
 * makes the fragment now shown refresh its data and supply the toolbar title. Back leaves the
 * activity once only the home entry remains.
 */
package com.norvotro.recipesapp.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvotro.recipesapp.R;
import com.norvotro.recipesapp.model.Repository;
import com.norvotro.recipesapp.view.fragment.BaseFragment;
import com.norvotro.recipesapp.view.fragment.FavoriteFragment;
import com.norvotro.recipesapp.view.fragment.FoodCategoryFragment;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getCanonicalName();
    private static final String HOME = "Home";
    private static final String PRIVACY_POLICY_HTML = "https://recipes-policy.example/Privacy/Privacy%20Policy%20FreeRecipes.html";
    @BindView(R.id.recipesApp_toolbar)
    Toolbar recipesToolbar;
    @Inject
    public Repository repository;
    @BindView(R.id.drawer_layout)
    DrawerLayout dLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        // Registered before the first transaction so that the initial commit also triggers a
        // refresh and sets the title.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());

        setSupportActionBar(recipesToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        recipesToolbar.setTitle(getResources().getString(R.string.title));
        recipesToolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragments and back stack, so committing again would stack a duplicate home screen.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.base_fragment, new FoodCategoryFragment());
            // The named entry gives the drawer a point to pop back to, and it makes the count
            // exactly 1 while home is the only screen, which onBackPressed relies on.
            fragmentTransaction.addToBackStack(HOME);
            fragmentTransaction.commit();
        }

        recipesToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dLayout.openDrawer(Gravity.LEFT);
            }
        });

        setNavigationDrawer();
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // When favourites has been added over the category list, this lookup returns the
                // newest fragment in the container, so the favourites title is the one shown.
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.base_fragment);
                if (fragment != null) {
                    fragment.refreshData();
                    recipesToolbar.setTitle(fragment.getTitle());
                }

            }
        };

    }

    private void setNavigationDrawer() {
        NavigationView navigationView = findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // Looked up by tag so that a second favourites screen is not added while one is
                // already visible.
                FavoriteFragment frag = (FavoriteFragment) getSupportFragmentManager().findFragmentByTag(FavoriteFragment.TAG);

                if (itemId == R.id.second){
                    if(frag == null || !frag.isVisible()) {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        // add rather than replace keeps the category fragment underneath, so
                        // popping reveals it again without recreating it.
                        fragmentTransaction.add(R.id.base_fragment, new FavoriteFragment(), FavoriteFragment.TAG);
                        fragmentTransaction.addToBackStack(TAG);
                        fragmentTransaction.commit();
                    }
                } else if (itemId == R.id.first) {
                    // Flag 0 pops every entry above HOME and keeps HOME itself; if no HOME entry
                    // exists, nothing is popped.
                    getSupportFragmentManager().popBackStack(HOME, 0);
                } else if (itemId == R.id.third) {
                    // Returns to the home screen first, so the category list is showing when the
                    // user comes back from the browser.
                    getSupportFragmentManager().popBackStack(HOME, 0);
                    Uri uri = Uri.parse(PRIVACY_POLICY_HTML);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                dLayout.closeDrawers();
                // Returning true marks the tapped item as the selected one in the drawer.
                return true;
            }
        });
    }


    @Override
    public void onBackPressed() {

        // Back closes an open drawer before it does anything else.
        if (dLayout.isDrawerOpen(GravityCompat.START)) {
            dLayout.closeDrawer(GravityCompat.START);

        } else {
            // With only the HOME entry left, popping it would empty the container, so the activity
            // finishes instead.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }
}
