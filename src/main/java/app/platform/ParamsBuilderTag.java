/*
 * An empty type; KeysTest hands one to TaggedHolder before calling buildKey.
 */
package app.platform;

public final class ParamsBuilderTag {
}
