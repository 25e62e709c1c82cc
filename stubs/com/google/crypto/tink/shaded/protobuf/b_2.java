/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: a message parsed from bytes.
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class b_2 extends c0_2 {
}
