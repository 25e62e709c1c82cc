/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: a byte string on an array, which it takes over.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class k_2 extends l_2 {
    public final byte[] bytes;

    public k_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
