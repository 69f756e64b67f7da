package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.holder.ProfileStore;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.Elm327Stub;

/**
 * Service functions: the list from its three sources and the step runner, ObdSession, joined to the
 * connected ObdSession2 the way the Service screen joins them, against the adapter stand-in.
 */
public class ServiceFunctionJobsTest {
    interface Body { Object run(CoroutineScope scope, Continuation<Object> c) throws Exception; }

    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((CoroutineScope) scope, (Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    static Throwable failure(Body body) {
        try {
            run(body);
        } catch (Exception e) {
            return e instanceof RuntimeException && e.getCause() != null ? e.getCause() : e;
        }
        throw new AssertionError("no failure");
    }

    Elm327Stub stub;
    ObdSession2 session;
    final List<String> log = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Localization.language = "en";
        Localization.fileReader = path -> {
            try {
                return path.equals("service_functions_demo.json") ? Files.readString(Paths.get("src/main/assets", (String) path)) : "{}";
            } catch (Exception e) { throw new RuntimeException(e); }
        };
        // The user's file holds one function of its own; the server's cache is the stand-in's list.
        VehicleCodec.defaultValidator = () -> "[{\"id\":\"user_ident\",\"module\":\"7E0\",\"steps\":[{\"send\":\"22 F1 87\"}]},"
            + "{\"id\":\"user_kline\",\"module\":\"10\",\"transport\":\"kline\"},{\"id\":\"other_brand\",\"brand\":\"bmw\",\"module\":\"7E0\"}]";
        VehicleCodec.fallbackValidator = () -> {
            try { return Files.readString(Paths.get("stubs/data/functions.json")); } catch (Exception e) { throw new RuntimeException(e); }
        };
        stub = Elm327Stub.start(0);
    }

    @After
    public void tearDown() throws Exception {
        VehicleCodec.defaultValidator = ValidatorDefaults.DEFAULT;
        VehicleCodec.fallbackValidator = ValidatorDefaults.FALLBACK;
        if (session != null) run((s, c) -> session.disconnect(c));
        stub.close();
    }

    void connect(String kind) throws Exception {
        ProfileStore store = new ProfileStore() {
            public JSONObject load(String vin) { return new JSONObject(); }
            public void save(String vin, JSONObject p) { }
        };
        session = new ObdSession2(store, Files.createTempDirectory("sf").toFile(), a -> new TcpTransport("127.0.0.1", stub.port()));
        run((s, c) -> session.connect(new AdapterInfo(kind, "127.0.0.1", "Wi-Fi", null, true), x -> Unit.INSTANCE, c));
    }

    Map<String, FrameInfo> functions() {
        Map<String, FrameInfo> out = new TreeMap<>();
        for (FrameInfo f : session.loadServiceFunctions()) out.put(f.kind, f);
        return out;
    }

    /** The runner as the Service screen makes it: the session's adapter, its log and its voltage reading. */
    ObdSession runner(FrameInfo function) {
        return new ObdSession(session.getSession(), function, line -> { log.add(line); session.log(line); return Unit.INSTANCE; }, session::readVoltage);
    }

    @Test
    public void listMergesTheThreeSources() throws Exception {
        connect("tcp");
        Map<String, FrameInfo> list = functions();
        // The user's and the server's functions for this car; no demo, K-line or other-brand entry.
        assertEquals(List.of("stub_abs_routine", "stub_cluster_ident", "stub_cluster_service_reset", "user_ident"), new ArrayList<>(list.keySet()));
        assertFalse(list.get("user_ident").hidden);
        assertTrue(list.get("stub_cluster_ident").hidden);
        // Only the free one may run without premium.
        assertTrue(list.get("stub_cluster_ident").fresh);
        assertFalse(list.get("stub_cluster_service_reset").fresh);
        run((s, c) -> session.disconnect(c));

        // In demo mode only the bundled demo entries are offered.
        connect("sim");
        assertEquals(List.of("demo_abs_bleeding"), new ArrayList<>(functions().keySet()));
    }

    @Test
    public void can11FunctionRunsItsStepsToItsResult() throws Exception {
        connect("tcp");
        ObdSession sf = runner(functions().get("stub_cluster_service_reset"));
        // Connect, then one step group per confirmation, then release, as the Service screen does.
        run((s, c) -> sf.connect(c));
        // The keep-alive runs in the screen's long-lived scope until the link is released.
        run((s, c) -> sf.runStepGroup(0, GlobalScope.INSTANCE, c));
        run((s, c) -> sf.runStepGroup(1, GlobalScope.INSTANCE, c));
        run((s, c) -> sf.releaseLink(c));
        assertEquals(List.of("Extended session: OK", "Reset: OK", "Service due, km: 15000", "Service due, days: 365", "Default session: OK"),
            log.subList(1, log.size()));
        assertEquals(1, stub.car.cluster.session);
        // The adapter is back on the OBD headers.
        assertEquals(Elm327Stub.Car.VIN, run((s, c) -> ObdReader.INSTANCE.readVin(session.getSession(), c)));
    }

    @Test
    public void aFailingStepStopsTheRunWithItsMessage() throws Exception {
        connect("tcp");
        // The ABS module no longer has the test routine: its start is refused (7F 31 31).
        stub.car.abs.routines.remove(0x0203);
        ObdSession sf = runner(functions().get("stub_abs_routine"));
        assertTrue(failure((s, c) -> sf.runSession(c)).getMessage().startsWith("Module test: "));
        assertEquals(List.of("Extended session: OK"), log.subList(1, log.size()));
        // The default-session step after it never ran.
        assertEquals(3, stub.car.abs.session);

        // Below voltage_min nothing is sent.
        log.clear();
        FrameInfo needs15V = VehicleCodec.INSTANCE.parseModules("[{\"id\":\"x\",\"module\":\"714\",\"voltage_min\":15.0,"
            + "\"steps\":[{\"send\":\"10 03\"}]}]", false).get(0);
        assertTrue(failure((s, c) -> runner(needs15V).runSession(c)) instanceof ObdException);
        assertTrue(log.isEmpty());
        assertEquals(1, stub.car.cluster.session);
    }
}
