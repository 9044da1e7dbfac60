/*
 * Defines an abstract callback that fills in a dialog's views through a ViewHolder, and makes it
 * Parcelable so it can be kept with the dialog's state. No state is written to or read from the
 * parcel.
 */
package com.raldavel.shucang.base.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ViewConvertListener() {
    }


    protected ViewConvertListener(Parcel in) {
    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {

        @Override
        public ViewConvertListener createFromParcel(Parcel in) {
            // A listener restored from a parcel is an anonymous subclass with an empty
            // convertView, since nothing was written for it.
            return new ViewConvertListener(in) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
