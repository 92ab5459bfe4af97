/*
 * Holds only an image string, which the constructor sets and getImage reads.
 */
package com.mitadex.crikbase.model;

public class PointTableData {
    String image;

    public PointTableData() {
    }

    public PointTableData(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
