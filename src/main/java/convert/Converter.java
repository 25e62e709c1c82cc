package convert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import maps.HeatmapSink;

public final class Converter {
    /**
     * Reads a heatmap's options into sink and gives its id. "data" is a list of [lat, lng] or
     * [lat, lng, weight] lists; a point without a weight weighs 1. Without "data" the builder's
     * data stays null.
     */
    public static String readHeatmap(Map options, HeatmapSink sink) {
        List data = (List) options.get("data");
        if (data != null) {
            List<double[]> points = new ArrayList<>();
            for (Object item : data) {
                List point = (List) item;
                double weight = point.size() > 2 ? ((Number) point.get(2)).doubleValue() : 1;
                points.add(new double[] {((Number) point.get(0)).doubleValue(), ((Number) point.get(1)).doubleValue(), weight});
            }
            sink.builder.data = points;
        }
        return (String) options.get("heatmapId");
    }
}
