/*
 * Describes one topic tag by title, icon URI string, URL array and tag value. getAllTagmodels
 * builds the fixed tag list, pointing each icon at a drawable in the app's own resources through
 * PACKAGE_NAME_RESOURCE and pairing it with a Feeds.EN.TAG array. The URL arrays are stored and
 * returned as the same references, not copies.
 */
package com.dordevan.technews.model;

import android.net.Uri;

import com.dordevan.technews.Feeds;
import com.dordevan.technews.R;

import java.util.ArrayList;
import java.util.List;

public class TagModel {

    private String tagTitle;
    private String imagePath;
    private String[] url;
    private String tag;
    /**
     * Prefix for android.resource URIs; a drawable's integer id is appended to address that
     * resource.
     */
    public static final String PACKAGE_NAME_RESOURCE = "android.resource://com.dordevan.technews/";

    /**
     * Leaves tag null; the URL array holds one empty string, so reading url[0] does not fail.
     */
    public TagModel() {
        tagTitle = "";
        imagePath = "";
        url = new String[] { "" };
    }

    /**
     * Used by every entry of getAllTagmodels; it does not set tag, so getTag returns null for
     * those entries.
     */
    public TagModel(String tagTitle, String imagePath,String[] url) {
        this.tagTitle = tagTitle;
        this.imagePath = imagePath;
        this.url = url;
    }

    /**
     * Only this constructor sets tag, copying it from the title.
     */
    public TagModel(String tagTitle, String[] url) {
        this.tagTitle = tagTitle;
        this.url = url;
        this.tag = tagTitle;
    }


	public String getTagTitle() {
		return tagTitle;
	}

	public void setTagTitle(String title) {
		this.tagTitle = title;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String[] getUrl() {
		return url;
	}

	public void setUrl(String[] url) {
		this.url = url;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Builds a new list of 26 tags on each call, in the order added here. Titles are kept exactly
	 * as written, including the lower-case "microsoft", "linux" and "apple".
	 */
	public static List<TagModel> getAllTagmodels() {
        List<TagModel> feeds = new ArrayList<TagModel>();
        // The resource id is concatenated as a decimal number, so the string is the prefix
        // followed by the digits of R.drawable.ic_tag_network; Uri.parse then toString turns it
        // back into a string for imagePath.
        feeds.add(new TagModel("Network", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_network)
				.toString(), Feeds.EN.TAG.NETWORK));
        feeds.add(new TagModel("Internet", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_internet)
				.toString(), Feeds.EN.TAG.INTERNET));
        feeds.add(new TagModel("IT", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_it)
				.toString(), Feeds.EN.TAG.IT));
        feeds.add(new TagModel("Services", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_services)
				.toString(), Feeds.EN.TAG.SERVICES));
        feeds.add(new TagModel("Facebook", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_facebook)
				.toString(), Feeds.EN.TAG.FACEBOOK));
        feeds.add(new TagModel("Android", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_android)
				.toString(), Feeds.EN.TAG.ANDROID));
        feeds.add(new TagModel("Google", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_google)
				.toString(), Feeds.EN.TAG.GOOGLE));
        feeds.add(new TagModel("Samsung", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_samsung)
				.toString(), Feeds.EN.TAG.SAMSUNG));
        feeds.add(new TagModel("Twitter", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_twitter)
				.toString(), Feeds.EN.TAG.TWITTER));
        feeds.add(new TagModel("Developer", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_developer)
				.toString(), Feeds.EN.TAG.DEVELOPER));
        feeds.add(new TagModel("Big Data", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_big_data)
				.toString(), Feeds.EN.TAG.BIG_DATA));
        feeds.add(new TagModel("Social", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_social)
				.toString(), Feeds.EN.TAG.SOCIAL));
        feeds.add(new TagModel("Open Source", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_open_source)
				.toString(), Feeds.EN.TAG.OPEN_SOURCE));
        feeds.add(new TagModel("Software", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_software)
				.toString(), Feeds.EN.TAG.SOFTWARE));
        feeds.add(new TagModel("Science", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_science)
				.toString(), Feeds.EN.TAG.SCIENCE));
        feeds.add(new TagModel("Mobile", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_mobile)
				.toString(), Feeds.EN.TAG.MOBILE));
        feeds.add(new TagModel("Tablet", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_tablet)
				.toString(), Feeds.EN.TAG.TABLET));
        feeds.add(new TagModel("microsoft", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_microsoft)
				.toString(), Feeds.EN.TAG.MICROSOFT));
        feeds.add(new TagModel("Cloud", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_cloud)
				.toString(), Feeds.EN.TAG.CLOUD));
        feeds.add(new TagModel("Reviews", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_review)
				.toString(), Feeds.EN.TAG.REVIEWS));
        feeds.add(new TagModel("linux", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_linux)
				.toString(), Feeds.EN.TAG.LINUX));
        feeds.add(new TagModel("Desktop", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_desktop)
				.toString(), Feeds.EN.TAG.DESKTOP));
        feeds.add(new TagModel("apple", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_apple)
				.toString(), Feeds.EN.TAG.APPLE));
        feeds.add(new TagModel("Apps", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_android_apps)
				.toString(), Feeds.EN.TAG.APPS));
        feeds.add(new TagModel("Games", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_games)
				.toString(), Feeds.EN.TAG.GAMES));
        feeds.add(new TagModel("Laptops", Uri.parse(PACKAGE_NAME_RESOURCE + R.drawable.ic_tag_laptops)
				.toString(), Feeds.EN.TAG.LAPTOPS));

        return feeds;
    }

}
