package heatmap;

import java.util.List;

public final class HeatmapBuilder {
    /** The points, each {lat, lng, weight}; null until data is given. */
    public List<double[]> data;
}
