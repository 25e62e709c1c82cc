/*
 * Stub of an obfuscated androidx.lifecycle class, which no registry serves: an owner with two
 * slots that TaggedHolder reads per role (d: the settings queue, or a keyboard manager's
 * KeyResponder[]; e: the keyboard manager, or the adapter around a key event handler).
 */
package androidx.lifecycle;

public class q0_2 {
    public Object d;
    public Object e;
}
