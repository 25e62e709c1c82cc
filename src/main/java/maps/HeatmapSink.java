/*
 * Gives Converter a fresh HeatmapBuilder whose data it fills with points.
 */
package maps;

import heatmap.HeatmapBuilder;

public final class HeatmapSink {
    public final HeatmapBuilder builder = new HeatmapBuilder();

    /**
     * count is not read.
     */
    public HeatmapSink(int count) {
    }
}
