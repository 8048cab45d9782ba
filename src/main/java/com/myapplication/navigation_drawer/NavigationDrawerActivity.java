/*
 * Provides a base activity whose subclasses set up a left-side navigation drawer, made of a
 * RecyclerView list of entries and a header showing the current user. initNavigationDrawer looks
 * up the DrawerLayout, so it has to run before onBackPressed, onClick or updateDrawerState use
 * drawerLayout. Each entry tap goes first to the caller's listener and then toggles the drawer. A
 * toggle also refreshes the header when the user-updated preference flag is set. setIsFromTeacher
 * chooses whether setUserDetail reads the teacher record or the regular user record from
 * LocalStore.
 */
package com.myapplication.navigation_drawer;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.models.NavigationDrawerItems;
import com.myapplication.models.UserDetails;
import com.myapplication.navigation_drawer.adapter.NavigationDrawerItemsAdapter;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.ImageLoader;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;

import java.util.List;

public class NavigationDrawerActivity extends BaseActivity {

    /**
     * Assigned only in setDrawer, so it stays null until initNavigationDrawer has run.
     */
    DrawerLayout drawerLayout;
    /**
     * Read only by setUserDetail, so subclasses must call setIsFromTeacher before the header is
     * filled for the choice to take effect.
     */
    private boolean mIsFromTeacher = false;

    /**
     * Each call builds a new adapter for R.id.rv and hands it the caller's list and the wrapped
     * listener.
     */
    private void initializeNavigationDrawerAdapter(OnItemClickListener listener,
                                                   List<NavigationDrawerItems> list) {
        RecyclerView rvNavigationDrawer = (RecyclerView) findViewById(R.id.rv);
        // Tells RecyclerView that adapter changes don't change the list view's own size, so it can
        // skip a relayout of the container.
        rvNavigationDrawer.setHasFixedSize(true);
        rvNavigationDrawer.setLayoutManager(new LinearLayoutManager(this));

        NavigationDrawerItemsAdapter navigationDrawerItemsAdapter;

        navigationDrawerItemsAdapter = new NavigationDrawerItemsAdapter();
        navigationDrawerItemsAdapter.setList(list);
        navigationDrawerItemsAdapter.setItemListener(listener);
        rvNavigationDrawer.setAdapter(navigationDrawerItemsAdapter);
    }

    private void setDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    private void setNavigationDrawer() {
        setDrawer();
    }

    /**
     * Clears the one-shot "pref_is_user_updated" flag before refreshing the header, so the header
     * is reloaded once per update and not on every toggle. It then flips the drawer to its other
     * state.
     */
    private void updateDrawerState() {

        UserPreferences pref = UserPreferences.getInstance(this);
        boolean isUserUpdated = pref.getBoolean("pref_is_user_updated", false);
        if (isUserUpdated) {
            pref.saveBoolean("pref_is_user_updated", false);
            setUserDetail();
        }

        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    protected void setIsFromTeacher(boolean isFromTeacher) {
        this.mIsFromTeacher = isFromTeacher;
    }

    public void initNavigationDrawer(OnItemClickListener listener, List<NavigationDrawerItems> list) {
        setNavigationDrawer();
        // The caller's handler runs first, then the drawer toggles. Because taps come from the
        // open drawer, a tap normally ends with the drawer closed.
        initializeNavigationDrawerAdapter((position) -> {
            listener.onItemClick(position);
            updateDrawerState();
        }, list);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. The default back action runs only when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks from R.id.llMenuLeft are handled. Clicks from other views fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.llMenuLeft:
                updateDrawerState();
                break;
        }
    }

    /**
     * Always reads the regular user record, never the teacher record. The text view is hidden
     * entirely with GONE when the record says the child name should not be shown.
     */
    public void setSelectedChildName() {
        TextView txtSelectedChildName = (TextView) findViewById(R.id.tvBottomUserName);
        UserDetails userDetails = LocalStore.getInstance().getUserDetails(this);
        txtSelectedChildName.setText(userDetails.getSelectedChildName());
        txtSelectedChildName.setVisibility(userDetails.isShowSelectedChildName() ? View.VISIBLE : View.GONE);
    }

    public void setUserDetail() {
        ImageView ivUser = (ImageView) findViewById(R.id.ivUser);
        TextView tvImage = (TextView) findViewById(R.id.tvImage);
        TextView tvUserName = (TextView) findViewById(R.id.tvUserName);
        UserDetails userDetails;

        if (mIsFromTeacher) {
            userDetails = LocalStore.getInstance().getTeacher(this);
        } else {
            userDetails = LocalStore.getInstance().getUserDetails(this);
        }

        // An empty profile picture string shows the first two characters of the name in place of
        // the image. Otherwise the circular image loads into ivUser, and the text view becomes
        // INVISIBLE, so it keeps its layout space.
        if (userDetails != null) {
            if (userDetails.getProfilePic().equalsIgnoreCase("")) {
                ivUser.setVisibility(View.GONE);
                tvImage.setVisibility(View.VISIBLE);
                tvImage.setText(userDetails.getFirstTwoCharactersOfName());
            } else {
                ivUser.setVisibility(View.VISIBLE);
                tvImage.setVisibility(View.INVISIBLE);
                ImageLoader.loadCircularImage(userDetails.getProfilePic(), ivUser);
            }

            tvUserName.setText(userDetails.getName());
        }
    }
}
