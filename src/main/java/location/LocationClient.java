/*
 * Holds the location service binder, the features that service advertises, and one callback
 * transport per listener identity. getService wraps the binder in a new LocationServiceProxy on
 * each call.
 */
package location;

import android.os.IBinder;

import availability.ApiFeature;

import gmsapi.ListenerId;

import gmsclient.BaseClient;

import java.util.HashMap;
import java.util.Map;

public final class LocationClient extends BaseClient {
    /** Each listener's transport; registrations hold its lock while they look up or replace one. */
    public final Map<ListenerId, CallbackTransport> callbackMap = new HashMap<>();
    public final IBinder service;
    /**
     * LocationTest passes one location_updates_with_callback feature, whose version picks the
     * registration path.
     */
    public final ApiFeature[] features;

    public LocationClient(IBinder service, ApiFeature[] features) {
        this.service = service;
        this.features = features;
    }

    public ApiFeature[] getAvailableFeatures() {
        return this.features;
    }

    public LocationServiceProxy getService() {
        return new LocationServiceProxy(this.service);
    }
}
