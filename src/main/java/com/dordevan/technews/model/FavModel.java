package com.dordevan.technews.model;

/**
 * One saved entry: a feed or tag name with its type ("FEED" or "TAG") and URLs, or an article
 * link with neither.
 */
public class FavModel {

    private String title;
    private String type;
    private String[] urls;

    public FavModel(String title, String type, String[] urls) {
        this.title = title;
        this.type = type;
        this.urls = urls;
    }

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String[] getUrls() {
		return urls;
	}
}
