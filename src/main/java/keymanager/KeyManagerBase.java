package keymanager;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.l_2;

import java.security.GeneralSecurityException;
import java.util.Map;

import keyproto.MaterialType;

import support.KeyBuilder;

/**
 * Parses, validates and makes primitives from keys of one proto type; the caller hands a
 * concrete manager in.
 */
public abstract class KeyManagerBase {
    public final Class<?> keyClass;
    /** Factories by the primitive class they make. */
    public final Map<Class<?>, ?> primitiveFactories;

    protected KeyManagerBase(Class<?> keyClass, Map<Class<?>, ?> primitiveFactories) {
        this.keyClass = keyClass;
        this.primitiveFactories = primitiveFactories;
    }

    public abstract b_2 parseKey(l_2 keyBytes) throws InvalidProtocolBufferException;

    public abstract KeyBuilder keyFactory();

    public abstract String getKeyType();

    public abstract MaterialType getMaterialType();

    public abstract void validateKey(b_2 key) throws GeneralSecurityException;

    public abstract Object getPrimitive(b_2 key, Class primitiveClass) throws GeneralSecurityException;
}
