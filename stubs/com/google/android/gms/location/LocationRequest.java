/*
 * Stub of the services' LocationRequest, which no registry here serves: a request for location
 * updates at an interval, written to a parcel as that interval.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public final long intervalMillis;

    public LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.intervalMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
