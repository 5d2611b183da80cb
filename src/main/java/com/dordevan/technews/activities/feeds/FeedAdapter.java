/*
 * Fills the feeds list with one row per FeedModel: a title and a save button. Tapping the title
 * opens TagActivity with the feed's URL array and its title. The button shows whether the feed's
 * tag is saved, asking DbAccess each time a row is bound, and saves the tag when tapped.
 */
package com.dordevan.technews.activities.feeds;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nihaskalam.progressbuttonlibrary.CircularProgressButton;
import com.dordevan.technews.R;
import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.db.DbAccess;
import com.dordevan.technews.model.FeedModel;

import java.util.List;

public class FeedAdapter extends ArrayAdapter<FeedModel> {

    public FeedAdapter(Context context, List<FeedModel> models) {
        super(context, 0, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final FeedModel feedModel = getItem(position);
        // A recycled row keeps the previous item's button state, which is why the state is set
        // anew below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_feeds_row, parent, false);
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(feedModel.getFeedTitle());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] s = feedModel.getUrl();
                Intent in = new Intent(getContext(), TagActivity.class);
                in.putExtra("links", s);
                in.putExtra("tag", feedModel.getFeedTitle());
                // Needed because getContext() may not be an Activity.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(in);
            }
        });

        final CircularProgressButton circularProgressButton = (CircularProgressButton)
                convertView.findViewById(R.id.save);
        // Indeterminate mode is set before the progress value chosen below.
        circularProgressButton.setIndeterminateProgressMode(true);

        // Progress 100 with complete marks a saved tag, and 0 with idle marks an unsaved one.
        if (DbAccess.isTagSaved(getContext(), feedModel.getTag())) {
            circularProgressButton.setProgress(100);
            circularProgressButton.showComplete();
        } else {
            circularProgressButton.setProgress(0);
            circularProgressButton.showIdle();
        }
        circularProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = feedModel.getTag();

                // A tap only ever saves: an already saved tag skips the insert, so no duplicate
                // row is written, and the button just shows complete again.
                if (!DbAccess.isTagSaved(getContext(), tag)) {
                    DbAccess.insertTag(getContext(), tag);
                }
                circularProgressButton.setProgress(100);
                circularProgressButton.showComplete();

            }
        });

        return convertView;
    }
}
