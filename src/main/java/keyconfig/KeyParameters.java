/*
 * Holds a boxed key size and a variant; the constructor accepts null for either.
 */
package keyconfig;

public final class KeyParameters {
    public final Integer keySize;
    public final KeyVariant variant;

    public KeyParameters(Integer keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
