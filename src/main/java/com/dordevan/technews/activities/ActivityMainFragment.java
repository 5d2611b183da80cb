/*
 * Builds the main screen's pager with five untitled pages and opens it on the tags page.
 */
package com.dordevan.technews.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.dordevan.technews.MainFragment;

public class ActivityMainFragment extends MainFragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        ActivityFeedsFragment feedFragment = new ActivityFeedsFragment();
        ActivityTagsFragment tagsFragment = new ActivityTagsFragment();
        ActivityFavoritesFragment favoritesFragment = new ActivityFavoritesFragment();
        MostRecentFragment mostRecentFragment = new MostRecentFragment();
        ActivitySettingsFragment settingsFragment = new ActivitySettingsFragment();

        // Pages are indexed in the order they are added, not the order they were created: feeds 0,
        // tags 1, most recent 2, favorites 3, settings 4.
        adapter.addFragment(feedFragment, "");
        adapter.addFragment(tagsFragment, "");
        adapter.addFragment(mostRecentFragment, "");
        adapter.addFragment(favoritesFragment, "");
        adapter.addFragment(settingsFragment, "");
        viewPager.setAdapter(adapter);
        // Index 1 is the tags page, so the pager opens there rather than on the feeds page.
        viewPager.setCurrentItem(1);
    }
}
