/*
 * Plain data holder pairing a needle ID with its picture, kept both as a Bitmap and as a drawable
 * resource ID, plus an image URL string; the constructor sets all four fields.
 */
package com.norrorix.florianicn;

import android.graphics.Bitmap;

public class ImageItem {
    private Bitmap image;
    private String needleID;
    private String image_url;
    private int imageID;

    public ImageItem(Bitmap image, String needleID, String image_url,int imageID ) {
        super();
        this.image = image;
        this.needleID = needleID;
        this.image_url = image_url;
        this.imageID = imageID;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getNeedleID() {
        return needleID;
    }

    public void setNeedleID(String needleID) {
        this.needleID = needleID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getImageId() { return imageID; }
}
