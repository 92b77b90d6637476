/*
 * Holds one fabric entry: a description plus two fabric types, each with a needle size and a
 * needle ID, all as strings with getters and setters. The constructor takes them in the order
 * description, type1, type2, size1, size2, ID1, ID2. That order differs from the field declaration
 * order, so callers must pass the sizes before the IDs.
 */
package com.norrorix.florianicn;

public class FabricTypes {
    private String fabricDesc;
    private String fabricType1;
    private String fabricType2;
    private String needleID1;
    private String needleID2;
    private String needleSize1;
    private String needleSize2;

    /**
     * Same argument order as the constructor of AlphabetListAdapter.Item.
     */
    public FabricTypes(String fabricDesc, String fabricType1, String fabricType2, String needleSize1, String needleSize2, String needleID1, String needleID2) {
        this.fabricDesc = fabricDesc;
        this.fabricType1 = fabricType1;
        this.fabricType2 = fabricType2;
        this.needleSize1 = needleSize1;
        this.needleSize2 = needleSize2;
        this.needleID1 = needleID1;
        this.needleID2 = needleID2;
    }

    public void setFabricDesc(String fabricDesc) {
        this.fabricDesc = fabricDesc;
    }

    public String getFabricDesc() {
        return this.fabricDesc;
    }

    public void setFabricType1(String fabricType1) {
        this.fabricType1 = fabricType1;
    }

    public String getFabricType1() {
        return this.fabricType1;
    }

    public void setFabricType2(String fabricType2) {
        this.fabricType2 = fabricType2;
    }

    public String getFabricType2() {
        return this.fabricType2;
    }

    public void setNeedleSize1(String needleSize1) {
        this.needleSize1 = needleSize1;
    }

    public String getNeedleSize1() {
        return this.needleSize1;
    }

    public void setNeedleSize2(String needleSize2) {
        this.needleSize2 = needleSize2;
    }

    public String getNeedleSize2() {
        return this.needleSize2;
    }

    public void setNeedleID1(String needleID1) {
        this.needleID1 = needleID1;
    }

    public String getNeedleID1() {
        return this.needleID1;
    }

    public void setNeedleID2(String needleID2) {
        this.needleID2 = needleID2;
    }

    public String getNeedleID2() {
        return this.needleID2;
    }
}
