/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: an output stream into a fixed array.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class p_2 extends OutputStream {
    public final byte[] array;
    /** The array's size. */
    public final int g;
    /** The count of bytes written. */
    public int h;

    public p_2(int size, byte[] array) {
        this.g = size;
        this.array = array;
    }

    @Override
    public void write(int b) throws IOException {
        if (this.h >= this.g) {
            throw new IOException("Out of space: all " + this.g + " bytes written");
        }
        this.array[this.h++] = (byte) b;
    }
}
