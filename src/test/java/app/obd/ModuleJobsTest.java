/*
 * Runs module scans, fault reads and clears through ObdSession2, connected by TcpTransport to an
 * Elm327Stub on a free local port, on the plain JVM without Robolectric. The in-memory
 * ProfileStore keys saved profiles by VIN, so later sessions can reuse a scan and tests can seed a
 * profile. Every session that connect makes is recorded, so teardown disconnects each one before
 * closing the stub. present, card and codes turn results into sorted hex ids, a card found by
 * title and sorted fault codes, so assertions do not depend on order.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.holder.ProfileStore;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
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

/** Module jobs through ObdSession2 over the Wi-Fi transport against the adapter stand-in on 127.0.0.1. */
public class ModuleJobsTest {
    interface Body { Object run(Continuation<Object> c) throws Exception; }

    /**
     * Only the continuation is passed on, since these calls need no scope, and checked exceptions
     * come out of runBlocking wrapped in RuntimeException.
     */
    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    Elm327Stub stub;
    /**
     * load returns a new empty object for an unknown VIN, and save replaces the whole profile for
     * that VIN.
     */
    Map<String, JSONObject> profiles = new HashMap<>();
    ProfileStore store = new ProfileStore() {
        public JSONObject load(String vin) { return profiles.getOrDefault(vin, new JSONObject()); }
        public void save(String vin, JSONObject p) { profiles.put(vin, p); }
    };
    List<ObdSession2> sessions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Both fields are static and shared across tests, so they are set again before every test.
        Localization.fileReader = path -> "{}";
        Localization.language = "en";
        stub = Elm327Stub.start(0);
    }

    @After
    public void tearDown() throws Exception {
        for (ObdSession2 s : sessions) run(s::disconnect);
        stub.close();
    }

    ObdSession2 connect() throws Exception {
        File dir = Files.createTempDirectory("obd").toFile();
        // The factory ignores its AdapterInfo and always opens TCP to the stub's real port, so the
        // bare address below never picks the socket.
        ObdSession2 session = new ObdSession2(store, dir, a -> new TcpTransport("127.0.0.1", stub.port()));
        sessions.add(session);
        run(c -> session.connect(new AdapterInfo("tcp", "127.0.0.1", "Wi-Fi", null, true), s -> Unit.INSTANCE, c));
        return session;
    }

    static Set<String> present(List<ModuleEntry> modules) {
        Set<String> out = new TreeSet<>();
        // Only a present value of Boolean.TRUE counts, so false and null are both skipped. Ids are
        // formatted as three uppercase hex digits, for example 0x7E0 becomes 7E0.
        for (ModuleEntry m : modules) if (Boolean.TRUE.equals(m.present)) out.add(String.format("%03X", m.requestId));
        return out;
    }

    static ModuleResult card(ScanResult2 r, String title) {
        // Fails the test naming the missing title, instead of returning null.
        for (Object c : r.cards) if (((ModuleResult) c).title.equals(title)) return (ModuleResult) c;
        throw new AssertionError("no card " + title);
    }

    static Set<String> codes(ModuleResult card) {
        Set<String> out = new TreeSet<>();
        for (Object f : card.faults) out.add(((Fault) f).code);
        return out;
    }

    @Test
    public void detectModulesAndKeepThemPerVin() throws Exception {
        ObdSession2 session = connect();
        // VAG: the broadcast on 700 names the five modules for the quick scan.
        List<ModuleEntry> quick = (List<ModuleEntry>) run(c -> session.scanModules(false, s -> Unit.INSTANCE, c));
        assertEquals(Set.of("713", "714", "715", "7E0", "7E1"), present(quick));
        assertEquals(2, profiles.get(Elm327Stub.Car.VIN).getInt("scan"));
        // The next connection to the same car starts from the saved result.
        assertEquals(Set.of("713", "714", "715", "7E0", "7E1"), present(connect().getModuleList()));

        // Another brand has no broadcast: the quick scan finds its table's engine and gearbox, the
        // deep scan the rest of the 11-bit range, added as selected modules of category "other".
        profiles.put(Elm327Stub.Car.VIN, new JSONObject().put("brand", "ford"));
        ObdSession2 ford = connect();
        assertEquals(Set.of("7E0", "7E1"), present((List<ModuleEntry>) run(c -> ford.scanModules(false, s -> Unit.INSTANCE, c))));
        List<ModuleEntry> deep = (List<ModuleEntry>) run(c -> ford.scanModules(true, s -> Unit.INSTANCE, c));
        assertEquals(Set.of("713", "714", "715", "7E0", "7E1"), present(deep));
        // 0x714 is not one of the two modules the quick scan found for this brand, so it comes
        // only from the deep scan and must be selected with category other.
        assertTrue(deep.stream().filter(m -> m.requestId == 0x714).allMatch(m -> m.selected && m.category.equals("other")));
    }

    @Test
    public void readSelectedModulesThenClearOne() throws Exception {
        ObdSession2 session = connect();
        run(c -> session.scanModules(false, s -> Unit.INSTANCE, c));
        // 0x713 and 0x714 are present, and 0x710 is not, so the reads give two module cards plus
        // the card for absent modules: three in all.
        session.applyModuleSelection(Set.of(0x713, 0x714, 0x710), false);
        ScanResult2 read = (ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c));
        // No OBD card: a card per present selected module, then one for the absent ones.
        assertEquals(3, read.cards.size());
        ModuleResult abs = card(read, "ABS / ESP");
        assertEquals("0x713 \u00b7 UDS \u00b7 9X0614001C ESC", abs.subtitle);
        assertEquals(Set.of("C0035-1C", "C0040-29"), codes(abs));
        assertEquals(Set.of("U0101"), codes(card(read, "Instrument cluster")));
        // The absent-modules card comes last, at index 2.
        assertEquals("Gateway", ((ModuleResult) read.cards.get(2)).subtitle);

        // Clearing only the ABS card leaves the cluster's code.
        List<?> cleared = (List<?>) run(c -> session.clearCodes(new ScanResult2(List.of(abs)), s -> Unit.INSTANCE, c));
        assertEquals(Boolean.TRUE, ((kotlin.Triple<?, ?, ?>) cleared.get(0)).getSecond());
        ScanResult2 after = (ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c));
        assertTrue(card(after, "ABS / ESP").faults.isEmpty());
        assertEquals(Set.of("U0101"), codes(card(after, "Instrument cluster")));
    }

    @Test
    public void aModuleGoneAfterTheScanFailsOnItsOwnCard() throws Exception {
        ObdSession2 session = connect();
        run(c -> session.scanModules(false, s -> Unit.INSTANCE, c));
        session.applyModuleSelection(Set.of(0x713), false);
        ScanResult2 read = (ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c));
        // The ECU is removed after the read, so the session still treats ABS as present and
        // selected, but it no longer answers.
        stub.car.ecus.remove(stub.car.abs);
        // The clear reports the failure, and the next read keeps the card with its error.
        List<?> cleared = (List<?>) run(c -> session.clearCodes(read, s -> Unit.INSTANCE, c));
        assertEquals(Boolean.FALSE, ((kotlin.Triple<?, ?, ?>) cleared.get(0)).getSecond());
        ModuleResult abs = card((ScanResult2) run(c -> session.readDtcs(s -> Unit.INSTANCE, c)), "ABS / ESP");
        assertTrue(abs.faults.isEmpty());
        assertEquals("transport.no_answer", abs.error);
        // A car without TP2.0 gives no VIN that way.
        assertNull(run(c -> new DeviceSession(session.getSession(), line -> Unit.INSTANCE, "vag").readTp20Vin(c)));
    }
}
