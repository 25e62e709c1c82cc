/*
 * Keeps the options an overlay was made with, fixed at construction.
 */
package mapmodel;

public final class TileOverlayHandle {
    public final OverlayOptions options;

    public TileOverlayHandle(OverlayOptions options) {
        this.options = options;
    }
}
