/*
 * An empty type; KeysTest hands one to TaggedHolder before calling buildVariantKey.
 */
package app.platform;

public final class VariantBuilderTag {
}
