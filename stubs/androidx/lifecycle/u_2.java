/*
 * Stub of an obfuscated androidx.lifecycle class, which no registry serves: the owner handed to
 * TaggedHolder's kind 12 constructor, which does not read it.
 */
package androidx.lifecycle;

public class u_2 {
}
