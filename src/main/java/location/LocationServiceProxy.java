/*
 * A BaseProxy for the location service whose obtainData parcels begin with DESCRIPTOR's interface
 * token.
 */
package location;

import android.os.IBinder;

import binder.BaseProxy;

public final class LocationServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "location.LocationService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
