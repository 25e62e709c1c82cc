/*
 * Parcels a callback registration: an int type, the previous and new callback transports, an
 * optional pending intent and an id.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackRegistration implements Parcelable {
    public final int type;
    public final CallbackTransport previous;
    public final CallbackTransport transport;
    public final PendingIntent pendingIntent;
    public final String id;

    public CallbackRegistration(int type, CallbackTransport previous, CallbackTransport transport, PendingIntent pendingIntent, String id) {
        this.type = type;
        this.previous = previous;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields carry no names, so this write order is the layout that any reader must
        // follow.
        dest.writeInt(this.type);
        // writeStrongBinder also accepts null, for a registration without a previous transport.
        dest.writeStrongBinder(this.previous);
        dest.writeStrongBinder(this.transport);
        // The pending intent goes behind a 0 or 1 presence flag.
        ParcelHelper.writeParcelable(dest, this.pendingIntent);
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
