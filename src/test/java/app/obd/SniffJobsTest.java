/*
 * Drives ObdSession2.sniffAndExport against the Elm327Stub's monitor mode and checks the raw log,
 * markers, overflow gaps, the exported report and the draft functions. capture runs the blocking
 * sniff on a second thread, then acts as the Stop button from the test thread and returns the
 * files in this order: raw log, report, drafts JSON. After a capture, getActiveSniffer still
 * returns the finished sniffer, so tests can read its counters and lines. The last test calls
 * SniffReport.buildReport directly on two hand-built samples.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.holder.ProfileStore;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.Elm327Stub;

/** The CAN sniff jobs through ObdSession2 over the Wi-Fi transport against the adapter stand-in's monitor mode. */
@RunWith(RobolectricTestRunner.class)
public class SniffJobsTest {
    /**
     * Lets a Java lambda call a suspend function by passing its Continuation explicitly.
     */
    interface Body { Object run(Continuation<Object> c) throws Exception; }

    /**
     * runBlocking keeps the calling thread until the body ends, and checked exceptions come out
     * wrapped in a RuntimeException.
     */
    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    /**
     * The session is connected in setUp, and each capture needs it.
     */
    Elm327Stub stub;
    ObdSession2 session;

    @Before
    public void setUp() throws Exception {
        // Every localization path reads as an empty JSON object.
        Localization.fileReader = path -> "{}";
        stub = Elm327Stub.start(0);
        // A profile store that returns an empty profile for any VIN and discards saves.
        ProfileStore store = new ProfileStore() {
            public JSONObject load(String vin) { return new JSONObject(); }
            public void save(String vin, JSONObject p) { }
        };
        // The session gets a fresh temporary directory for each test.
        File dir = Files.createTempDirectory("sniff").toFile();
        session = new ObdSession2(store, dir, a -> new TcpTransport("127.0.0.1", stub.port()));
        // The connection must finish here, because capture and the VIN read after it need a
        // connected session.
        run(c -> session.connect(new AdapterInfo("tcp", "127.0.0.1", "Wi-Fi", null, true), s -> Unit.INSTANCE, c));
    }

    @After
    public void tearDown() throws Exception {
        // The session is disconnected before the stub is closed.
        run(session::disconnect);
        stub.close();
    }

    /** Captures with the preset for about two tester cycles (the stand-in's tester runs once a second), runs atMiddle halfway, stops as the Stop button does. */
    @SuppressWarnings("unchecked")
    List<File> capture(String preset, Runnable atMiddle) throws Exception {
        // A one-element array carries either the returned file list or the thrown exception out of
        // the worker thread.
        Object[] out = new Object[1];
        // sniffAndExport does not return until a stop is requested, so it runs on its own thread
        // while this thread plays the Stop button.
        Thread t = new Thread(() -> { try { out[0] = run(c -> session.sniffAndExport(preset, null, c)); } catch (Exception e) { out[0] = e; } });
        t.start();
        // The waits are 1200 ms and then 1000 ms, so with a tester sending once a second atMiddle
        // runs after the first cycle and the stop comes after the second.
        Thread.sleep(1200);
        atMiddle.run();
        Thread.sleep(1000);
        // Only a flag is set here; join then waits up to 15 s for the sniff to end and its files
        // to be written.
        session.getActiveSniffer().setStopRequested(true);
        t.join(15000);
        // An exception from the worker is rethrown on the test thread, so the test fails instead
        // of the error staying on the worker.
        if (out[0] instanceof Exception) throw (Exception) out[0];
        return (List<File>) out[0];
    }

    /**
     * Keeps only the lines not starting with "#"; header, "# M" marker and "# GAP" lines all start
     * that way.
     */
    static List<String> frameLines(List<String> lines) {
        List<String> out = new ArrayList<>();
        for (String l : lines) if (!l.startsWith("#")) out.add(l);
        return out;
    }

    @Test
    public void presetCaptureWritesRawLog() throws Exception {
        File raw = capture("diag", () -> { }).get(0);
        // The name is the fixed prefix, a group of 8 digits and a group of 6 digits, then the
        // fixed suffix.
        assertTrue(raw.getName().matches("nasluch-\\d{8}-\\d{6}-surowe\\.txt"));
        List<String> lines = Files.readAllLines(raw.toPath());
        // The header names the protocol from the table entry under "6", and after it the preset
        // and its filter.
        assertTrue(lines.contains("# protokol " + ObdConstants.INSTANCE.getProtocols().get("6") + ", filtr diag 700/700"));
        List<String> frames = frameLines(lines);
        // The adapter filtered by CF 700 / CM 700: only the tester's 7xx frames, each once a second.
        assertTrue(frames.size() >= 4);
        // Each frame line is a time with three decimals, a space, then id 7E0 or 7E8 and 16 hex
        // digits, which are 8 data bytes; times never go down from one line to the next.
        double previous = 0;
        for (String l : frames) {
            assertTrue(l, l.matches("\\d+\\.\\d{3} 7E[08][0-9A-F]{16}"));
            double time = Double.parseDouble(l.split(" ")[0]);
            assertTrue(time >= previous);
            previous = time;
        }
        // At least one frame with this exact id and data must be in the capture.
        assertTrue(frames.stream().anyMatch(l -> l.endsWith(" 7E00431010203555555")));
        // The adapter is back in its normal mode after the capture.
        assertEquals(Elm327Stub.Car.VIN, run(c -> ObdReader.INSTANCE.readVin(session.getSession(), c)));
    }

    @Test
    public void markerLandsInLogAtItsTime() throws Exception {
        // The "all" preset, with atMiddle adding a marker while the sniffer is running.
        File raw = capture("all", () -> {
            // What the marker button does with the running sniffer (DiagnosticsActions 3).
            SniffLogger sniffer = session.getActiveSniffer();
            // The marker is recorded three ways under one lock on the sniffer: in markers, in its
            // line list, and as a "# M" line in the raw file.
            synchronized (sniffer) {
                // Seconds since start, rounded to milliseconds; for example, 1 234 567 890 ns
                // gives 1234.567… ms, which rounds to 1235 and becomes 1.235.
                double elapsed = Math.round((System.nanoTime() - sniffer.startNanos) / 1E09 * 1000) / 1000.0;
                sniffer.markers.add(new Measurement(elapsed, "clutch"));
                sniffer.append("=== clutch ===");
                try { sniffer.writer.write("# M " + SniffLogger.formatTime(elapsed) + " clutch\n"); } catch (Exception e) { throw new RuntimeException(e); }
            }
        }).get(0);
        List<String> lines = Files.readAllLines(raw.toPath());
        int at = -1;
        // Keeps the index of the last "# M " line.
        for (int i = 0; i < lines.size(); i++) if (lines.get(i).startsWith("# M ")) at = i;
        // Splitting "# M 1.235 clutch" on spaces gives "#", "M", "1.235" and "clutch", so token 2
        // is the time.
        double mark = Double.parseDouble(lines.get(at).split(" ")[2]);
        assertTrue(lines.get(at).endsWith(" clutch"));
        // Between the frames received before and after it.
        assertTrue(Double.parseDouble(lines.get(at - 1).split(" ")[0]) <= mark);
        assertTrue(Double.parseDouble(lines.get(at + 1).split(" ")[0]) >= mark);
        assertTrue(session.getActiveSniffer().getLines().contains("=== clutch ==="));
        // The report file sits in the raw log's directory, under the same name with one fixed part
        // replaced.
        String report = new String(Files.readAllBytes(new File(raw.getParent(), raw.getName().replace("surowe", "opis")).toPath()));
        // indexOf("=== ") finds the first such header, so the marker line must not be the report's
        // first section.
        assertTrue(report.indexOf("=== clutch ===") > report.indexOf("=== "));
    }

    @Test
    public void overflowMarksGapAndCaptureGoesOn() throws Exception {
        // Sets the stub to signal a full buffer before the capture starts.
        stub.setBufferFull(5);
        List<File> files = capture("all", () -> { });
        List<String> lines = Files.readAllLines(files.get(0).toPath());
        int gap = -1;
        // Asserts while scanning that at most one GAP line exists.
        for (int i = 0; i < lines.size(); i++) if (lines.get(i).startsWith("# GAP ")) { assertEquals(-1, gap); gap = i; }
        assertTrue(lines.get(gap), lines.get(gap).matches("# GAP \\d+\\.\\d{3} BUFFER FULL"));
        // Frames before the gap, and after it once the monitor is restarted.
        assertTrue(frameLines(lines.subList(0, gap)).size() >= 5);
        assertTrue(frameLines(lines.subList(gap, lines.size())).size() >= 5);
        // The sniffer's gap counter matches the single GAP line.
        assertEquals(1, session.getActiveSniffer().getGaps());
        String report = new String(Files.readAllBytes(files.get(1).toPath()));
        // The report ends with the gap total written as "× 1".
        assertTrue(report.trim().endsWith("\u00d7 1"));
    }

    @Test
    public void stopExportsDecodedReportAndDrafts() throws Exception {
        List<File> files = capture("all", () -> { });
        // Raw log, report and drafts, and each is a real file.
        assertEquals(3, files.size());
        for (File f : files) assertTrue(f.getName(), f.isFile());
        SniffLogger sniffer = session.getActiveSniffer();
        // The sniffer is no longer active once the export has returned.
        assertFalse(sniffer.active);
        assertTrue(sniffer.getMessages() >= 4);
        String report = new String(Files.readAllBytes(files.get(1).toPath()));
        assertTrue(files.get(1).getName().endsWith("-opis.txt"));
        // The report names the tester's request id in hex.
        assertTrue(report.contains("0x7E0"));
        // The session opening and the refused routine start become draft steps with the answers they got.
        JSONArray functions = new JSONObject(new String(Files.readAllBytes(files.get(2).toPath()))).getJSONArray("functions");
        // Only the first draft is checked, so extra drafts are allowed.
        assertTrue(functions.length() >= 1);
        JSONObject draft = functions.getJSONObject(0);
        assertEquals("can11", draft.getString("transport"));
        assertEquals("7E0", draft.getString("module"));
        String steps = draft.getJSONArray("steps").toString();
        // Both the positive answer and the recorded negative answer must appear in the serialized
        // steps.
        assertTrue(steps, steps.contains("\"expect\":\"5003\"") && steps.contains("\"recorded_negative\":\"7F3122\""));
    }

    @Test
    public void reportTakesTp20MessageThatAnnouncesNoBytes() throws Exception {
        // A channel setup on 0x201 opens request id 0x740; its closing frame announces length 0 yet carries a byte.
        SniffResult result = SniffReport.buildReport(List.of(
            new Sample(0.0, 0x201, new byte[]{0x01, (byte) 0xD0, 0x00, 0x03, 0x40, 0x07, 0x01}),
            new Sample(0.1, 0x740, new byte[]{0x10, 0x00, 0x00, 0x22})), List.of(), 0, "");
        // The two samples give exactly one message, and its payload is empty.
        assertEquals(1, result.messages.size());
        assertEquals(0, result.messages.get(0).payload.length);
    }
}
