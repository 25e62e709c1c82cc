/*
 * The kinds of key material a manager reports; RawKeyManager in KeysTest reports SYMMETRIC.
 */
package keyproto;

public enum MaterialType {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
