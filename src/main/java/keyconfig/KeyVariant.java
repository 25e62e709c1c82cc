/*
 * Has one static instance, defaultVariant, and holds no state.
 */
package keyconfig;

public final class KeyVariant {
    public static final KeyVariant defaultVariant = new KeyVariant();
}
