/*
 * Fixed sample data. ECU_NAMES maps four addresses to a part number and a name. defaultDataIds
 * builds two frame sequences of (id, hex payload) pairs that share a two-frame prefix. parseDtc
 * packs a five-character trouble code into two integers.
 */
package app.obd;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class KnownEcus {
    public static final Object ECU_NAMES = MapsKt.mapOf(new Pair[]{new Pair(7, new Pair("1Z0920800B", "KOMBIINSTRUMENT")), new Pair(31, new Pair("1K0907530E", "Gateway")), new Pair(33, new Pair("1K0959433AH", "Komfortgeraet")), new Pair(1, new Pair("06A906033CL", "1,6l R4/2V"))});

    public static final ArrayList defaultDataIds() {
        // both sequences start with the same two frames
        List prefix = CollectionsKt.listOf(new Pair[]{new Pair(416, "0011223344556677"), new Pair(960, "0102030405060708")});
        // Each call builds new lists, because plus returns a fresh list, so a caller may change
        // what it gets without affecting later calls.
        ArrayList first = (ArrayList) CollectionsKt.plus(prefix, CollectionsKt.listOf(new Pair[]{new Pair(1811, "0210030000000000"), new Pair(1917, "065003003201F400"), new Pair(1811, "023E000000000000"), new Pair(1917, "027E000000000000"), new Pair(1811, "0431010F02000000"), new Pair(1917, "0471010F02000000")}));
        return CollectionsKt.arrayListOf(new List[]{first, CollectionsKt.plus(prefix, CollectionsKt.listOf(new Pair[]{new Pair(1811, "0431020F02000000"), new Pair(1917, "0471020F02000000"), new Pair(1813, "0322F19000000000"), new Pair(1919, "101462F190575657"), new Pair(1813, "3000000000000000"), new Pair(1919, "215A5A5A314B5A41"), new Pair(1919, "2257303030303031"), new Pair(512, "17C0001000030100"), new Pair(535, "00D0000340070100"), new Pair(1856, "A00F8AFF32FF"), new Pair(768, "A10F8AFF4AFF"), new Pair(1856, "1000021089"), new Pair(768, "B1"), new Pair(768, "1000025089"), new Pair(1856, "B1"), new Pair(1856, "1100042E220300"), new Pair(768, "B2"), new Pair(768, "1100036E2203")}))});
    }

    /* First letter's index in "PCBU" shifted by 6, second digit by 4, third hex digit in the low nibble. */
    public static final Pair parseDtc(String code) {
        // P, C, B and U give 0, 64, 128 and 192 after the shift.
        int indexOf = StringsKt.indexOf("PCBU", code.charAt(0), 0, false) << 6;
        char charAt1 = code.charAt(1);
        int digit = Character.digit((int) charAt1, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + charAt1 + " is not a decimal digit");
        }
        int high = indexOf | (digit << 4);
        char charAt = code.charAt(2);
        CharsKt.checkRadix(16);
        int nibble = Character.digit((int) charAt, 16);
        if (nibble < 0) {
            throw new IllegalArgumentException("Char " + charAt + " is not a digit in the given radix=16");
        }
        // Only characters 3 and 4 are read here, so code needs at least five characters or
        // substring throws; any further characters are ignored.
        String substring = code.substring(3, 5);
        CharsKt.checkRadix(16);
        // For P0301, P gives 0, digit 0 gives 0 and hex 3 gives 3, so the first value is 3, and
        // "01" parses to 1, giving (3, 1); for C1234, 64 | 16 | 2 = 82 and 0x34 = 52.
        return new Pair(Integer.valueOf(high | nibble), Integer.valueOf(Integer.parseInt(substring, 16)));
    }
}
