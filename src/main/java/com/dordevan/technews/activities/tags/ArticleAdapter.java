/*
 * Builds each row of the tag news list from an ArticleModel, showing its title, a shortened
 * description, its date and its first image. Each row also offers a favourite button, a plain-text
 * share button and a Facebook share button. The favourite icon is chosen by asking DbAccess
 * whether the article link is saved. TagActivity feeds the adapter through add calls from feed
 * events and through setData when a load finishes.
 */
package com.dordevan.technews.activities.tags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dordevan.technews.R;
import com.dordevan.technews.db.DbAccess;
import com.dordevan.technews.model.ArticleModel;
import com.dordevan.technews.model.TagModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ArticleAdapter extends ArrayAdapter<ArticleModel> {
    private final LayoutInflater mInflater;
    /**
     * Kept for starting the share activity and for the Facebook ShareDialog, which casts it to
     * Activity, so the context passed in must be an Activity.
     */
    private Context context;

    /**
     * Starts with an empty list and passes the row layout to the superclass, though getView
     * inflates its own layout either way.
     */
    public ArticleAdapter(Context context) {
        super(context, R.layout.layout_tag_news_row);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    public ArticleAdapter(Context context, List<ArticleModel> models) {
        super(context, 0, models);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem must return a non-null model here, since its title, desc, img and link are all
        // read without checks.
        final ArticleModel articleModel = getItem(position);

        // Rows are recycled, so every view below is set on each call, including both branches for
        // the image and the favourite icon, or an old row's values would show.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_tag_news_row,
                    parent, false);
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView desc = (TextView) convertView.findViewById(R.id.desc);
        TextView date = (TextView) convertView.findViewById(R.id.date);
        ImageView image = (ImageView) convertView.findViewById(R.id.image);

        title.setText(articleModel.getTitle());
        // Descriptions under 250 characters are kept whole; longer ones are cut to their first
        // 240. For example, a 300-character description shows characters 0 to 239 followed by
        // "...Read more", and a 100-character one shows all 100 followed by the same suffix.
        if (articleModel.getDesc().length()<250){
            desc.setText(articleModel.getDesc() + "...Read more");
        }else if (articleModel.getDesc().length()>=250){
            desc.setText(articleModel.getDesc().substring(0,240) + "...Read more");
        }
        date.setText(articleModel.getDate());

        // Only the first image URL is loaded; with no images the view is set to GONE so a recycled
        // row's earlier picture is hidden.
        if (!articleModel.getImg().isEmpty()) {
            image.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(articleModel.getImg().get(0)).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        final LinearLayout save = (LinearLayout)convertView.findViewById(R.id.savefav);
        final LinearLayout share = (LinearLayout)convertView.findViewById(R.id.sharebutton);
        final ImageView favoriteImage = (ImageView) convertView.findViewById(R.id.favoriteimg);

        // The article link, not a tag title, is what gets looked up here and stored on save.
        if(DbAccess.isTagSaved(getContext(),articleModel.getLink())){
            Picasso.with(getContext()).load(Uri.parse(TagModel.PACKAGE_NAME_RESOURCE + R.drawable.ic_favorite_on))
                    .into(favoriteImage);
        }else{
            Picasso.with(getContext()).load(Uri.parse(TagModel.PACKAGE_NAME_RESOURCE + R.drawable.ic_favorite_off))
                    .into(favoriteImage);
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving only adds; a click on an already saved article does nothing, and there is
                // no path here to remove it.
                if (!DbAccess.isTagSaved(getContext(),articleModel.getLink())) {
                    DbAccess.insertTag(getContext(),articleModel.getLink());
                    Picasso.with(getContext()).load(Uri.parse(TagModel.PACKAGE_NAME_RESOURCE + R.drawable.ic_favorite_on))
                            .into(favoriteImage);
                }

            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, articleModel.getLink());
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the stored context is
                // not an Activity.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
            }
        });


        LinearLayout fbBtn = (LinearLayout)convertView.findViewById(R.id.fblinear);

        fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(articleModel.getLink()))
                        .build();
                // The cast throws ClassCastException if the adapter was built with a non-Activity
                // context.
                ShareDialog shareDialog = new ShareDialog((Activity)context);
                shareDialog.show(shareContent);
            }
        });


        return convertView;
    }

    /**
     * Replaces all items with the given list; null leaves the adapter empty rather than failing.
     */
    public void setData(List<ArticleModel> models) {
        clear();
        if (models != null) {
            addAll(models);
        }
    }
}
