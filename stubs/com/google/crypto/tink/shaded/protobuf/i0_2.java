/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: bytes that do not parse as the message asked for.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class i0_2 extends IOException {
    public i0_2(String message) {
        super(message);
    }
}
