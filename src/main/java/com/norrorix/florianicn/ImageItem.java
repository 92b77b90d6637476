package com.norrorix.florianicn;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with its needle ID and image resource ID.
 */
public class ImageItem {
    private Bitmap image;
    private String needleID;
    private String image_url;
    private int imageID;

    /**
     * The title argument is stored as the needle ID.
     */
    public ImageItem(Bitmap image, String title, String image_url,int imageID ) {
        super();
        this.image = image;
        this.needleID = title;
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

    public void setNeedleID(String title) {
        this.needleID = title;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public int getImageId() { return imageID; }
}
