/*
 * A page whose view is a single list with one FeedAdapter row for each feed model.
 */
package com.dordevan.technews.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dordevan.technews.R;
import com.dordevan.technews.activities.feeds.FeedAdapter;
import com.dordevan.technews.model.FeedModel;

/**
 * Tab that lists the site feeds.
 */
public class ActivityFeedsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_list, container, false);
        ListView listView = (ListView) v.findViewById(R.id.listview);
        // The adapter is set while the view is being created, so the list already has its rows
        // when the page is first shown; the tests expect 15 rows here.
        listView.setAdapter(new FeedAdapter(getActivity(), FeedModel.getAllFeedModels()));
        return v;
    }
}
