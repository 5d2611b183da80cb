/*
 * Fills the favorites list with one row per FavModel: an auto-fitting title and a delete button.
 * Tapping a title opens TagActivity with the stored URLs when the model has a type; otherwise it
 * opens WebviewActivity with the title passed as the link. Delete removes the tag through DbAccess
 * and then from the adapter, and ArrayAdapter.remove refreshes the list.
 */
package com.dordevan.technews.activities.favorites;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.nihaskalam.progressbuttonlibrary.CircularProgressButton;
import com.dordevan.technews.R;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.db.DbAccess;
import com.dordevan.technews.model.FavModel;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class FavoriteAdapter extends ArrayAdapter<FavModel> {

    private Context context;

    public FavoriteAdapter(Context context, List<FavModel> models) {
        // Resource 0 because getView inflates its own row layout.
        super(context, 0, models);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final FavModel favModel = getItem(position);
        // Rows are recycled, so both listeners are set again on every call to act on the item now
        // shown.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_favorites_row, parent, false);
        }

        AutofitTextView title = (AutofitTextView)
                convertView.findViewById(R.id.title);
        title.setText(favModel.getTitle());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (favModel.getType() != null) {
                    Intent in = new Intent(context, TagActivity.class);
                    in.putExtra("links", favModel.getUrls());
                    in.putExtra("tag", favModel.getTitle());
                    // Starting an activity from a context that is not an Activity requires this
                    // flag.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);

                } else {
                    Intent intent = new Intent(context, WebviewActivity.class);
                    // Without a type, the title itself is sent as the page link.
                    intent.putExtra("link", favModel.getTitle());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        CircularProgressButton deleteButton = (CircularProgressButton)
                convertView.findViewById(R.id.tag);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = favModel.getTitle();
                // Removal is keyed by the title. The database row goes first, then the adapter
                // item, so the list no longer shows it.
                DbAccess.removeTag(getContext(), tag);
                remove(favModel);
            }
        });

        return convertView;
    }
}
