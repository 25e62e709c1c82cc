/*
 * Holds a boxed key size and a VariantType, fixed at construction.
 */
package variants;

public final class VariantParameters {
    public final Integer keySize;
    public final VariantType variant;

    public VariantParameters(Integer keySize, VariantType variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
