/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: an immutable string of bytes.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class l_2 {
}
