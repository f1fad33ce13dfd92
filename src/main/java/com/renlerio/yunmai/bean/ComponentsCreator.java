/*
 * Rebuilds a Components from a Parcel by reading its string, int, string, int values in the order
 * Components.writeToParcel wrote them, and sizes arrays for Android's Parcelable machinery.
 */
package com.renlerio.yunmai.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ComponentsCreator implements Parcelable.Creator<Components> {
    @Override
    public Components createFromParcel(Parcel source) {
        Components components = new Components();
        components.setCont(source.readString());
        components.setIsRequired(source.readInt());
        components.setIsSort(source.readString());
        components.setIsShow(source.readInt());
        return components;
    }

    @Override
    public Components[] newArray(int size) {
        return new Components[size];
    }
}
