/*
 * Robolectric tests of the platform helpers: the ActivityOptions share-identity toggle, the
 * default language tag, and TaggedHolder in three roles, as a description builder, a dialog
 * wrapper and a heatmap overlay builder. The language test sets the process-wide default
 * LocaleList; the heatmap test calls buildSubsets twice on one map and controller map, so the
 * second call sees the first call's overlays and controllers.
 */
package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.os.LocaleList;

import gmsapi.PendingController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mapview.MapHandle;

import maps.HeatmapController;
import maps.HeatmapSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.DialogHost;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @Test
    public void shareIdentityIsTurnedOnAndOff() {
        ActivityOptions options = ActivityOptionsCompat.createBasicOptions();
        // Setting true and then false on the same options shows the call writes the flag both
        // ways.
        ActivityOptionsShare.setShareIdentity(options, true);
        assertTrue(options.isShareIdentityEnabled());
        ActivityOptionsShare.setShareIdentity(options, false);
        assertFalse(options.isShareIdentityEnabled());
    }

    @Test
    public void languageTagIsTheFirstDefaultLocales() {
        LocaleList.setDefault(new LocaleList(Locale.CANADA_FRENCH, Locale.US));
        // Only the first locale of the default list counts, so Locale.US is ignored, and the tag
        // is hyphenated, as fr-CA.
        assertEquals("fr-CA", LocaleHelper.getDefaultLanguageTag());
    }

    @Test
    public void descriptionListsTheAppendedEntries() {
        TaggedHolder description = new TaggedHolder(new ArrayList<>());
        description.appendEntry("1", "a");
        description.appendEntry(null, "b");
        // appendEntry takes the value first and the name second, so ("1", "a") prints a=1, and a
        // null value prints as null.
        assertEquals("ArrayList{a=1, b=null}", description.toString());
    }

    @Test
    public void throwUnsupportedThrowsWithOrWithoutAController() {
        DialogHost host = new DialogHost();
        TaggedHolder dialog = new TaggedHolder(host, new AlertDialog.Builder(RuntimeEnvironment.getApplication()).create());
        // The second assertion shows that a PendingController on the host still ends in the same
        // exception.
        assertThrows(NullPointerException.class, dialog::throwUnsupported);
        host.controller = new PendingController();
        assertThrows(NullPointerException.class, dialog::throwUnsupported);
    }

    /**
     * A null options map gives a spec with no options.
     */
    private static HeatmapSpec spec(Map<String, Object> options) {
        HeatmapSpec spec = new HeatmapSpec();
        spec.options = options;
        return spec;
    }

    @Test
    public void specsBecomeTileOverlaysWithTheirPoints() {
        MapHandle map = new MapHandle();
        Map<String, HeatmapController> controllers = new HashMap<>();
        TaggedHolder holder = new TaggedHolder(map, controllers, 0);
        holder.buildSubsets(List.of(spec(Map.of("heatmapId", "a", "data", List.of(List.of(1.0, 2.0, 3.0)))),
                spec(null), spec(Map.of("heatmapId", "b", "data", List.of(List.of(4, 5))))));
        // Three specs give two overlays because the spec with null options adds none, which puts
        // b's overlay at index 1.
        assertEquals(2, map.overlays.size());
        HeatmapController a = controllers.get("a");
        HeatmapController b = controllers.get("b");
        assertSame(map.overlays.get(1), b.overlay);
        assertSame(b.tiles, b.overlay.options.tileProvider.tiles);
        assertArrayEquals(new double[] {1, 2, 3}, a.tiles.points.get(0), 0);
        // A two-value point gets a weight of 1 appended, and integer data comes out as doubles.
        assertArrayEquals(new double[] {4, 5, 1}, b.tiles.points.get(0), 0);

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> holder.buildSubsets(List.of(
                spec(Map.of("heatmapId", "a", "data", List.of())), spec(Map.of("heatmapId", "c")))));
        assertEquals("No input data: you must use either .data or .weightedData before building", e.getMessage());
        // One overlay is added and a's controller is replaced before the exception, and the first
        // call's overlays stay on the map.
        assertEquals(3, map.overlays.size());
        assertNotSame(a, controllers.get("a"));
    }
}
