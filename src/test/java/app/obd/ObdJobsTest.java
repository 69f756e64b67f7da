package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.Elm327Stub;

/** Module reads and error paths of the protocol layer over the Wi-Fi transport against the adapter stand-in on 127.0.0.1. */
public class ObdJobsTest {
    interface Body { Object run(Continuation<Object> c) throws Exception; }

    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    Elm327Stub stub;
    TcpTransport link;
    Elm327Session elm;

    @Before
    public void setUp() throws Exception {
        Localization.fileReader = path -> "{}";
        stub = Elm327Stub.start(0);
        link = new TcpTransport("127.0.0.1", stub.port());
        run(link::readChunk);
        elm = new Elm327Session(link, line -> Unit.INSTANCE);
        run(c -> elm.queryProtocol("0", c));
        run(elm::readAdapterInfo);
    }

    @After
    public void tearDown() throws Exception {
        run(link::sendRequest);
        stub.close();
    }

    static Set<String> codes(DataSlot module) {
        Set<String> out = new HashSet<>();
        for (Object d : (List<?>) module.extra) out.add(((ModuleDtc) d).code);
        return out;
    }

    @Test
    public void moduleCodesReadAndClear() throws Exception {
        DeviceSession modules = new DeviceSession(elm, line -> Unit.INSTANCE, null);
        Map<Integer, String> found = (Map<Integer, String>) run(c -> modules.checkAddresses(List.of(0x713, 0x714, 0x715, 0x7E0, 0x7E5), (i, n) -> Unit.INSTANCE, c));
        assertEquals(Set.of(0x713, 0x714, 0x715, 0x7E0), found.keySet());
        DataSlot abs = new DataSlot(0x713, found.get(0x713), "abs");
        run(c -> modules.readModule(abs, c));
        assertEquals(Set.of("C0035-1C", "C0040-29"), codes(abs));
        assertTrue((Boolean) ((Pair) run(c -> modules.clearDtcs(abs, c))).getFirst());
        run(c -> modules.readModule(abs, c));
        assertTrue(codes(abs).isEmpty());
        // The module requests leave the adapter on the OBD headers again.
        assertEquals(17, ((String) run(c -> ObdReader.INSTANCE.readVin(elm, c))).length());
    }

    @Test
    public void errorPaths() throws Exception {
        // A request the car does not answer comes back as NO DATA with no frames.
        ScanBatch none = (ScanBatch) run(c -> elm.parseFrames("0999", 3000, c));
        assertEquals("NO DATA", none.label);
        assertTrue(none.entries.isEmpty());
        // Negative replies (7F 22 31, then 7F 1A) give no VIN.
        stub.car.engine.dids.remove(0xF190);
        stub.car.gearbox.dids.remove(0xF190);
        assertNull(run(c -> ObdReader.INSTANCE.readVinFallback(elm, line -> Unit.INSTANCE, c)));
        run(elm::initProtocol);
        // Ignition off: nothing answers, so no VIN, no codes, and the module read keeps an error.
        stub.setFault(Elm327Stub.Fault.SILENT);
        assertNull(run(c -> ObdReader.INSTANCE.readVin(elm, c)));
        assertTrue(((List<?>) run(c -> ObdReader.INSTANCE.readDataFrames(elm, c))).isEmpty());
        DataSlot abs = new DataSlot(0x713, "UDS", "abs");
        run(c -> new DeviceSession(elm, line -> Unit.INSTANCE, null).readModule(abs, c));
        assertNotNull(abs.shortName);
        assertTrue(codes(abs).isEmpty());
        stub.setFault(Elm327Stub.Fault.NONE);
        // An adapter reboot is seen on the next command, and the link then stays failed.
        stub.rebootAdapter();
        Thread.sleep(100);
        for (int i = 0; i < 2; i++) {
            try {
                run(c -> elm.sendCommand("0100", 5000, c));
                fail("reboot not detected");
            } catch (Exception e) {
                assertTrue(e instanceof ObdException || e.getCause() instanceof ObdException);
            }
        }
        assertNotNull(link.getLinkError());
    }
}
