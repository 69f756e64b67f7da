/*
 * Exercises ObdSession2's connect, code read, code clear, vehicle check, live value and freeze
 * frame jobs end to end, over a TcpTransport to a local Elm327Stub. Each test gets a new stub and
 * a session that setUp has already connected, using an in-memory ProfileStore and a temporary
 * directory. Every suspending call goes through run, so each job has finished before its
 * assertions run. tearDown disconnects the session before it closes the stub.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.holder.ProfileStore;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.Elm327Stub;

/** The session jobs through ObdSession2 over the Wi-Fi transport against the adapter stand-in on 127.0.0.1. */
public class ObdSessionJobsTest {
    /**
     * Lets a Java lambda call a Kotlin suspend function by taking the Continuation as an explicit
     * argument.
     */
    interface Body { Object run(Continuation<Object> c) throws Exception; }

    /**
     * Blocks the test thread until the body finishes. Function2 cannot throw checked exceptions,
     * so any exception from the body reaches the test wrapped in a RuntimeException.
     */
    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    /**
     * Rebuilt by setUp for every test; vehicle is the VehicleInfo that connect returned.
     */
    Elm327Stub stub;
    ObdSession2 session;
    VehicleInfo vehicle;

    @Before
    public void setUp() throws Exception {
        // Every localization path reads as an empty JSON object, so no text file is loaded.
        Localization.fileReader = path -> "{}";
        // start(0) and stub.port() are used together, so the transport connects to whatever port
        // the stub reports.
        stub = Elm327Stub.start(0);
        // Saved profiles live only in this map, keyed by VIN; an unknown VIN loads as an empty
        // JSONObject.
        Map<String, JSONObject> profiles = new HashMap<>();
        ProfileStore store = new ProfileStore() {
            public JSONObject load(String vin) { return profiles.getOrDefault(vin, new JSONObject()); }
            public void save(String vin, JSONObject p) { profiles.put(vin, p); }
        };
        File dir = Files.createTempDirectory("obd").toFile();
        // The transport factory ignores its adapter argument and always connects to the stub.
        session = new ObdSession2(store, dir, a -> new TcpTransport("127.0.0.1", stub.port()));
        vehicle = (VehicleInfo) run(c -> session.connect(new AdapterInfo("tcp", "127.0.0.1", "Wi-Fi", null, true), s -> Unit.INSTANCE, c));
    }

    @After
    public void tearDown() throws Exception {
        // The session is disconnected while the stub is still listening, and the stub is closed
        // only after that.
        run(session::disconnect);
        stub.close();
    }

    /**
     * Flattens every card's faults into "kind:code" strings, so a code reported by two kinds stays
     * as two entries, for example obd:P0301 and module:P0301.
     */
    Set<String> codes(ScanResult2 r) {
        Set<String> out = new HashSet<>();
        for (Object card : r.cards) for (Object f : ((ModuleResult) card).faults) out.add(((ModuleResult) card).kind + ":" + ((Fault) f).code);
        return out;
    }

    @Test
    public void connectAndIdentify() throws Exception {
        assertEquals(Elm327Stub.Car.VIN, vehicle.vin);
        // The expected protocol is the entry under key "6" in ObdConstants' table, not a literal
        // string.
        assertEquals(ObdConstants.INSTANCE.getProtocols().get("6"), vehicle.protocol);
        assertTrue(vehicle.isCan);
        assertEquals(Integer.valueOf(2017), vehicle.year);
        assertTrue(vehicle.voltage.endsWith("V"));
    }

    @Test
    public void readCodes() throws Exception {
        Set<String> codes = codes((ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c)));
        // containsAll rather than equality, so extra codes reported by the car do not fail the
        // test.
        assertTrue(codes.containsAll(Set.of("obd:P0301", "obd:P0420", "obd:P0442", "obd:P0171", "obd:P0741")));
        assertTrue(codes.containsAll(Set.of("module:P0301", "module:P0741")));
    }

    @Test
    public void clearThenReadAgain() throws Exception {
        ScanResult2 read = (ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c));
        List<?> cleared = (List<?>) run(c -> session.clearCodes(read, s -> Unit.INSTANCE, c));
        assertFalse(cleared.isEmpty());
        // Each cleared entry is a Triple, and its second element must be exactly Boolean.TRUE for
        // every module.
        for (Object r : cleared) assertEquals(Boolean.TRUE, ((kotlin.Triple) r).getSecond());
        // Only the permanent codes (mode 0A) stay after a clear.
        assertEquals(Set.of("obd:P0420", "obd:P0301"), codes((ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c))));
    }

    @Test
    public void vehicleCheck() throws Exception {
        ResponseConfig r = (ResponseConfig) run(c -> session.runCheck(s -> Unit.INSTANCE, c));
        // By the standard OBD PID numbering, these keys are engine rpm, vehicle speed and coolant
        // temperature.
        assertTrue(r.values.keySet().containsAll(Set.of(0x0C, 0x0D, 0x05)));
        assertTrue(r.readiness.milOn);
        assertFalse(r.readiness.diesel);
        // The first misfire entry is cylinder 1 with a nonzero current count, and the second has a
        // current count of 0.
        Misfire first = (Misfire) r.codes.get(0);
        assertEquals(1, first.cylinder);
        assertTrue(first.current > 0);
        assertEquals(Integer.valueOf(0), ((Misfire) r.codes.get(1)).current);
        // The ECU list is ordered, with 7E8 first and 7E9 second.
        assertEquals("7E8", ((EcuInfo) r.ecus.get(0)).ecu);
        assertEquals("7E9", ((EcuInfo) r.ecus.get(1)).ecu);
    }

    @Test
    public void liveValues() throws Exception {
        Set<Integer> supported = (Set<Integer>) run(session::ensureObdPids);
        assertTrue(supported.containsAll(Set.of(0x0C, 0x0D, 0x05)));
        // Reads through the same adapter session that ObdSession2 holds, after ensureObdPids has
        // run.
        Map<Integer, Double> values = (Map<Integer, Double>) run(c -> ObdReader2.INSTANCE.readSupportedPids(session.getSession(), List.of(0x0C, 0x0D, 0x05), c));
        assertEquals(Set.of(0x0C, 0x0D, 0x05), values.keySet());
        // Accepted ranges: rpm strictly between 700 and 3500, and coolant from 24 to 90 inclusive.
        assertTrue(values.get(0x0C) > 700 && values.get(0x0C) < 3500);
        assertTrue(values.get(0x05) >= 24 && values.get(0x05) <= 90);
    }

    @Test
    public void freezeFrame() throws Exception {
        // The result pairs the triggering code with a map from PID to decoded value, checked to
        // within 0.01.
        Pair<?, ?> ff = (Pair<?, ?>) run(session::readFreezeFrame);
        assertEquals("P0301", ff.getFirst());
        Map<?, ?> values = (Map<?, ?>) ff.getSecond();
        assertEquals(2450.0, (Double) values.get(0x0C), 0.01);
        assertEquals(72.0, (Double) values.get(0x0D), 0.01);
    }
}
