/*
 * Has one static instance, defaultVariant, and holds no state.
 */
package variants;

public final class VariantType {
    public static final VariantType defaultVariant = new VariantType();
}
