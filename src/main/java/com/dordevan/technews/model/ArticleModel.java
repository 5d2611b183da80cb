/*
 * Holds one parsed article: its title, description, date text, link, image URLs and a numeric id.
 * setDate keeps the trimmed text and also tries to turn it into a Date, which compareTo then uses
 * to order articles. equals and hashCode look only at the trimmed title, so two articles with the
 * same title are treated as one in sets and maps, whatever their links or dates.
 */
package com.dordevan.technews.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ArticleModel implements Comparable<ArticleModel> {

	private String title = "";
	private String desc = "";
	private String date = "";
	private Date datereal;
	private String link = "";
	private List<String> img = new ArrayList<String>();
	private int id;

	public void setTitle(String data) {

		this.title = data;

	}

	public void setLink(String data) {

		this.link = data;

	}

	public void addimg(String data) {

		this.getImg().add(data);

	}

	public void setDesc(String data) {

		this.desc = data;

	}

	/**
	 * The first pattern is tried first; only if it throws is the second, date-only pattern with a
	 * zone tried. If both fail, datereal stays null, and compareTo sorts such articles first.
	 * Parsing uses the argument as passed, not the trimmed copy.
	 */
	public void setDate(String data) {

		this.date = data.trim();

		try {

			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
			this.datereal = dateFormat.parse(data);

		} catch (Exception e) {

			datereal = null;

			try {

				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddZ", Locale.ENGLISH);
				this.datereal = dateFormat.parse(data);

			} catch (Exception e1) {
				datereal = null;
			}

		}

	}

	public String getTitle() {

		return this.title.trim();

	}

	public String getDesc() {

		return this.desc;

	}

	public String getDate() {

		return this.date.trim();

	}

	public Date getDatereal() {

		return this.datereal;

	}

	public String getLink() {

		return this.link.trim();

	}

	public List<String> getImg() {

		return this.img;

	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Must agree with equals, so both use the trimmed title and nothing else.
	 */
	@Override
	public int hashCode() {
		return this.getTitle().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ArticleModel)) {
			return false;
		}

		if (((ArticleModel) obj).getTitle().equals(this.getTitle()))
			return true;

		return false;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getName());
		sb.append("[");
		sb.append("title:" + this.getTitle());
		sb.append(",desc:" + this.getDesc());
		sb.append(",link:" + this.getLink());
		sb.append(",img:" + this.getImg().size());
		sb.append(",date:" + this.getDate());
		return sb.toString();
	}
	
	
	
	@Override
	public int compareTo(ArticleModel other) {
		// An article without a parsed date sorts before every dated one, as the oldest.
		if (this.datereal == null || other.getDatereal() == null) {
			// Both undated gives 0 - 0 = 0; this undated and the other dated gives 0 - 1 = -1.
			return (this.datereal == null ? 0 : 1) - (other.getDatereal() == null ? 0 : 1);
		}
		return this.datereal.compareTo(other.getDatereal());
	}

}
