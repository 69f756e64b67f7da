package app.screens;

import java.util.Comparator;
import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the vehicle screen's status rows, (title, text, level) triples, by the ordinal of their
 * StatusLevel, so DANGER rows come first and GREY rows last; equal levels keep their order.
 */
public final class OrdinalComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((StatusLevel) ((Triple) obj).getThird()).ordinal()),
                Integer.valueOf(((StatusLevel) ((Triple) obj2).getThird()).ordinal()));
    }
}
