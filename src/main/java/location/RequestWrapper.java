/*
 * Parcels a LocationRequest together with its tag, four boolean flags and an expiration time, in
 * one fixed order.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class RequestWrapper implements Parcelable {
    public final LocationRequest request;
    public final String tag;
    public final boolean hidden;
    public final boolean coarseOnly;
    public final boolean throttleExempt;
    public final boolean bypassSettings;
    public final long expirationTime;

    public RequestWrapper(LocationRequest request, String tag, boolean hidden, boolean coarseOnly, boolean throttleExempt, boolean bypassSettings, long expirationTime) {
        this.request = request;
        this.tag = tag;
        this.hidden = hidden;
        this.coarseOnly = coarseOnly;
        this.throttleExempt = throttleExempt;
        this.bypassSettings = bypassSettings;
        this.expirationTime = expirationTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The request goes behind a 0 or 1 presence flag, so a null request writes only the 0.
        ParcelHelper.writeParcelable(dest, this.request);
        dest.writeString(this.tag);
        // Parcel.writeBoolean exists from API level 29, so these four writes need that level or
        // newer.
        dest.writeBoolean(this.hidden);
        dest.writeBoolean(this.coarseOnly);
        dest.writeBoolean(this.throttleExempt);
        dest.writeBoolean(this.bypassSettings);
        // The expiration time is written as a raw long with no conversion.
        dest.writeLong(this.expirationTime);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }
}
