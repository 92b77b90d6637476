/*
 * Holds one list row's data: an ID that keys stored counts and image names, a description line, a
 * size text and a selected flag, each read and replaced through plain accessors.
 */
package com.norrorix.florianicn;

public class NeedleTypes {
    private String needleID;
    private String needleDesc;
    /**
     * Holds a single size label in detail rows but a "Sizes: ..." display text in type rows.
     */
    private String needleSizes;
    boolean selected = false;

    public NeedleTypes(String id, String desc, String size, boolean selected) {
        this.needleID = id;
        this.needleDesc = desc;
        this.needleSizes = size;
        this.selected = selected;
    }

    public void setNeedleID(String needleID) {
        this.needleID = needleID;
    }

    public String getNeedleID(){
        return this.needleID;
    }

    public void setNeedleDesc(String needleDesc) {
        this.needleDesc = needleDesc;
    }

    public String getNeedleDesc(){
        return this.needleDesc;
    }

    public void setNeedleSizes(String needleSizes) {
        this.needleSizes = needleSizes;
    }

    public String getNeedleSizes(){
        return this.needleSizes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
