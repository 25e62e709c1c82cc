/*
 * Wraps HeatmapTiles in the type OverlayOptions takes as its tile provider.
 */
package mapmodel;

import heatmap.HeatmapTiles;

public final class TileSourceWrapper {
    public final HeatmapTiles tiles;

    public TileSourceWrapper(HeatmapTiles tiles) {
        this.tiles = tiles;
    }
}
