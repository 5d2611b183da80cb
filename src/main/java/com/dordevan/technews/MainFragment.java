/*
 * An abstract activity whose layout holds one ViewPager; at the end of onCreate it hands that
 * pager to the subclass's setUpViewPager to be filled. The nested adapter keeps two parallel
 * lists, fragments and titles, that addFragment fills together, so index i of each list describes
 * the same page.
 */
package com.dordevan.technews;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ViewPager and leaves its pages to the subclass.
 */
public abstract class MainFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_fragment);
        // setContentView has to come first, because the pager is looked up in the layout it sets.
        setUpViewPager((ViewPager) findViewById(R.id.viewpager));
    }

    /**
     * Runs once per onCreate, after the layout is set, with the pager from that layout.
     */
    public abstract void setUpViewPager(ViewPager viewPager);

    /**
     * Pages in the order they are added, each with its title.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Both lists grow together so they stay the same length; getCount reads the fragment list
         * and getPageTitle reads titles at the same position.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance that was added rather than a new one, so a caller gets the same
            // fragment each time it asks for a position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
