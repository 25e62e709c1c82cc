/*
 * Pairs HeatmapTiles with a TileOverlayHandle; both references are final and fixed at
 * construction.
 */
package maps;

import heatmap.HeatmapTiles;

import mapmodel.TileOverlayHandle;

public final class HeatmapController {
    public final HeatmapTiles tiles;
    public final TileOverlayHandle overlay;

    public HeatmapController(HeatmapTiles tiles, TileOverlayHandle overlay) {
        this.tiles = tiles;
        this.overlay = overlay;
    }
}
