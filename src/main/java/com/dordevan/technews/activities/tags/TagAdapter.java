/*
 * Builds the rows of a tag list from TagModel objects, each showing a title and an image loaded by
 * Picasso at 300 by 300. Each image view holds its current Target in its view tag, so reusing a
 * row cancels the earlier load. Targets are also kept in a map keyed by tag title until the
 * adapter is dropped.
 */
package com.dordevan.technews.activities.tags;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevan.technews.R;
import com.dordevan.technews.model.TagModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagAdapter extends ArrayAdapter<TagModel> {
    // keeps the Picasso targets reachable so they are not garbage collected before loading
    private Map<String,Target> strongReference = new HashMap<>();

    /**
     * The resource passed here reaches the superclass only; getView always inflates the tags row
     * layout.
     */
    public TagAdapter(Context context, int resource, List<TagModel> objects) {
        super(context, resource, objects);
    }

    public TagAdapter(Context context, List<TagModel> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagModel tagModel = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_tags_row, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(tagModel.getTagTitle());

        final ImageView image = (ImageView) convertView.findViewById(R.id.image);
        // A recycled row's earlier load is cancelled, so its image cannot land on this tag's row.
        if (image.getTag() != null) {
            Picasso.with(getContext()).cancelRequest((Target) image.getTag());
        }
        // A Target is used instead of loading straight into the view, and its bitmap is set on
        // this row's image view.
        Target target = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                image.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeholderDrawable) {

            }
        };
        // Tags with the same title share one map entry, so a later target replaces the earlier
        // one.
        strongReference.put(tagModel.getTagTitle(),target);
        image.setTag(target);
        // Any exception from building or starting the load is swallowed, and the row is returned
        // with no new image.
        try {
            Picasso.with(getContext()).load(tagModel.getImagePath()).resize(300, 300).into(target);
        } catch (Exception e) {

        }
        return convertView;
    }
}
