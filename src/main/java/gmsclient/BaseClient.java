package gmsclient;

public class BaseClient {
    /** The lowest services package version the client needs. */
    public int minApkVersion;

    public int getMinApkVersion() {
        return this.minApkVersion;
    }
}
