/*
 * Holds one component setting, a text plus required, sort and show flags, and lets Android carry
 * it as a Parcel. ComponentsCreator does the reading side.
 */
package com.renlerio.yunmai.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Components implements Parcelable {

    /**
     * Android finds the unpacking logic through this static field, which must keep the name
     * CREATOR; it delegates to ComponentsCreator.
     */
    public static final Parcelable.Creator<Components> CREATOR = new ComponentsCreator();
    private String cont;
    private int isRequired;
    private String isSort;

    private int isShow;

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getCont() {
        return cont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is cont, isRequired, isSort, isShow; ComponentsCreator reads in the same order, so
        // changing one side alone shifts values into the wrong fields.
        dest.writeString(cont);
        dest.writeInt(isRequired);
        dest.writeString(isSort);
        dest.writeInt(isShow);
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsSort(String isSort) {
        this.isSort = isSort;
    }

    public String getIsSort() {
        return isSort;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsShow() {
        return isShow;
    }

    @Override
    public String toString() {
        // Prints name=value pairs joined by commas, e.g. cont=a,isRequired=1,isSort=null,isShow=0
        // for an object whose isSort was never set.
        return (
                "cont=" + cont + "," +
                        "isRequired=" + isRequired + "," +
                        "isSort=" + isSort + "," +
                        "isShow=" + isShow
        );
    }
}
