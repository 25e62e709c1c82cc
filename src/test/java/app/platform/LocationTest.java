/*
 * Tests three TaggedHolder roles under Robolectric. The first registers a listener for location
 * updates on a LocationClient, where the advertised feature version picks the path. The second
 * resolves the services availability code, which is cached per minimum version. The third removes
 * a finished TaskSource from a TaskRegistry. The location test reads what the service received
 * from LocationService's codes list and what the client stored from its callbackMap.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.lifecycle.u_2;

import availability.ApiFeature;

import com.google.android.gms.location.LocationRequest;

import gmsapi.TaskRegistry;

import gmsclient.BaseClient;

import java.util.List;
import java.util.Map;
import java.util.Set;

import location.CallbackTransport;
import location.ListenerSource;
import location.LocationClient;
import location.LocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import tasks.PendingTask;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * The single feature's version decides which registration path register takes.
     */
    private static LocationClient client(LocationService service, long callbackVersion) {
        return new LocationClient(service, new ApiFeature[] {new ApiFeature("location_updates_with_callback", callbackVersion)});
    }

    private static void register(ListenerSource source, LocationClient client) {
        new TaggedHolder(source, 9, new LocationRequest(1000)).handleRequest(client, new TaskSource());
    }

    @Test
    public void registrationTakesThePathTheServiceSupports() {
        LocationService service = new LocationService();
        LocationClient current = client(service, 1);
        ListenerSource source = new ListenerSource(new Object());
        register(source, current);
        // At version 1 the stored transport holds the source's own ListenerRef.
        assertSame(source.listenerRef, current.callbackMap.get(source.listenerRef.key).listenerRef);
        // At version 0 the older path reuses the listener's transport for its current reference.
        LocationClient older = client(service, 0);
        // again wraps the same listener object, and ListenerId compares by identity, so its key
        // equals source's key.
        ListenerSource again = new ListenerSource(source.listenerRef.key.listener);
        register(source, older);
        CallbackTransport transport = older.callbackMap.get(source.listenerRef.key);
        register(again, older);
        // The codes expected in order are 88 for the version 1 client, then 59 for each of the two
        // registrations on the older client.
        assertEquals(List.of(88, 59, 59), service.codes);
        // Two sources on one listener leave a single entry holding the one transport.
        assertEquals(Map.of(again.listenerRef.key, transport), older.callbackMap);
        assertSame(again.listenerRef, transport.listenerRef);
    }

    @Test
    public void availabilityFollowsThePackageAndIsCachedPerVersion() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        BaseClient client = new BaseClient();
        client.minApkVersion = 20;
        TaggedHolder before = new TaggedHolder(new u_2());
        // No services package is installed yet, so the checker gives 1, which before keeps for
        // minimum 20.
        assertEquals(1, before.resolveErrorCode(context, client));
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(20);
        packages.installPackage(services);
        // Still 1 after the install, because before answers minimum 20 from what it kept.
        assertEquals(1, before.resolveErrorCode(context, client));
        TaggedHolder holder = new TaggedHolder(new u_2());
        // A fresh holder checks again, and installed version 20 meets minimum 20, so the answer is
        // 0.
        assertEquals(0, holder.resolveErrorCode(context, client));
        client.minApkVersion = 30;
        // Minimum 30 is above the installed 20, so the answer is 2.
        assertEquals(2, holder.resolveErrorCode(context, client));
        // {20:0} answers for 15 without the checker, which would now say missing.
        packages.deletePackage("com.google.android.gms");
        client.minApkVersion = 15;
        assertEquals(0, holder.resolveErrorCode(context, client));
    }

    @Test
    public void removeListenerDropsTheFinishedTaskSource() {
        TaskRegistry registry = new TaskRegistry();
        TaskSource finished = new TaskSource();
        TaskSource waiting = new TaskSource();
        registry.pending.addAll(List.of(finished, waiting));
        // Only the source handed to the holder leaves the set, and waiting stays pending.
        new TaggedHolder(registry, finished, 0).removeListener(new PendingTask());
        assertEquals(Set.of(waiting), registry.pending);
    }
}
