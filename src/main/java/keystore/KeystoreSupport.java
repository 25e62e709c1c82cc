package keystore;

public final class KeystoreSupport {
    public static final Object marker = new Object();
}
