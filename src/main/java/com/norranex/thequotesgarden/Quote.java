/*
 * DataBaseHandler fills the package-visible fields directly; setFav changes only this object until
 * updateQuote stores it.
 */
package com.norranex.thequotesgarden;

// One row of DataBaseHandler's quotes table.
public class Quote {
	int id;
	String name;
	String quote;
	String fileName;
	String fav;

	public String getName() {
		return name;
	}

	public String getQuote() {
		return quote;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFav() {
		return fav;
	}

	public void setFav(String fav) {
		this.fav = fav;
	}
}
