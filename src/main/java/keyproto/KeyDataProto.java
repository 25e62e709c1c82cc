/*
 * Holds a key's type URL, serialized value and material type. newBuilder wraps a fresh empty
 * instance in z_2, and the static setters fill one field at a time.
 */
package keyproto;

import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeyDataProto {
    public String typeUrl;
    public l_2 value;
    public MaterialType keyMaterialType;

    public static z_2 newBuilder() {
        // Each call makes its own instance, so two builders do not share fields.
        return new z_2(new KeyDataProto());
    }

    public static void setTypeUrl(KeyDataProto proto, String typeUrl) {
        proto.typeUrl = typeUrl;
    }

    public static void setValue(KeyDataProto proto, l_2 value) {
        proto.value = value;
    }

    public static void setKeyMaterialType(KeyDataProto proto, MaterialType keyMaterialType) {
        proto.keyMaterialType = keyMaterialType;
    }
}
