/*
 * Stateless helpers for diagnostic module addressing and fault decoding. Addresses are plain ints
 * whose high bits carry a bus tag: busFlag builds those bits from a name, and the range predicates
 * and decoders read them back. The parse methods turn raw response bytes or hex text lines into
 * fault records or id/byte pairs. findResponse picks the reply to a service out of received
 * frames. The only state is the final tables built once in the static block.
 */
package app.obd;

import app.i18n.Messages;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ProtocolUtils {
    public static final Set SPECIAL_VENDORS;
    public static final Set SINGLE_GM_VENDOR;
    /**
     * Maps names to 11-bit source values. busFlag shifts a listed value into bits 8 and up of an
     * extended address.
     */
    public static final Object EXT_ADDRESSES;
    /**
     * Codes that negativeResponseText looks up a message for. Any other code gets empty text.
     */
    public static final Set RESERVED_IDS;
    /**
     * Kotlin IntRange is inclusive, so this covers 576 through 608 (0x240 to 0x260).
     */
    public static final IntRange OBD_ID_RANGE;
    public static final Set VENDOR_NAMES;
    public static final Object VENDOR_CODES;
    public static final Set OTHER_VENDORS;
    public static final List SPECIAL_CODES;
    public static final Regex VIN_PATTERN;
    public static final List HEADER_LENGTHS;
    public static final Set BLOCKED_SERVICE_IDS;

    static {
        SPECIAL_VENDORS = SetsKt.setOf(new String[]{"ford", "gm_opel"});
        SINGLE_GM_VENDOR = Collections.singleton("gm_opel");
        EXT_ADDRESSES = MapsKt.mapOf(new Pair[]{new Pair("bmw_ext", 1777), new Pair("toyota_ext", 1872)});
        RESERVED_IDS = SetsKt.setOf(new Integer[]{16, 17, 18, 19, 20, 33, 34, 36, 49, 51, 120, 126, 127});
        OBD_ID_RANGE = new IntRange(576, 608);
        // A null vendor is a member of this set, and VENDOR_CODES maps a null key to 1024, so
        // lookups with no vendor still find an entry.
        VENDOR_NAMES = SetsKt.setOf(new String[]{null, "gm_opel", "other", "generic"});
        VENDOR_CODES = MapsKt.mapOf(new Pair[]{new Pair("psa", 1536), new Pair("gm_opel", 1536), new Pair("mercedes", 1024), new Pair("volvo", 1024), new Pair("other", 1024), new Pair(null, 1024)});
        OTHER_VENDORS = SetsKt.setOf(new String[]{"fiat", "honda", "volvo", "other", null});
        SPECIAL_CODES = CollectionsKt.listOf(new Integer[]{8, 106, 32, 1024, -32, -256});
        // Accepts 17 digits or capital letters, excluding I, O and Q.
        VIN_PATTERN = new Regex("[A-HJ-NPR-Z0-9]{17}");
        HEADER_LENGTHS = CollectionsKt.listOf(new Pair[]{new Pair("1802FF00", 24), new Pair("1800FF00", 24), new Pair("1802FFFF", 24), new Pair("17FF00", 23)});
        BLOCKED_SERVICE_IDS = SetsKt.setOf(new Integer[]{34, 126, 127});
    }

    /**
     * The checks run in a fixed order, so a name ending in "_tp20" gets 4096 even if it also fits
     * a later rule. Otherwise "kline" or "_kline" gives 8192, "can29" or "_29" gives 12288, an
     * EXT_ADDRESSES name gives 1048576 plus its value shifted left 8, "_ms" gives 65536, "_sw"
     * gives 131072, and anything else gives 0.
     */
    public static final int busFlag(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.endsWith("_tp20")) {
            return 4096;
        }
        if (!(str.equals("kline") ? true : str.endsWith("_kline"))) {
            if (!(str.equals("can29") ? true : str.endsWith("_29"))) {
                Object map = EXT_ADDRESSES;
                if (((Map) map).containsKey(str)) {
                    Object obj = ((Map) map).get(str);
                    Intrinsics.checkNotNull(obj);
                    // Example: "bmw_ext" maps to 1777 (0x6F1), giving 0x100000 | 0x6F100 =
                    // 0x16F100. The low byte stays zero for describeAddress and replyAddress to
                    // read.
                    return 1048576 | (((Number) obj).intValue() << 8);
                }
                if (str.endsWith("_ms")) {
                    return 65536;
                }
                return str.endsWith("_sw") ? 131072 : 0;
            }
            return 12288;
        }
        return 8192;
    }

    /**
     * Tests the tag ranges in order. TP2.0, K-Line and CAN29 print the offset past their base,
     * e.g. 0x1001 gives "TP2.0 01". Values from 0x100000 up print source and low byte, e.g.
     * 0x16F140 gives "0x6F1/40". MS or SW values print the bus and 11-bit address, e.g. 0x107E0
     * gives "MS-CAN 0x7E0". Anything else prints as raw hex.
     */
    public static final String describeAddress(int i) {
        if (isTp20(i)) {
            return String.format("TP2.0 %02X", Arrays.copyOf(new Object[]{Integer.valueOf(i - 4096)}, 1));
        }
        if (isKLine(i)) {
            return String.format("K-Line %02X", Arrays.copyOf(new Object[]{Integer.valueOf(i - 8192)}, 1));
        }
        if (isCan29(i)) {
            return String.format("CAN29 %02X", Arrays.copyOf(new Object[]{Integer.valueOf(i - 12288)}, 1));
        }
        if (i >= 1048576) {
            return String.format("0x%03X/%02X", Arrays.copyOf(new Object[]{Integer.valueOf(sourceOf(i)), Integer.valueOf(i & 255)}, 2));
        }
        if (!busOf(i).equals("hs")) {
            Object[] objArr = new Object[2];
            String strBusOf = busOf(i).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strBusOf, "toUpperCase(...)");
            objArr[0] = strBusOf;
            objArr[1] = Integer.valueOf(normalizeAddress(i));
            return String.format("%s-CAN 0x%03X", Arrays.copyOf(objArr, 2));
        }
        return String.format("0x%03X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    /**
     * Returns 95238 only for bus "ms" together with vendor "gm_opel". Every other pair, including
     * a null vendor, gives null.
     */
    public static final Integer gmOpelBaud(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "bus");
        if (str.equals("ms") && Intrinsics.areEqual(str2, "gm_opel")) {
            return 95238;
        }
        return null;
    }

    /**
     * Only the 2048 values above each tag count: 0x10000..0x107FF is "ms" and 0x20000..0x207FF is
     * "sw". Everything else, including plain 11-bit ids, is "hs".
     */
    public static final String busOf(int i) {
        boolean z = 65536 <= i && i < 67584;
        boolean z2 = 131072 <= i && i < 133120;
        return z ? "ms" : z2 ? "sw" : "hs";
    }

    /**
     * For ms or sw values, keeps the low 11 bits so the tag is dropped, e.g. 0x107E8 becomes
     * 0x7E8. Values on hs pass through unchanged.
     */
    public static final int normalizeAddress(int i) {
        return !busOf(i).equals("hs") ? i & 2047 : i;
    }

    /**
     * When the source is 0x6F1 (the "bmw_ext" value), the result is 0x600 plus the low byte, e.g.
     * 0x16F112 gives 0x612. Any other source gives source + 8, e.g. source 0x7E0 gives 0x7E8.
     */
    public static final int replyAddress(int i) {
        int iSourceOf = sourceOf(i);
        return iSourceOf == 1777 ? (i & 255) + 1536 : iSourceOf + 8;
    }

    /**
     * Takes bits 8 to 18, the 11 bits busFlag shifted in, so the 0x100000 tag bit and the low byte
     * are discarded.
     */
    public static final int sourceOf(int i) {
        return (i >> 8) & 0x7ff;
    }

    /**
     * Scans the frames in order and returns at once the first one whose byte 0 equals the service
     * plus 64, e.g. 0x62 for service 0x22. Failing that, it returns the last valid frame whose
     * byte 1 equals the service and whose third byte is absent or not 120. It returns null when
     * nothing matches or the list is empty.
     */
    public static final FramePacket findResponse(int i, List list) {
        FramePacket framePacket = null;
        for (FramePacket framePacket2 : (List<FramePacket>) list) {
            byte[] bArr = framePacket2.data;
            // The length test guards the byte 0 read against a frame with empty data.
            if (bArr.length != 0 && framePacket2.byteAt(0) == i + 64) {
                return framePacket2;
            }
            if (framePacket2.isValidFrame() && framePacket2.byteAt(1) == i) {
                Integer thirdByte = framePacket2.getThirdByte();
                if (thirdByte == null || thirdByte.intValue() != 120) {
                    framePacket = framePacket2;
                }
            }
        }
        return framePacket;
    }

    /**
     * Each of the three range checks accepts its base plus 0..255, the offset that describeAddress
     * prints.
     */
    public static final boolean isCan29(int i) {
        return 12288 <= i && i < 12544;
    }

    public static final boolean isKLine(int i) {
        return 8192 <= i && i < 8448;
    }

    public static final boolean isTp20(int i) {
        return 4096 <= i && i < 4352;
    }

    /**
     * Only codes in RESERVED_IDS get a message, looked up under a key such as "nrc.22" for code
     * 34. The code, as two hex digits, and that text fill the "mod.nrc" template, and the result
     * is trimmed at both ends.
     */
    public static final String negativeResponseText(int i) {
        String strGet = RESERVED_IDS.contains(Integer.valueOf(i)) ? Messages.get(String.format("nrc.%02X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1))) : "";
        String strFormat = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(this, *args)");
        return StringsKt.trim(Messages.format("mod.nrc", new Pair[]{new Pair("nrc", strFormat), new Pair("text", strGet)})).toString();
    }

    /**
     * Skips a 2-byte prefix, then reads 3-byte records of two code bytes and one status byte until
     * fewer than 3 bytes remain. A trailing partial record is ignored, input under 5 bytes yields
     * an empty list, all-zero codes are skipped, and duplicates are kept.
     */
    public static final ArrayList parseDtcCodes(byte[] bArr, String str, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "d");
        Intrinsics.checkNotNullParameter(str, "protocol");
        ArrayList arrayList = new ArrayList();
        int i = 2;
        while (true) {
            int i2 = i + 3;
            if (i2 > bArr.length) {
                return arrayList;
            }
            int i3 = bArr[i] & 255;
            int i4 = bArr[i + 1] & 255;
            int i5 = bArr[i + 2] & 255;
            if (i3 != 0 || i4 != 0) {
                // For VAG the 16-bit value prints as five decimal digits, e.g. 0x04 0x80 gives
                // "01152". Otherwise the flag selects four hex digits ("0480") or
                // ObdReader.formatDtc.
                String strFormat = str.equals("VAG") ? String.format("%05d", Arrays.copyOf(new Object[]{Integer.valueOf((i3 << 8) | i4)}, 1)) : z ? String.format("%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4)}, 2)) : ObdReader.formatDtc(i3, i4);
                arrayList.add(new ModuleDtc(i5, strFormat, str));
            }
            i = i2;
        }
    }

    /**
     * Reads a mask from byte 2, then 4-byte records from index 3: three code bytes and a status
     * byte. The loop stops when fewer than 4 bytes remain, so every ByteReader index stays in
     * range.
     */
    public static final ArrayList parseUdsDtcs(byte[] bArr, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "d");
        ByteReader byteReader = new ByteReader(3, bArr);
        int iIntValue = 255;
        if (bArr.length > 2) {
            iIntValue = ((Number) byteReader.invoke(2)).intValue();
            // A zero or absent mask byte becomes 255, since a zero mask would reject every record
            // in the filter below.
            if (iIntValue == 0) {
                iIntValue = 255;
            }
        }
        ArrayList arrayList = new ArrayList();
        int i = 3;
        while (true) {
            int i2 = i + 4;
            if (i2 > bArr.length) {
                return arrayList;
            }
            int iIntValue2 = ((Number) byteReader.invoke(i)).intValue();
            int iIntValue3 = ((Number) byteReader.invoke(i + 1)).intValue();
            int iIntValue4 = ((Number) byteReader.invoke(i + 2)).intValue();
            int iIntValue5 = ((Number) byteReader.invoke(i + 3)).intValue();
            // Keeps a record only if its status shares a bit with both 175 (0xAF) and the mask.
            // For example, status 0x08 passes under mask 255, while 0x50 fails because 0x50 & 0xAF
            // is 0.
            if ((iIntValue5 & 175 & iIntValue) != 0) {
                String str;
                // The flag gives six hex digits from the three code bytes. Otherwise formatDtc on
                // the first two bytes gets a "-XX" suffix when the third byte is nonzero.
                if (z) {
                    Object[] objArr = new Object[3];
                    objArr[0] = Integer.valueOf(iIntValue2);
                    objArr[1] = Integer.valueOf(iIntValue3);
                    objArr[2] = Integer.valueOf(iIntValue4);
                    String strFormat = String.format("%02X%02X%02X", Arrays.copyOf(objArr, 3));
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(this, *args)");
                    str = strFormat;
                } else {
                    String str2 = ObdReader.formatDtc(iIntValue2, iIntValue3);
                    if (iIntValue4 != 0) {
                        StringBuilder sb = new StringBuilder("-");
                        String strFormat2 = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(iIntValue4)}, 1));
                        Intrinsics.checkNotNullExpressionValue(strFormat2, "format(this, *args)");
                        sb.append(strFormat2);
                        str = sb.toString();
                    } else {
                        str = "";
                    }
                    str = str2.concat(str);
                }
                // Linear search for an equal code. The first record with a given code wins, and
                // later duplicates are dropped along with their status.
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        arrayList.add(new ModuleDtc(iIntValue5, str, "UDS"));
                        break;
                    }
                    if (Intrinsics.areEqual(((ModuleDtc) it2.next()).code, str)) {
                        break;
                    }
                }
            }
            i = i2;
        }
    }

    /**
     * Returns a pair: up to 12 characters decoded from byte 2 onward and trimmed, and a text taken
     * from byte 28 onward, which is empty for arrays of 28 bytes or fewer.
     */
    public static final Pair parseHeader(byte[] bArr) {
        // Math.min and Math.max keep the offset and length valid for arrays shorter than 2 bytes,
        // which yield an empty string.
        String strTrim = StringsKt.trim(StringsKt.take(new String(bArr, Math.min(2, bArr.length), Math.max(0, bArr.length - 2), Charsets.UTF_8), 12)).toString();
        String strTrim2 = "";
        if (bArr.length > 28) {
            String strSubstring3 = new String(bArr, 28, bArr.length - 28, Charsets.UTF_8);
            ArrayList arrayList = new ArrayList(strSubstring3.length());
            for (int i = 0; i < strSubstring3.length(); i++) {
                char cCharAt = strSubstring3.charAt(i);
                // Any character outside 32..126, such as one decoded from a non-ASCII byte,
                // becomes a space, so the split below treats it as a gap.
                if (32 <= cCharAt && cCharAt < 127) {
                    arrayList.add(Character.valueOf(cCharAt));
                } else {
                    arrayList.add(Character.valueOf(' '));
                }
            }
            strTrim2 = StringsKt.trim(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null)).toString();
        }
        if (strTrim2.length() != 0) {
            // Splits on runs of two or more whitespace characters and keeps the first piece, e.g.
            // "ABC DEF  XYZ" gives "ABC DEF".
            Pattern patternCompile = Pattern.compile("\\s{2,}");
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            Matcher matcher = patternCompile.matcher(strTrim2);
            List list;
            if (matcher.find()) {
                ArrayList arrayList2 = new ArrayList(10);
                int iEnd = 0;
                do {
                    arrayList2.add(strTrim2.subSequence(iEnd, matcher.start()).toString());
                    iEnd = matcher.end();
                } while (matcher.find());
                arrayList2.add(strTrim2.subSequence(iEnd, strTrim2.length()).toString());
                list = arrayList2;
            } else {
                list = CollectionsKt.listOf(strTrim2.toString());
            }
            strTrim2 = StringsKt.trim((String) list.get(0)).toString();
        }
        return new Pair(strTrim, strTrim2);
    }

    /**
     * Lines that fail the checks are dropped silently, so the result can be shorter than the
     * input.
     */
    public static final ArrayList parseHexLines(List list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            // Only spaces are removed, so a tab or other separator makes the line fail the hex
            // check.
            String upperCase = StringsKt.replace((String) it2.next(), " ", "", false).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            Pair pairV = null;
            // The odd length leaves an even count after the 3-digit id, so the rest splits into
            // whole bytes. For example, "7E8 03 41 0C" becomes "7E803410C", id 0x7E8 with bytes 03
            // 41 0C.
            if (upperCase.length() > 3 && upperCase.length() % 2 == 1) {
                // only lines made of hex digits are parsed
                boolean hexOnly = true;
                for (int i = 0; i < upperCase.length(); i++) {
                    if (!StringsKt.contains("0123456789ABCDEF", upperCase.charAt(i), false)) {
                        hexOnly = false;
                        break;
                    }
                }
                if (hexOnly) {
                    String strSubstring = upperCase.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    CharsKt.checkRadix(16);
                    Integer numValueOf = Integer.valueOf(Integer.parseInt(strSubstring, 16));
                    String strSubstring2 = upperCase.substring(3);
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    List<String> arrayListChunkPairs = StringsKt.chunked(strSubstring2, 2);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListChunkPairs, 10));
                    for (String str : arrayListChunkPairs) {
                        CharsKt.checkRadix(16);
                        // The cast wraps values above 127, so "FF" is stored as -1.
                        arrayList2.add(Byte.valueOf((byte) Integer.parseInt(str, 16)));
                    }
                    pairV = new Pair(numValueOf, CollectionsKt.toByteArray(arrayList2));
                }
            }
            if (pairV != null) {
                arrayList.add(pairV);
            }
        }
        return arrayList;
    }
}
