/*
 * Carries a generation number, which ChannelsTest expects the settings log to name.
 */
package settings;

public final class ConfigEntry {
    public int generation;
}
