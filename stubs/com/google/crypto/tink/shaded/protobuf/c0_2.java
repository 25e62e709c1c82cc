/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: a message that tells its serialized size and writes itself.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public abstract class c0_2 {
    /** The serialized size; schema is not read. */
    public abstract int c(Object schema);

    public abstract void g(p_2 output) throws IOException;

    /** The message for a failed write to target. */
    public String d(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException";
    }
}
