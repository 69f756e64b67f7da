package app.ui.util;

import app.obd.Event;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** collectReadItems: the codes read again after a clear, replayed in time order whatever the list order. */
public class CollectReadItemsTest {
    private static Event event(long time, String kind, String... codes) {
        return new Event(time, kind, Arrays.asList(codes), "", "");
    }

    @Test
    public void countsOnlyCodesReadAfterTheirClearInTimeOrder() {
        LinkedHashSet<String> read = ComposeUtilsKt.collectReadItems(Arrays.asList(
            event(40L, "read", "P0300", "P0171", "P0300"),
            event(10L, "read", "P0420"),
            event(30L, "note", "P0420"),
            event(20L, "clear", "P0420", "P0300"),
            event(50L, "read", "P0420")));

        // P0420's read at 10 comes before the clear at 20 and is dropped; P0171 was never cleared.
        assertEquals(Arrays.asList("P0300", "P0420"), Arrays.asList(read.toArray()));
    }
}
