package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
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

/** The protocol-layer jobs over the Wi-Fi transport against the adapter stand-in on 127.0.0.1. */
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

    @Test
    public void connectAndIdentify() throws Exception {
        assertEquals("6", elm.getProtocol());
        assertTrue(elm.needsHeaders());
        assertEquals(17, ((String) run(c -> ObdReader.INSTANCE.readVin(elm, c))).length());
        assertTrue(((String) run(c -> elm.sendCommand("ATRV", 5000, c))).endsWith("V"));
    }

    @Test
    public void readThenClearCodes() throws Exception {
        Set<String> kinds = new HashSet<>();
        for (Dtc d : (List<Dtc>) run(c -> ObdReader.INSTANCE.readDataFrames(elm, c))) kinds.add(d.kind);
        assertEquals(Set.of("stored", "pending", "permanent"), kinds);
        assertTrue((Boolean) ((Pair) run(c -> ObdReader.INSTANCE.clearTroubleCodes(elm, c))).getFirst());
        for (Dtc d : (List<Dtc>) run(c -> ObdReader.INSTANCE.readDataFrames(elm, c))) assertTrue(!d.kind.equals("stored"));
    }
}
