/*
 * Stub of an obfuscated class of Tink's shaded protobuf, which no registry serves under this
 * name: a builder on one message instance.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class z_2 {
    /** The instance being built. */
    public final Object d;

    public z_2(Object instance) {
        this.d = instance;
    }

    /** Called before each setter; the instance is never shared, so nothing is copied. */
    public void f() {
    }

    public Object c() {
        return this.d;
    }
}
