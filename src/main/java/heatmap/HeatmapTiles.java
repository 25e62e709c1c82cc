/*
 * Keeps the builder's point list itself, not a copy; null stays null.
 */
package heatmap;

import java.util.List;

public final class HeatmapTiles {
    public final List<double[]> points;

    public HeatmapTiles(HeatmapBuilder builder) {
        this.points = builder.data;
    }
}
