/*
 * Parcels a location update request: an operation code, the wrapped request, a listener binder, a
 * callback transport, an optional pending intent, a result callback binder and an id.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateRequest implements Parcelable {
    public final int operation;
    public final RequestWrapper request;
    public final IBinder listener;
    public final CallbackTransport transport;
    public final PendingIntent pendingIntent;
    public final ResultCallback callback;
    public final String id;

    public UpdateRequest(int operation, RequestWrapper request, IBinder listener, CallbackTransport transport, PendingIntent pendingIntent, ResultCallback callback, String id) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.operation);
        // The wrapped request and the pending intent each get a 0 or 1 presence flag; the three
        // binders are written directly, null included.
        ParcelHelper.writeParcelable(dest, this.request);
        dest.writeStrongBinder(this.listener);
        dest.writeStrongBinder(this.transport);
        ParcelHelper.writeParcelable(dest, this.pendingIntent);
        // ResultCallback extends Binder, so it travels as a strong binder reference rather than as
        // parcel data.
        dest.writeStrongBinder(this.callback);
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
