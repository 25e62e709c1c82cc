/*
 * Most methods here cast extra and payload to the types their job expects, so calling one on a
 * holder built for another job fails with ClassCastException; sendValue and toString branch on
 * kind instead. The jobs shown are location-update registration over a binder, message-channel
 * dispatch and replies, key-parameter building, key-manager wrapping and key serialization, a
 * service-availability cache, heatmap overlays and keyboard state. handleBinaryMessage links two
 * holders: it wraps itself and the reply in a kind-23 holder, whose sendValue encodes through the
 * first holder's channel codec.
 */
package app.platform;

import adapters.HandlerAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.u_2;

import availability.ApiFeature;
import availability.PlayServicesChecker;
import availability.ServicesAvailability;

import binder.BaseProxy;

import channels.BinaryMessageListener;
import channels.ChannelMessenger;
import channels.MessageListener;
import channels.MethodHandler;
import channels.RawReply;
import channels.ReplyListener;

import checks.Guard;

import com.google.android.gms.location.LocationRequest;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import convert.Converter;

import gmsapi.ClientCall;
import gmsapi.ListenerId;
import gmsapi.ListenerRef;
import gmsapi.RegistrationCall;
import gmsapi.TaskRegistry;

import gmsclient.BaseClient;

import heatmap.HeatmapBuilder;
import heatmap.HeatmapTiles;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import keyboard.KeyEventHandler;
import keyboard.KeyResponder;
import keyboard.KeyStateTracker;

import keyconfig.KeyParameters;
import keyconfig.KeyVariant;
import keyconfig.NullChecks;

import keymanager.KeyManagerBase;

import keyproto.KeyDataProto;
import keyproto.MaterialType;

import location.CallbackRegistration;
import location.CallbackTransport;
import location.ListenerSource;
import location.LocationClient;
import location.ParcelHelper;
import location.RequestWrapper;
import location.ResultCallback;
import location.StatusCallback;
import location.UpdateRequest;

import mapmodel.OverlayOptions;
import mapmodel.TileOverlayHandle;
import mapmodel.TileSourceWrapper;

import maps.HeatmapController;
import maps.HeatmapSink;
import maps.HeatmapSpec;

import mapview.MapHandle;

import messaging.PendingReply;

import results.CallResult;

import settings.ConfigEntry;

import shared.SharedState;

import support.DialogHost;
import support.FragmentController;
import support.KeyBuilder;
import support.MessageChannel;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;

import variants.VariantParameters;
import variants.VariantType;

/**
 * Multi-role holder; {@code kind} selects which role an instance plays.
 */
public final class TaggedHolder implements CompletionListener, ClientCall, MethodHandler, BinaryMessageListener, ReplyListener {
    public static SharedState sharedState;
    /**
     * Set only by constructors; the two generic constructors take it as an argument, and the
     * others hard-code it.
     */
    public int kind;
    /**
     * Role-dependent state; its meaning for each kind comes from the constructor that filled it.
     */
    public Object extra;
    public Object payload;

    // Fixed-size byte buffer with an output stream writing into it.
    public TaggedHolder(int size) {
        this.kind = 19;
        byte[] buffer = new byte[size];
        this.payload = buffer;
        // payload and the stream share one array, so bytes written through extra end up in
        // payload; serializeKey reads the encoded key from payload this way.
        this.extra = new p_2(size, buffer);
    }

    /**
     * Kind 7 leaves both fields null. Kinds 15 and 16 start a builder with a default variant and
     * no key size, so buildKey or buildVariantKey throws until extra is set. Kind 17 opens the
     * Android keystore. Kind 27 gets only a HashMap in extra. Any other kind gets a ReentrantLock
     * and an empty LinkedHashMap.
     */
    public TaggedHolder(int kind, Object ignored) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        if (kind == 7) {
            return;
        }
        if (kind != 27) {
            switch (kind) {
                case 15:
                    this.extra = null;
                    this.payload = KeyVariant.defaultVariant;
                    return;
                case 16:
                    this.extra = null;
                    this.payload = VariantType.defaultVariant;
                    return;
                case 17:
                    this.extra = null;
                    this.payload = null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        throw new IllegalStateException("need Android Keystore on Android M or newer");
                    }
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        this.payload = keyStore;
                        // A KeyStore must be loaded before it can be queried; AndroidKeyStore
                        // takes a null load parameter.
                        keyStore.load(null);
                        return;
                    } catch (GeneralSecurityException | IOException e) {
                        throw new IllegalStateException(e);
                    }
                default:
                    this.extra = new ReentrantLock();
                    this.payload = new LinkedHashMap();
                    return;
            }
        }
        this.extra = new HashMap();
    }

    /**
     * Availability cache read by resolveErrorCode: extra maps a minimum APK version to its last
     * result, and payload is the checker asked on a miss.
     */
    public TaggedHolder(u_2 owner) {
        this.kind = 12;
        this.extra = new SparseIntArray();
        this.payload = PlayServicesChecker.instance;
    }

    public TaggedHolder(q0_2 queueOwner) {
        this.kind = 21;
        this.payload = queueOwner;
        this.extra = new HashMap();
    }

    public TaggedHolder(MessageChannel channel, MessageListener listener) {
        this(channel, listener, 24);
    }

    /**
     * Stores the call in payload and the listener id in extra.
     */
    public TaggedHolder(RegistrationCall call, ListenerId listenerId) {
        this.kind = 9;
        this.payload = call;
        this.extra = listenerId;
    }

    /**
     * Puts the first argument in extra and the second in payload, the opposite of the constructor
     * below; the position of the int argument decides which one a call resolves to.
     */
    public TaggedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.extra = first;
        this.payload = second;
    }

    /**
     * Puts the first argument in payload and the second in extra. For example, new
     * TaggedHolder(this, reply, 23) lands here, giving payload = this and extra = reply.
     */
    public TaggedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.payload = first;
        this.extra = second;
    }

    /**
     * Registers location updates for the listener in extra, using the request in payload. It first
     * checks whether the client advertises the callback feature, then keeps the client's
     * per-listener transport map up to date, then sends one binder transaction whose layout
     * depends on that check.
     */
    @Override
    public final void handleRequest(BaseClient client, Object source) {
        ListenerSource listenerSource = (ListenerSource) this.extra;
        LocationRequest locationRequest = (LocationRequest) this.payload;
        LocationClient locationClient = (LocationClient) client;
        TaskSource taskSource = (TaskSource) source;
        Objects.requireNonNull(locationClient);
        ListenerRef listenerRef = listenerSource.getListenerRef();
        ListenerId listenerId = listenerRef.key;
        Objects.requireNonNull(listenerId);
        ApiFeature[] features = locationClient.getAvailableFeatures();
        boolean useCallback = false;
        if (features != null) {
            ApiFeature feature;
            int i = 0;
            // Linear search for the feature by name; a null feature array is treated the same as
            // the feature being absent.
            while (true) {
                if (i >= features.length) {
                    feature = null;
                    break;
                } else {
                    if ("location_updates_with_callback".equals(features[i].name)) {
                        feature = features[i];
                        break;
                    }
                    i++;
                }
            }
            // The callback path is used only when the feature exists at version 1 or higher; any
            // other case takes the older request path.
            if (feature != null && feature.version() >= 1L) {
                useCallback = true;
            }
        }
        // The lookup and replacement of the transport, and the transaction itself, run while
        // holding the map's monitor, so other code that locks the same map cannot interleave with
        // them.
        synchronized (locationClient.callbackMap) {
            CallbackTransport transport = locationClient.callbackMap.getOrDefault(listenerId, null);
            // The old transport is passed along only on the callback path, alongside the new one;
            // on the other path it is dropped.
            CallbackTransport previous = useCallback ? transport : null;
            // On the callback path a new transport always replaces the old one. Otherwise, an
            // existing transport is reused and only its listener is refreshed; for example, a
            // second request for the same id on a client without the feature keeps the first
            // transport.
            if (transport == null || useCallback) {
                transport = new CallbackTransport(listenerSource);
                locationClient.callbackMap.put(listenerId, transport);
            } else {
                transport.updateListener(listenerRef);
            }
            if (useCallback) {
                BaseProxy proxy = locationClient.getService();
                String id = listenerId.idString();
                CallbackRegistration registration = new CallbackRegistration(2, previous, transport, null, id);
                StatusCallback callback = new StatusCallback(null, taskSource);
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, registration);
                ParcelHelper.writeParcelable(parcel, locationRequest);
                parcel.writeStrongBinder(callback);
                // Parcel values are read back in write order, so the registration, request and
                // callback binder must stay in this sequence for transaction code 88.
                proxy.transact(parcel, 88);
            } else {
                BaseProxy proxy = locationClient.getService();
                // The request is wrapped with every flag false and Long.MAX_VALUE as its final
                // argument, then sent alone under transaction code 59.
                RequestWrapper wrapper = new RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                ResultCallback callback = new ResultCallback(taskSource, transport);
                String id = listenerId.idString();
                UpdateRequest request = new UpdateRequest(1, wrapper, null, transport, null, callback, id);
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, request);
                proxy.transact(parcel, 59);
            }
        }
    }

    /**
     * Decodes the message with the channel codec in payload and passes it to the listener in
     * extra, together with a kind-23 reply holder. If decoding or the listener throws a
     * RuntimeException, the error is logged under the channel's name and the reply is answered
     * with null.
     */
    @Override
    public final void handleBinaryMessage(ByteBuffer byteBuffer, PendingReply reply) {
        try {
            ((MessageListener) this.extra).onMessage(((MessageChannel) this.payload).codec.decode(byteBuffer), new TaggedHolder(this, reply, 23));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((MessageChannel) this.payload).name, "Failed to handle message", e);
            reply.send(null);
        }
    }

    /**
     * Drops the task source held in extra from the registry's pending collection; the task
     * argument itself is not used.
     */
    @Override
    public final void removeListener(PendingTask task) {
        ((TaskRegistry) this.payload).pending.remove((TaskSource) this.extra);
    }

    /**
     * Kind 22 removes this holder's config entry from a ConcurrentLinkedQueue reached through the
     * payload, and logs an error if the queue is then empty. Every other kind is treated as the
     * reply holder made by handleBinaryMessage: the value is encoded with the codec of the channel
     * held by the holder in payload, and the bytes go out through the reply in extra.
     */
    @Override
    public final void sendValue(Object value) {
        switch (this.kind) {
            case 22:
                ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) ((q0_2) this.payload).d;
                ConfigEntry entry = (ConfigEntry) this.extra;
                queue.remove(entry);
                if (queue.isEmpty()) {
                    Log.e("SettingsChannel",
                            "The queue becomes empty after removing config generation " + String.valueOf(entry.generation));
                }
                return;
            default:
                ((RawReply) this.extra).send(((MessageChannel) ((TaggedHolder) this.payload).payload).codec.encode(value));
                return;
        }
    }

    /**
     * Adds a "name=value" entry for the kind-11 toString. For example, appendEntry(3, "size") adds
     * "size=3", and a null value becomes "null" through string concatenation.
     */
    public final void appendEntry(Object value, String name) {
        String entry = name + "=" + value;
        ((List) this.extra).add(entry);
    }

    /**
     * Turns each spec that has an options map into a heatmap tile overlay on the map in payload.
     * Its controller is stored in the extra map under the id that the converter returns. Specs
     * without options are skipped. A later spec with the same id replaces the earlier map entry.
     */
    public final void buildSubsets(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HeatmapSpec spec = (HeatmapSpec) it.next();
            Map map = spec.options;
            if (map == null) {
                continue;
            } else {
                HeatmapSink sink = new HeatmapSink(1);
                String id = Converter.readHeatmap(map, sink);
                HeatmapBuilder builder = sink.builder;
                // This throws before any overlay is made for the current spec, but overlays from
                // earlier specs in the list have already been added.
                if (builder.data == null) {
                    throw new IllegalStateException("No input data: you must use either .data or .weightedData before building");
                }
                HeatmapTiles tiles = new HeatmapTiles(builder);
                MapHandle mapHandle = (MapHandle) this.payload;
                OverlayOptions overlayOptions = new OverlayOptions();
                overlayOptions.tileProvider = new TileSourceWrapper(tiles);
                TileOverlayHandle overlay = mapHandle.addTileOverlay(overlayOptions);
                ((Map) this.extra).put(id, new HeatmapController(tiles, overlay));
            }
        }
    }

    /**
     * When the payload's e field is set, only "getKeyboardState" is answered; any other method
     * gets notImplemented. The answer is a read-only view of the first responder's pressedKeys,
     * cached in extra. When e is null, whatever extra already holds is returned.
     */
    @Override
    public final void handleKeyboardRequest(TaggedHolder call, CallResult result) {
        if (((q0_2) this.payload).e != null) {
            String method = (String) call.extra;
            Objects.requireNonNull(method);
            if (!method.equals("getKeyboardState")) {
                result.notImplemented();
                return;
            }
            try {
                KeyResponder[] responders = (KeyResponder[]) ((q0_2) ((q0_2) this.payload).e).d;
                KeyStateTracker tracker = (KeyStateTracker) responders[0];
                this.extra = Collections.unmodifiableMap(tracker.pressedKeys);
            } catch (IllegalStateException e) {
                result.error("error", e.getMessage(), null);
            }
        }
        result.success((Map) this.extra);
    }

    /**
     * extra holds the key size and payload the variant. The size is checked first, so a builder
     * with neither set reports the missing size.
     */
    public final KeyParameters buildKey() throws GeneralSecurityException {
        Integer keySize = (Integer) this.extra;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.payload != null) {
            return new KeyParameters(keySize, (KeyVariant) this.payload);
        }
        throw new GeneralSecurityException("Variant is not set");
    }

    /**
     * Same checks as buildKey, but the variant is read as a VariantType and the result is
     * VariantParameters.
     */
    public final VariantParameters buildVariantKey() throws GeneralSecurityException {
        Integer keySize = (Integer) this.extra;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.payload != null) {
            return new VariantParameters(keySize, (VariantType) this.payload);
        }
        throw new GeneralSecurityException("Variant is not set");
    }

    /**
     * Parses the bytes with the key manager in extra and hands the key to createPrimitive. A proto
     * parse failure becomes a GeneralSecurityException naming the manager's key class.
     */
    public final Object parsePrimitive(l_2 keyBytes) throws GeneralSecurityException {
        try {
            return createPrimitive(((KeyManagerBase) this.extra).parseKey(keyBytes));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Failures parsing proto of type ".concat(((KeyManagerBase) this.extra).keyClass.getName()), e);
        }
    }

    /**
     * Parses and validates a key format, creates a key from it, and packs the type URL, the
     * encoded key bytes and the material type into a KeyDataProto. Only a proto parse failure is
     * turned into GeneralSecurityException here.
     */
    public final KeyDataProto serializeKey(l_2 formatBytes) throws GeneralSecurityException {
        try {
            KeyBuilder keyBuilder = ((KeyManagerBase) this.extra).keyFactory();
            c0_2 format = keyBuilder.parseFormat(formatBytes);
            keyBuilder.validateFormat(format);
            c0_2 key = keyBuilder.createKey(format);
            z_2 builder = KeyDataProto.newBuilder();
            String typeUrl = ((KeyManagerBase) this.extra).getKeyType();
            builder.f();
            KeyDataProto.setTypeUrl((KeyDataProto) builder.d, typeUrl);
            Objects.requireNonNull(key);
            k_2 keyValue;
            // Encodes the key into a buffer of exactly its serialized size.
            try {
                int size = key.c(null);
                // The (int, int) constructor builds a kind-19 holder whose stream writes into its
                // payload array.
                TaggedHolder output = new TaggedHolder(size, 0);
                key.g((p_2) output.extra);
                p_2 stream = (p_2) output.extra;
                // This IllegalStateException, like the RuntimeException below, is not caught by
                // the outer handler, so it reaches the caller unwrapped.
                if (stream.g - stream.h != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                // Wraps the same array the stream wrote into, so no separate copy step is needed.
                keyValue = new k_2((byte[]) output.payload);
            } catch (IOException e) {
                throw new RuntimeException(key.d("ByteString"), e);
            }
            builder.f();
            KeyDataProto.setValue((KeyDataProto) builder.d, keyValue);
            MaterialType materialType = ((KeyManagerBase) this.extra).getMaterialType();
            builder.f();
            KeyDataProto.setKeyMaterialType((KeyDataProto) builder.d, materialType);
            return (KeyDataProto) builder.c();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * payload is the primitive class chosen at construction. The constructor accepts Void, but
     * Void is refused here, so such a holder can still serialize keys but cannot produce
     * primitives. The key is validated before the manager builds the primitive.
     */
    public final Object createPrimitive(b_2 key) throws GeneralSecurityException {
        if (Void.class.equals(this.payload)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((KeyManagerBase) this.extra).validateKey(key);
        return ((KeyManagerBase) this.extra).getPrimitive(key, (Class) this.payload);
    }

    public final void throwUnsupported() {
        Objects.requireNonNull(((DialogHost) this.payload).controller);
        throw null;
    }

    /**
     * Results are cached per minimum APK version in extra, with -1 marking a miss. On a miss, if
     * any higher cached version holds 0, the result is 0 without a check: a cache of {7: 0} asked
     * for 5 gives 0. With {7: 2}, the checker in payload is asked for 5. Either result is stored
     * and reused on later calls without checking again. If the checker itself returns -1, that
     * stored value looks like a miss, so the next call checks again.
     */
    public final int resolveErrorCode(Context context, BaseClient client) {
        Guard.notNull(context);
        Guard.notNull(client);
        int minApkVersion = client.getMinApkVersion();
        int availability = ((SparseIntArray) this.extra).get(minApkVersion, -1);
        if (availability == -1) {
            // A known higher version that was available means this one is too.
            availability = 0;
            // availability is preset to 0, so breaking out on a match keeps 0; running past the
            // last key sets it back to -1.
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.extra).size()) {
                    availability = -1;
                    break;
                }
                int knownVersion = ((SparseIntArray) this.extra).keyAt(index);
                if (knownVersion > minApkVersion && ((SparseIntArray) this.extra).get(knownVersion) == 0) {
                    break;
                }
                index++;
            }
            if (availability == -1) {
                availability = ((ServicesAvailability) this.payload).checkAvailability(context, minApkVersion);
            }
            ((SparseIntArray) this.extra).put(minApkVersion, availability);
            return availability;
        }
        return availability;
    }

    /**
     * Kind 3 shows the alias and whether the Android keystore holds it right now; any keystore
     * exception, or an SDK below M, reports false. Kind 11 shows the target's simple class name
     * and its entries joined by ", ", for example Foo{a=1, b=2}. Every other kind uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        boolean keyStoreBacked;
        switch (this.kind) {
            case 3:
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=");
                builder.append((String) this.extra);
                builder.append(", isKeyStoreBacked=");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        keyStoreBacked = keyStore.containsAlias((String) this.extra);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException unused) {
                        keyStoreBacked = false;
                    }
                } else {
                    keyStoreBacked = false;
                }
                builder.append(keyStoreBacked);
                builder.append("}");
                return builder.toString();
            case 11:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.payload.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.extra).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.extra).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Starts a kind-15 key-parameter builder with the default variant and no size.
     */
    public TaggedHolder(ParamsBuilderTag tag) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this(15, null);
    }

    /**
     * Starts a kind-16 variant builder with the default variant and no size.
     */
    public TaggedHolder(VariantBuilderTag tag) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this(16, null);
    }

    /**
     * Kind 11: the target is passed to Guard.notNull, and the entry list starts empty; appendEntry
     * fills it and toString reads it.
     */
    public TaggedHolder(Object target) {
        this.kind = 11;
        Guard.notNull(target);
        this.payload = target;
        this.extra = new ArrayList();
    }

    /**
     * Kind 3: on M or newer, spec is cast to KeyGenParameterSpec, so any other type throws
     * ClassCastException. Below M, the spec is discarded and payload is null.
     */
    public TaggedHolder(Object spec, String alias) {
        this.kind = 3;
        this.extra = alias;
        this.payload = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (KeyGenParameterSpec) spec : null;
    }

    public TaggedHolder(KeyManagerBase manager, Class primitiveClass) {
        this.kind = 14;
        // The primitive class must be one the manager has a factory for, or Void; anything else is
        // rejected with IllegalArgumentException.
        if (!manager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", manager.toString(), primitiveClass.getName()));
        }
        this.extra = manager;
        this.payload = primitiveClass;
    }

    public TaggedHolder(FragmentController fragmentManager) {
        this.kind = 2;
        NullChecks.checkParameter(fragmentManager, "fragmentManager");
        this.extra = fragmentManager;
        // A CopyOnWriteArrayList iterates over a snapshot, so the list may change while it is
        // being iterated.
        this.payload = new CopyOnWriteArrayList();
    }

    public TaggedHolder(ChannelMessenger messenger, String suffix) {
        this.kind = 28;
        this.extra = messenger;
        // An empty suffix stays empty, and any other suffix gets a leading dot: "x" becomes ".x".
        // A null suffix throws NullPointerException.
        this.payload = suffix.isEmpty() ? "" : ".".concat(suffix);
    }

    public TaggedHolder(KeyEventHandler handler, q0_2 queueOwner) {
        this.kind = 26;
        this.extra = handler;
        this.payload = queueOwner;
        // Stores a HandlerAdapter wrapping this holder in the owner's e field, which
        // handleKeyboardRequest checks for null.
        queueOwner.e = new HandlerAdapter(22, this);
    }

    public TaggedHolder(DialogHost host, AlertDialog alertDialog) {
        this.kind = 10;
        this.payload = host;
        this.extra = alertDialog;
    }

    /**
     * serializeKey calls this as new TaggedHolder(size, 0). The call resolves here, not to the
     * (int, Object) constructor, because an exact int match beats boxing; the second argument is
     * ignored.
     */
    public TaggedHolder(int size, int unused) {
        this(size);
    }
}
