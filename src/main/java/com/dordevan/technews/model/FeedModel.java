/*
 * Describes one news source by title, image path, feed URL array and tag. getAllFeedModels builds
 * the fixed source list from Feeds.EN constants through the two-argument constructor, so in those
 * entries the tag equals the title and the image path is null. Only the two-argument constructor
 * sets the tag; the others leave it null.
 */
package com.dordevan.technews.model;

import com.dordevan.technews.Feeds;

import java.util.ArrayList;
import java.util.List;

public class FeedModel {

    private String feedTitle;
    private String imagePath;
    private String[] url;
    private String tag;

    /**
     * Leaves tag null and gives a one-element URL array holding an empty string, so callers
     * reading url[0] get "" instead of an exception.
     */
    public FeedModel() {
        feedTitle = "";
        imagePath = "";
        url = new String[] { "" };
    }

    public FeedModel(String title, String imagePath, String[] url) {
        this.feedTitle = title;
        this.imagePath = imagePath;
        this.url = url;
    }
    public FeedModel( String title, String[] url) {
    	this.feedTitle = title;
    	this.url = url;
    	this.tag = title;
    }

	public String getFeedTitle() {
		return feedTitle;
	}

	public void setFeedTitle(String feedTitle) {
		this.feedTitle = feedTitle;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes this model.
	 */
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
	 * Builds a new list of 15 sources on each call, in the order added here.
	 */
	public static List<FeedModel> getAllFeedModels() {
		List<FeedModel> feeds = new ArrayList<FeedModel>();
    	feeds.add(new FeedModel("TechCrunch", Feeds.EN.TECH_TECHCRUNCH));
    	feeds.add(new FeedModel("Techradar", Feeds.EN.TECH_TECHRADAR));
    	feeds.add(new FeedModel("Wired", Feeds.EN.TECH_WIRED));
    	feeds.add(new FeedModel("Computerweekly", Feeds.EN.TECH_COMPWEEKLY));
    	feeds.add(new FeedModel("Zdnet", Feeds.EN.TECH_ZDNET));
    	feeds.add(new FeedModel("Infoworld", Feeds.EN.TECH_INFOWORLD));
    	feeds.add(new FeedModel("Techrepublic", Feeds.EN.TECH_TECHREPUBLIC));
    	feeds.add(new FeedModel("Pcworld", Feeds.EN.TECH_PCWORLD));
    	feeds.add(new FeedModel("Pcmagazine", Feeds.EN.TECH_PCMAG));
    	feeds.add(new FeedModel("Oracle", Feeds.EN.TECH_ORACLE));
    	feeds.add(new FeedModel("Linux", Feeds.EN.TECH_LINUX));
    	feeds.add(new FeedModel("LinuxJournal", Feeds.EN.TECH_LINUXJOURNAL));
    	feeds.add(new FeedModel("Microsoft", Feeds.EN.TECH_MICROSOFT));
    	feeds.add(new FeedModel("Apple", Feeds.EN.TECH_APPLE));
    	feeds.add(new FeedModel("Reuters", Feeds.EN.TECH_REUTERS));

    	return feeds;
    }

}
