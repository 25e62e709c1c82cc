/*
 * Mutable options holding the tile provider wrapper for an overlay.
 */
package mapmodel;

public final class OverlayOptions {
    public TileSourceWrapper tileProvider;
}
