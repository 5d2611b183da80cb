package com.dordevan.technews.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dordevan.technews.R;
import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.activities.tags.TagAdapter;
import com.dordevan.technews.model.TagModel;

/**
 * Tab that lists the topic tags. A tap opens the tag screen with the tag's URLs.
 */
public class ActivityTagsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_list, container, false);
        ListView listView = (ListView) v.findViewById(R.id.listview);
        listView.setAdapter(new TagAdapter(getActivity(), TagModel.getAllTagmodels()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same extras a feed row gives: its URLs and its title as the tag name.
                TagModel tagModel = (TagModel) adapterView.getItemAtPosition(i);
                Intent in = new Intent(getActivity(), TagActivity.class);
                in.putExtra("links", tagModel.getUrl());
                in.putExtra("tag", tagModel.getTagTitle());
                startActivity(in);
            }
        });
        return v;
    }
}
