/*
 * A mutable holder of a heatmap's string-keyed option map.
 */
package maps;

import java.util.Map;

public final class HeatmapSpec {
    public Map<String, Object> options;
}
