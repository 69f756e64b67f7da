/*
 * Converts physical values to response bytes. Static helpers round and clamp to one unsigned byte
 * or to a big-endian 16-bit pair, with scaled variants for percent, temperature and a load centred
 * on 128. Each instance reads its base time once from the shared clock and holds a fixed set of 26
 * PID numbers.
 */
package app.obd;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ValueEncoder {
    public boolean connected;
    public long startTime = 0;
    public final Function0 timeSource;
    public final long baseTime;
    public final Set<Integer> supportedPids;

    public ValueEncoder() {
        CurrentTimeSource source = CurrentTimeSource.INSTANCE;
        timeSource = source;
        baseTime = ((Number) ((CurrentTimeSource) timeSource).invoke()).longValue();
        supportedPids = SetsKt.setOf(new Integer[]{1, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 20, 21, 31, 33, 47, 48, 49,
                51, 66, 70, 77, 78, 92, 94});
    }

    /* Rounds and clamps to a single unsigned byte. */
    public static int[] oneByte(double d) {
        return new int[]{RangesKt.coerceIn(MathKt.roundToInt(d), 0, 255)};
    }

    /* Rounds and clamps to an unsigned 16-bit value, high byte first. */
    public static int[] twoBytes(double d) {
        int coerceIn = RangesKt.coerceIn(MathKt.roundToInt(d), 0, 65535);
        // Example: 1000.4 rounds to 1000, giving bytes 3 and 232, since 3*256 + 232 = 1000.
        return new int[]{coerceIn >> 8, coerceIn & 255};
    }

    public static int[] percentByte(double d) {
        // Example: 50 becomes 127.5, which rounds to 128.
        return oneByte((d * 255) / 100.0d);
    }

    public static int[] tempByte(double d) {
        // An offset of 40 means -40 encodes as 0 and 215 as 255; values outside that range clamp
        // to those ends.
        return oneByte(d + 40);
    }

    /* Signed percentage centred on 128. */
    public static int[] loadByte(double d) {
        // Example: -100 maps to 0, 0 to 128, and 100 to 256, which clamps to 255.
        return oneByte((d * 128) / 100 + 128);
    }
}
