/*
 * Turns the raw samples of a sniff session into a text report and a list of JSON recordings.
 * buildReport decodes every sample with FrameDecoder and counts frames per module. It splits the
 * frames into time sections bounded by the given measurements and prints each frame through
 * formatMessage. Within each section it builds a list of send/expect steps for each module that
 * sent a state-changing request, adding that module's last session-open request from earlier
 * sections in front. flashServiceIds picks which requests get a warning mark, and skipServiceIds
 * picks which never become steps.
 */
package app.obd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import vehicle.frame.FrameDecoder;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import app.i18n.Messages;

/**
 * Raport po sesji sniffa: opis komunikatów w sekcjach czasowych oraz nagrania
 * sekwencji wydzielone osobno dla każdego modułu.
 */
public abstract class SniffReport {

    /** Nazwy usług: znane ISO 14229 i GM — do czytelnego opisu ramek. */
    public static final Object serviceNames = MapsKt.mapOf(new Pair[]{
        new Pair(0x01, "obd01"), new Pair(0x02, "obd02"), new Pair(0x03, "obd03"),
        new Pair(0x04, "clear"), new Pair(0x07, "obd07"), new Pair(0x09, "obd09"),
        new Pair(0x0A, "obd0A"), new Pair(0x10, "session"), new Pair(0x11, "reset"),
        new Pair(0x14, "clear"), new Pair(0x17, "read_dtc"), new Pair(0x18, "read_dtc"),
        new Pair(0x19, "read_dtc"), new Pair(0x1A, "read_id"), new Pair(0x20, "normal"),
        new Pair(0x21, "read_local"), new Pair(0x22, "read_did"), new Pair(0x23, "read_mem"),
        new Pair(0x27, "security"), new Pair(0x28, "comm"), new Pair(0x2C, "dyn"),
        new Pair(0x2E, "write_did"), new Pair(0x2F, "io_did"), new Pair(0x30, "io_local"),
        new Pair(0x31, "routine"), new Pair(0x32, "routine_stop"), new Pair(0x33, "routine_result"),
        new Pair(0x34, "flash"), new Pair(0x35, "flash"), new Pair(0x36, "flash"),
        new Pair(0x37, "flash"), new Pair(0x3B, "write_local"), new Pair(0x3D, "write_mem"),
        new Pair(0x3E, "tester"), new Pair(0x85, "dtc_setting"), new Pair(0xA2, "gm_state"),
        new Pair(0xA5, "flash"), new Pair(0xA9, "gm_read_dtc"), new Pair(0xAA, "gm_packet"),
        new Pair(0xAE, "gm_device")});

    /** Usługi zmieniające stan sterownika. */
    public static final Set<Integer> stateChangingServiceIds = SetsKt.setOf(new Integer[]{
        0x04, 0x11, 0x14, 0x27, 0x28, 0x2E, 0x2F, 0x30, 0x31, 0x32, 0x33, 0x3B, 0x3D, 0x85, 0xAE});

    /** Usługi programowania sterownika — w opisie ramki oznaczane znakiem ⚠. */
    public static final Set<Integer> flashServiceIds = SetsKt.setOf(new Integer[]{0x34, 0x35, 0x36, 0x37, 0xA5});

    /** Usługi odczytu — nie stają się krokami nagrania. */
    public static final Set<Integer> skipServiceIds = SetsKt.setOf(new Integer[]{
        0x01, 0x02, 0x03, 0x07, 0x09, 0x0A, 0x17, 0x18, 0x19, 0x1A, 0x21, 0x22, 0x23,
        0xA2, 0xA9, 0xAA});

    /**
     * Ids above 0x7FF, beyond the 11-bit range, print as eight hex digits with no prefix, and
     * smaller ones as 0x plus three digits: 0x7E8 gives "0x7E8" and 0x18DAF110 gives "18DAF110".
     */
    public static final String formatId(int id) {
        return id > 0x7FF ? String.format("%08X", id) : String.format("0x%03X", id);
    }

    /**
     * Each byte is rendered by ObdValueMapper(7) and the pieces are joined with no separator,
     * prefix or suffix; the limit of -1 means nothing is truncated.
     */
    public static final String bytesToHex(byte[] bytes) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new ObdValueMapper(7));
    }

    /**
     * Buduje raport z ramek: zdekodowane komunikaty, tekst raportu
     * i nagrania sekwencji w postaci JSON.
     */
    public static final SniffResult buildReport(List<Sample> allSamples, List<Measurement> pages, int overflow, String header) {
        try {
            FrameDecoder decoder = new FrameDecoder();

            // --- dekodujemy wszystko co przyszło, żeby liczyć statystyki ---
            ArrayList<Frame> msgs = new ArrayList<>();
            // Every frame decoded from every sample is kept, so msgs can hold a different number
            // of entries than allSamples. Both counts and the overflow gap count go into the stats
            // line.
            for (Sample s : allSamples) {
                CollectionsKt.addAll(msgs, decoder.decode(s));
            }

            // The report text starts with the title, the caller's header, the stats line and a
            // blank line. Every later line is appended to this list, and the list is joined with
            // newlines at the end.
            Collection<String> out = CollectionsKt.mutableListOf(new String[]{
                Messages.get("sniff.rep.title"),
                header,
                Messages.get("sniff.stats",
                    new Pair("frames", allSamples.size()), new Pair("msgs", msgs.size()), new Pair("gaps", overflow)),
                ""
            });

            // --- liczba komunikatów na moduł ---
            Pair[] noPairs = new Pair[0];
            // A TreeMap keeps modules sorted by name, so the summary line lists them
            // alphabetically with their frame counts.
            TreeMap<String, Integer> moduleCounts = new TreeMap<>();
            MapsKt.putAll(moduleCounts, noPairs);
            for (Frame m : msgs) {
                String key = m.module;
                Integer count = moduleCounts.get(key);
                // A missing key counts as zero, so the first frame of a module stores 1.
                moduleCounts.put(key, (count != null ? count : 0) + 1);
            }
            String modulesText = CollectionsKt.joinToString(moduleCounts.entrySet(), ", ",
                "", "", -1, "...", new ObdValueMapper(6));
            // With no frames the joined text is empty, and an em dash is shown instead.
            out.add(Messages.get("sniff.rep.modules") + " " + (modulesText.length() == 0 ? "\u2014" : modulesText));
            out.add(Messages.get("sniff.rep.legend"));

            // --- przekrój sekcjami czasowymi ---
            List<Measurement> sorted = CollectionsKt.sortedWith(pages, new SortKeyComparator(7));
            // Group 0 collects frames earlier than every measurement; group k+1 belongs to the
            // k-th element of sorted and is labelled with its unit.
            ArrayList<Pair> groups = CollectionsKt.arrayListOf(new Pair[]{new Pair(Messages.get("sniff.rep.before"), new ArrayList<Frame>())});
            for (Measurement p : sorted) {
                groups.add(new Pair(p.unit, new ArrayList<Frame>()));
            }
            // ix counts the measurements whose value is at or before the frame timestamp, and that
            // count indexes groups. Example: with measurements at 2.0 and 5.0 sorted in that
            // order, a frame at 3.1 gets ix 1 and lands in the first measurement's group, a frame
            // at 1.0 stays in group 0, and a frame at 5.0 gets ix 2.
            for (Frame m : msgs) {
                int ix = 0;
                for (Measurement p : sorted) {
                    if (p.value <= m.timestamp) {
                        ix++;
                    }
                }
                ((Collection<Frame>) groups.get(ix).getSecond()).add(m);
            }

            ArrayList<JSONObject> recordings = new ArrayList<>();
            // history gains a section's frames only after all of its modules are handled, so
            // segHistory never contains frames of the current section.
            ArrayList<Frame> history = new ArrayList<>();  // komunikaty z poprzednich sekcji
            // procCounter rises for each distinct module of each non-empty section, even when that
            // module yields no recording, so recording ids can skip numbers. If the first module
            // has no marked request, the next recording is nagranie_2.
            int procCounter = 0;

            for (Pair g : groups) {
                String section = (String) g.getFirst();
                List<Frame> secMsgs = (List<Frame>) g.getSecond();
                // Empty sections get no header, no listing and no recordings.
                if (!secMsgs.isEmpty()) {
                    out.add("");
                    out.add("=== " + section + " ===");
                    for (Frame m : secMsgs) {
                        // Tester-present frames are left out of the listing and only counted
                        // below.
                        if (!m.isTesterPresent()) {
                            out.add(formatMessage(m));
                        }
                    }
                    // ukryte komunikaty są tylko liczone
                    int noise = 0;
                    for (Frame m : secMsgs) {
                        if (m.isTesterPresent()) {
                            noise++;
                        }
                    }
                    if (noise > 0) {
                        out.add(Messages.get("sniff.hidden", new Pair("n", noise)));
                    }

                    // --- osobne nagranie dla każdego modułu w sekcji ---
                    List<String> modules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secMsgs, 10));
                    for (Frame m : secMsgs) {
                        modules.add(m.module);
                    }
                    // distinct keeps the order in which modules first appear in the section, and
                    // that order sets the order and numbering of recordings.
                    for (String module : (List<String>) CollectionsKt.distinct(modules)) {
                        procCounter++;
                        Pair idAndTransport;
                        List<Frame> seg = new ArrayList<>();
                        for (Frame m : secMsgs) {
                            if (Objects.equals(m.module, module)) {
                                seg.add(m);
                            }
                        }
                        // historia tego modułu z poprzednich sekcji
                        List<Frame> segHistory = new ArrayList<>();
                        for (Frame m : history) {
                            if (Objects.equals(m.module, module)) {
                                segHistory.add(m);
                            }
                        }

                        if (seg.size() > 0) {
                            boolean hasMarked = false;
                            for (Frame m : seg) {
                                if (m.isStateChangingRequest()) {
                                    hasMarked = true;
                                    break;
                                }
                            }
                            // A recording is made only for a module with at least one request in
                            // this section that changes its state or programs it.
                            if (hasMarked) {
                                // pierwsze żądanie, które stanie się krokiem nagrania
                                Frame mainReq = null;
                                // mainReq is the first request that is neither tester-present nor
                                // a read-only service; it decides whether session history is put
                                // in front.
                                for (Frame m : seg) {
                                    if (m.isRequest && !m.isTesterPresent() && !skipServiceIds.contains(m.serviceId())) {
                                        mainReq = m;
                                        break;
                                    }
                                }
                                // When that request is itself a session open (0x10), no history is
                                // added. Otherwise the module's last 0x10 request from earlier
                                // sections is searched for.
                                if (mainReq != null && mainReq.serviceId() != 0x10) {
                                    // dołącz ostatnie otwarcie sesji (0x10) z historii i ramkę po nim
                                    int extractFrom = -1;
                                    // Walking backwards from the end finds the most recent session
                                    // open; once previous() has returned it, nextIndex() is that
                                    // frame's own index.
                                    ListIterator<Frame> lit = segHistory.listIterator(segHistory.size());
                                    while (lit.hasPrevious()) {
                                        Frame hist = lit.previous();
                                        if (hist.isRequest && hist.serviceId() == 0x10) {
                                            extractFrom = lit.nextIndex();
                                            break;
                                        }
                                    }
                                    if (extractFrom >= 0) {
                                        // At most two history frames go in front: the 0x10 request
                                        // and the frame after it, clipped at the end of the list.
                                        // With five history frames and the 0x10 at index 3,
                                        // subList(3,5) adds two; with it at index 4, only one is
                                        // added.
                                        seg = CollectionsKt.plus(segHistory.subList(extractFrom, Math.min(segHistory.size(), extractFrom + 2)), seg);
                                    }
                                }

                                JSONArray steps = new JSONArray();
                                boolean security = false;
                                // idx is advanced before the test, so drop(seg, idx) starts the
                                // reply search at the frame right after the current one.
                                int idx = 0;
                                for (Frame m : seg) {
                                    idx++;
                                    // Replies, tester-present frames, read-only services and
                                    // frames from the uudt source never become steps; frames taken
                                    // from history count only when they pass this same test.
                                    if (m.isRequest && !m.isTesterPresent() && !skipServiceIds.contains(m.serviceId())
                                            && !m.source.equals("uudt")) {
                                        Frame expected = null;
                                        int sid = m.serviceId();
                                        // Any 0x27 step sets the recording's security flag,
                                        // whatever its sub-function.
                                        if (sid == 0x27) {
                                            security = true;
                                        }
                                        // odpowiedź na to żądanie wśród kolejnych ramek; 0x7F/0x78 (oczekiwanie) pomijamy
                                        Iterator<Frame> it = CollectionsKt.drop(seg, idx).iterator();
                                        // If no matching reply follows, expected stays null and
                                        // the step holds only a send field.
                                        while (true) {
                                            if (it.hasNext()) {
                                                Frame cand = it.next();
                                                // A reply is a later frame without isRequest whose
                                                // service id equals the sent service id. A 0x7F
                                                // reply with byte 2 equal to 0x78 is skipped and the
                                                // search goes on. Any other 0x7F, including one of 2
                                                // bytes or fewer, is kept as a recorded negative.
                                                if (!cand.isRequest && cand.serviceId() == sid) {
                                                    if (cand.firstByte() != 0x7F) {
                                                        expected = cand;
                                                        break;
                                                    }
                                                    byte[] bs2 = cand.payload;
                                                    if (bs2.length <= 2 || (bs2[2] & 0xff) != 0x78) {
                                                        expected = cand;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                        JSONObject stp = new JSONObject().put("send", bytesToHex(m.payload));
                                        if (expected != null) {
                                            // A negative reply that reaches here is not a 0x78
                                            // wait; it is stored whole under recorded_negative
                                            // instead of expect.
                                            if (expected.firstByte() == 0x7F) {
                                                stp.put("recorded_negative", bytesToHex(expected.payload));
                                            } else {
                                                byte[] bs = expected.payload;
                                                // A positive reply is cut to at most one byte more
                                                // than the request, capped at four bytes. A request
                                                // 22 F1 90 keeps the first three reply bytes, a
                                                // request 31 01 02 03 04 keeps four, and a one-byte
                                                // request keeps one. A reply shorter than that is
                                                // kept whole.
                                                byte[] copyOf = Arrays.copyOf(bs, Math.min(bs.length, Math.min(m.payload.length - 1, 3) + 1));
                                                stp.put("expect", bytesToHex(copyOf));
                                            }
                                        }
                                        steps.put(stp);
                                    }
                                }
                                // Module names starting with TP2.0 lose their first six
                                // characters, which are the prefix and the character after it.
                                // Names starting with 0x lose that prefix and are tagged can11.
                                // Any other name is kept whole and tagged can29.
                                if (StringsKt.startsWith(module, "TP2.0", false)) {
                                    String substring = module.substring(6);
                                    idAndTransport = new Pair("tp20", substring);
                                } else if (StringsKt.startsWith(module, "0x", false)) {
                                    String substring2 = module.substring(2);
                                    idAndTransport = new Pair("can11", substring2);
                                } else {
                                    idAndTransport = new Pair("can29", module);
                                }
                                String transport = (String) idAndTransport.getFirst();
                                String identification = (String) idAndTransport.getSecond();
                                // Both name fields carry the section label, and verified is always
                                // written as false here.
                                JSONObject rec = new JSONObject().put("id", "nagranie_" + procCounter).put("name_pl", section).put("name_en", section).put("transport", transport).put("module", identification).put("security", security).put("verified", Boolean.valueOf(false)).put("steps", steps);
                                recordings.add(rec);
                            }
                        }
                    }

                    CollectionsKt.addAll(history, secMsgs);
                }
            }

            // A positive overflow count adds a final warning line that shows the count after a
            // multiplication sign.
            if (overflow > 0) {
                out.add("");
                out.add("! " + Messages.get("sniff.overflow") + " \u00d7 " + overflow);
            }

            // No mapper is given, so each line is used as it is.
            String text = CollectionsKt.joinToString(out, "\n", "", "", -1, "...", null);

            return new SniffResult(msgs, text, recordings);
        } catch (Throwable thrown) {
            // The original throwable leaves unchanged; the throw keyword here only tells the
            // compiler that this path ends, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Jednowierszowy opis komunikatu: czas, kierunek, moduł, bajty
     * i rozpoznana usługa z najważniejszymi wartościami.
     */
    public static final String formatMessage(Frame m) {
        // Requests get a right arrow and every other frame gets a left arrow.
        String arrow = m.isRequest ? "\u2192" : "\u2190";
        String mark = "";
        // The state-change mark wins over the flash mark when both apply.
        if (m.isStateChangingRequest()) {
            mark = "  \u2605";
        } else if (m.isRequest && flashServiceIds.contains(m.serviceId())) {
            mark = "  \u26a0";
        }

        Locale locale = Locale.US;
        Double timestamp = m.timestamp;
        byte[] bs = m.payload;
        // podgląd najwyżej 24 pierwszych bajtów
        List<Byte> head;
        // Only the first 24 bytes are copied. Longer payloads get an ellipsis and the full byte
        // count, so a 40-byte payload shows 24 bytes followed by "… (40 B)".
        if (24 < bs.length) {
            ArrayList<Byte> taken = new ArrayList<>(24);
            head = taken;
            int i = 0;
            for (byte b : bs) {
                taken.add(Byte.valueOf(b));
                if (++i == 24) {
                    break;
                }
            }
        } else {
            head = ArraysKt.toList(bs);
        }
        // The preview bytes are joined with single spaces through ObdValueMapper(8).
        String preview = CollectionsKt.joinToString(head, " ", "", "", -1, "...", new ObdValueMapper(8));
        if (bs.length > 24) {
            preview = preview + " \u2026 (" + bs.length + " B)";
        }

        String detail = "";
        if (bs.length == 0) {
            detail = "";
        } else {
            ByteReader br = new ByteReader(6, bs);
            // Frames from the uudt source skip the service-based paths. A first value of 129 with
            // at least five bytes is read as a DTC record, and anything else gets the generic uudt
            // text.
            if (m.source.equals("uudt")) {
                if (((Number) br.invoke(0)).intValue() == 129 && bs.length >= 5) {
                    // Values 1 to 3 all being zero mark the end of a DTC list. Otherwise values 1
                    // and 2 form the code through ObdReader.formatDtc, and values 3 and 4 are
                    // printed as two hex digits each.
                    if (((Number) br.invoke(1)).intValue() == 0 && ((Number) br.invoke(2)).intValue() == 0 && ((Number) br.invoke(3)).intValue() == 0) {
                        detail = Messages.get("sniff.d.dtc_end");
                    } else {
                        ObdReader obdReader = ObdReader.INSTANCE;
                        String formatDtc = ObdReader.formatDtc(((Number) br.invoke(1)).intValue(), ((Number) br.invoke(2)).intValue());
                        String t = String.format("%02X", Arrays.copyOf(new Object[]{br.invoke(3)}, 1));
                        String st = String.format("%02X", Arrays.copyOf(new Object[]{br.invoke(4)}, 1));
                        detail = Messages.get("sniff.d.gm_dtc", new Pair("code", formatDtc),
                            new Pair("ft", t), new Pair("st", st));
                    }
                } else {
                    detail = Messages.get("sniff.d.uudt");
                }
            } else {
                int first = ((Number) br.invoke(0)).intValue();
                // A 0x7F frame needs at least three bytes to name the rejected service from byte 1
                // and the negative response code from byte 2; shorter 0x7F frames fall through to
                // the normal path.
                if (first == 0x7F && bs.length >= 3) {
                    String getOrDefault = (String) ((Map) serviceNames).get(br.invoke(1));
                    // Ids missing from serviceNames fall back to the message key
                    // sniff.sid.unknown.
                    String serviceKey = getOrDefault != null ? getOrDefault : "unknown";
                    String seek = Messages.get("sniff.sid." + serviceKey);
                    String nrc = ProtocolUtils.negativeResponseText(((Number) br.invoke(2)).intValue());
                    detail = Messages.get("sniff.d.negative",
                        new Pair("service", seek), new Pair("nrc", nrc));
                } else {
                    int first1 = m.firstByte();
                    String getOrDefault = (String) ((Map) serviceNames).get(first1);
                    String service = Messages.get("sniff.sid." + (getOrDefault != null ? getOrDefault : "unknown"));

                    // Positive replies only name the service; request details come from the bytes
                    // after the service id.
                    if (!m.isRequest) {
                        detail = Messages.get("sniff.d.ok",
                            new Pair("service", service));
                    } else {
                        byte[] rest = ArraysKt.copyOfRange(bs, 1, bs.length);
                        // Masking with 0xff gives values from 0 to 255, so tests such as
                        // arg.get(0) < 4 and the parity check see the byte unsigned.
                        List<Integer> arg = new ArrayList<>(rest.length);
                        for (byte b : rest) {
                            arg.add(Integer.valueOf(b & 0xff));
                        }

                        if (first1 == 0x10 && !arg.isEmpty()) {
                            String s = String.format("%02X", Arrays.copyOf(new Object[]{arg.get(0)}, 1));
                            detail = Messages.get("sniff.d.session", new Pair("s", s));
                        } else if (first1 == 0x31 && arg.size() >= 3 && 1 <= arg.get(0) && arg.get(0) < 4) {
                            String key = "sniff.d.routine" + arg.get(0);
                            String rid = String.format("%02X%02X", Arrays.copyOf(new Object[]{arg.get(1), arg.get(2)}, 2));
                            detail = Messages.get(key, new Pair("rid", rid));
                        } else if (SetsKt.setOf(new Integer[]{0x31, 0x32, 0x33, 0x30, 0x21, 0x3B, 0xAE}).contains(first1) && !arg.isEmpty()) {
                            String id = String.format("%02X", Arrays.copyOf(new Object[]{arg.get(0)}, 1));
                            detail = Messages.get("sniff.d.local_id", new Pair("id", id));
                        } else if (SetsKt.setOf(new Integer[]{0x22, 0x2E, 0x2F}).contains(first1) && arg.size() >= 2) {
                            String did = String.format("%02X%02X", Arrays.copyOf(new Object[]{arg.get(0), arg.get(1)}, 2));
                            detail = Messages.get("sniff.d.did", new Pair("did", did));
                        } else if (first1 == 0x27 && !arg.isEmpty()) {
                            // Odd levels are seed requests and even levels are key sends: 27 01
                            // gives sniff.d.seed with level 1, and 27 02 gives sniff.d.key with
                            // level 2.
                            String key = arg.get(0) % 2 == 1 ? "sniff.d.seed" : "sniff.d.key";
                            detail = Messages.get(key, new Pair("level", arg.get(0)));
                        }

                        // A request with no matching detail shows just the service name; otherwise
                        // a middle dot separates the name from the detail.
                        detail = service + (detail.length() > 0 ? " \u00b7 ".concat(detail) : "");
                    }
                }
            }
        }

        // Locale.US fixes the decimal point. The timestamp is right-aligned in nine characters
        // with three decimals (12.5 becomes "   12.500"), the module is padded to 10 characters
        // and the preview to 40.
        return String.format(locale, "%9.3f  %s %-10s %-40s %s%s",
            timestamp, arrow, m.module, preview, detail, mark);
    }

    // JSONObject.put deklaruje wyjątek sprawdzany; przekazujemy go dalej bez opakowania
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing, and the throwable is rethrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
