/*
 * Holds one article for ArticalAdapter: an id, an image string for Picasso, a title and a
 * discription. The full constructor sets them, and they are read through getters, with no setters
 * declared.
 */
package com.mitadex.crikbase.model;

public class ArticalData {
    int articalId;
    String image;
    String title;
    String discription;

    public ArticalData() {
    }

    public ArticalData(int articalId, String image, String title, String discription) {
        this.articalId = articalId;
        this.image = image;
        this.title = title;
        this.discription = discription;
    }

    public int getArticalId() {
        return articalId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscription() {
        return discription;
    }
}
