/*
 * Makes keys from formats in three steps: parseFormat reads format bytes, validateFormat throws
 * GeneralSecurityException for a format it rejects, and createKey builds the key.
 */
package support;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.l_2;

import java.security.GeneralSecurityException;

public abstract class KeyBuilder {
    public abstract c0_2 parseFormat(l_2 formatBytes) throws InvalidProtocolBufferException;

    public abstract void validateFormat(c0_2 format) throws GeneralSecurityException;

    public abstract c0_2 createKey(c0_2 format) throws GeneralSecurityException;
}
