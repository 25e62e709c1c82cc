/*
 * Stand-in for the map view, a renderer these machines lack: it makes and keeps the tile
 * overlays added to it, and draws none.
 */
package mapview;

import java.util.ArrayList;
import java.util.List;

import mapmodel.OverlayOptions;
import mapmodel.TileOverlayHandle;

public final class MapHandle {
    public final List<TileOverlayHandle> overlays = new ArrayList<>();

    public TileOverlayHandle addTileOverlay(OverlayOptions options) {
        TileOverlayHandle overlay = new TileOverlayHandle(options);
        this.overlays.add(overlay);
        return overlay;
    }
}
