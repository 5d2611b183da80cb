package com.dordevan.technews.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dordevan.technews.Feeds;
import com.dordevan.technews.R;
import com.dordevan.technews.activities.favorites.FavoriteAdapter;
import com.dordevan.technews.db.DbAccess;
import com.dordevan.technews.model.FavModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab that lists everything saved: feed and tag names, which open their URLs, and article links.
 */
public class ActivityFavoritesFragment extends Fragment {

    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_list, container, false);
        listView = (ListView) v.findViewById(R.id.listview);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        showFavorites();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The pager keeps this page alive beside the shown one, so the database is read again
        // whenever it is shown.
        if (menuVisible && listView != null) {
            showFavorites();
        }
    }

    /**
     * A saved name that Feeds knows gets its type and URLs. Anything else is an article link and
     * gets neither.
     */
    private void showFavorites() {
        List<FavModel> models = new ArrayList<>();
        for (String title : DbAccess.getAllTags(getActivity())) {
            String type = Feeds.getTagOrFeed(title);
            models.add(new FavModel(title, type, type == null ? null : Feeds.getUrlsFromTag(title)));
        }
        listView.setAdapter(new FavoriteAdapter(getActivity(), models));
    }
}
