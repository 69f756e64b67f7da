/*
 * Connects to an Elm327Stub through each of the app's adapter transports: Bluetooth classic, BLE
 * and Wi-Fi. BluetoothStandIn is installed on the Robolectric application with the stub's port, so
 * the Bluetooth paths reach the stub. run wraps a Java lambda as a suspending block for
 * runBlocking. connect builds an ObdSession2 from a transport factory, connects it on a worker
 * thread while pumping the main looper, then disconnects and returns the identified vehicle. Other
 * tests check the order and filtering of the Bluetooth device list, that an abandoned BLE search
 * leaves no scan callback, and that the Wi-Fi probe picks out the ELM-type adapter among several
 * local ports.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.net.Network;
import android.os.Looper;
import app.core.NetworkBinding;
import app.holder.ProfileStore;
import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowNetwork;
import stubs.BluetoothStandIn;
import stubs.Elm327Stub;

/** The Connect screen's ways to an adapter, each through the app's own transport, against the adapter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTransportsTest {
    /**
     * Lets a test lambda throw checked exceptions while it receives the scope and continuation
     * that runBlocking provides.
     */
    interface Body { Object run(CoroutineScope scope, Continuation<Object> c) throws Exception; }

    /**
     * The raw Function2 cast lets a Java lambda serve as runBlocking's suspend block. Checked
     * exceptions are wrapped in RuntimeException, so a failure leaves runBlocking wrapped rather
     * than as its original type.
     */
    static Object run(Body body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> { try { return body.run((CoroutineScope) scope, (Continuation<Object>) c); } catch (Exception e) { throw new RuntimeException(e); } });
    }

    Application app;
    Elm327Stub stub;

    @Before
    public void setUp() throws Exception {
        Localization.fileReader = path -> "{}";
        app = RuntimeEnvironment.getApplication();
        // The stub takes a free port, and BluetoothStandIn is given that same port so the
        // Bluetooth transports reach this stub.
        stub = Elm327Stub.start(0);
        BluetoothStandIn.install(app, stub.port());
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /** Connects an ObdSession2 whose transport the callback makes, off the main thread (BLE opens GATT on Main), idling the main looper meanwhile. */
    VehicleInfo connect(AdapterInfo adapter, Function1<Object, Object> transport) throws Exception {
        // Loads an empty profile and discards saves, so each connection starts with no stored
        // state for the VIN.
        ProfileStore store = new ProfileStore() {
            public JSONObject load(String vin) { return new JSONObject(); }
            public void save(String vin, JSONObject p) { }
        };
        File dir = Files.createTempDirectory("bt").toFile();
        ObdSession2 session = new ObdSession2(store, dir, transport);
        Object[] out = new Object[1];
        // out[0] carries the worker's result or exception back to this thread. Meanwhile the loop
        // below idles the main looper every 10 ms until the worker ends, so work the connect posts
        // to Main can run.
        Thread t = new Thread(() -> {
            try { out[0] = run((s, c) -> session.connect(adapter, x -> Unit.INSTANCE, c)); } catch (Exception e) { out[0] = e; }
        });
        t.start();
        while (t.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        // A worker exception is rethrown before any disconnect. On success the session is
        // disconnected on this thread and the stored VehicleInfo is returned.
        if (out[0] instanceof Exception) throw (Exception) out[0];
        run((s, c) -> session.disconnect(c));
        return (VehicleInfo) out[0];
    }

    @Test
    public void listShowsScannedThenBondedAdapters() throws Exception {
        // Three bonded devices are set up: a dual-mode headset, an LE-only band and the stub's
        // classic address. The stub's BLE address is not bonded.
        BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset");
        shadowOf(headset).setType(BluetoothDevice.DEVICE_TYPE_DUAL);
        BluetoothDevice band = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(band).setName("Band");
        shadowOf(band).setType(BluetoothDevice.DEVICE_TYPE_LE);
        BluetoothDevice obd = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(BluetoothStandIn.CLASSIC);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setBondedDevices(Set.of(headset, band, obd));

        // The second argument is the scan window in milliseconds (60000 below), so 100 keeps this
        // test short.
        List<?> list = (List<?>) run((s, c) -> BluetoothDeviceScanner.INSTANCE.listDevices(app, 100, c));
        // The scanned BLE adapter (its advertised UART service marks it) first; then the bonded
        // classic and dual-mode devices, the likely OBD adapter before the rest; LE-only bonded devices are left out.
        assertEquals(List.of(
            new AdapterInfo("ble", BluetoothStandIn.BLE, "IOS-Vlink (BLE)", -60, true),
            new AdapterInfo("spp", BluetoothStandIn.CLASSIC, "OBDII (Bluetooth)", null, true),
            new AdapterInfo("spp", "00:11:22:33:44:55", "Headset (Bluetooth)", null, false)), list);
    }

    @Test
    public void leavingTheSearchEarlyStopsTheBleScan() throws Exception {
        // The caller gives up after 100 ms of a 60 s scan window, as when the user leaves the screen.
        run((s, c) -> TimeoutKt.withTimeoutOrNull(100, (Function2) (scope, c2) ->
            BluetoothDeviceScanner.INSTANCE.listDevices(app, 60000, (Continuation) c2), c));
        BluetoothLeScanner scanner = app.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
        assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());
    }

    @Test
    public void classicAdapterIdentifiesCarThroughSpp() throws Exception {
        // The factory opens an SppTransport to the AdapterInfo's address. Getting the stub car's
        // VIN and 2017 model year back shows the whole identification ran over that transport.
        VehicleInfo car = connect(new AdapterInfo("spp", BluetoothStandIn.CLASSIC, "OBDII (Bluetooth)", null, true),
            a -> new SppTransport(app, ((AdapterInfo) a).address));
        assertEquals(Elm327Stub.Car.VIN, car.vin);
        assertEquals(Integer.valueOf(2017), car.year);
    }

    @Test
    public void bleAdapterIdentifiesCarThroughBleTransport() throws Exception {
        VehicleInfo car = connect(new AdapterInfo("ble", BluetoothStandIn.BLE, "IOS-Vlink (BLE)", -60, true),
            a -> new BleTransport(app, ((AdapterInfo) a).address));
        assertEquals(Elm327Stub.Car.VIN, car.vin);
    }

    @Test
    public void wifiSearchFindsStandInOnLocalhostAndNamesIt() throws Exception {
        // The catalogue setting points the search at the stand-in, never at the fixed addresses.
        List<?> catalogue = ObdAdapters.catalogue(app);
        // Only the pair for port 35000 is listed, and the Wi-Fi stub below is started on exactly
        // that port so the probe can find it.
        assertEquals(List.of(new Pair<>("127.0.0.1", 35000)), catalogue);
        try (Elm327Stub wifi = Elm327Stub.start(35000); ServerSocket other = new ServerSocket(0)) {
            // Another service that answers ATI without naming an ELM-type chip is not an adapter.
            Thread t = new Thread(() -> {
                // This server writes a banner with no chip name and a prompt, then blocks on a
                // read so its socket stays open while the probe reads the answer.
                try (Socket s = other.accept()) { OutputStream o = s.getOutputStream(); o.write("HELLO\r\r>".getBytes()); o.flush(); s.getInputStream().read(); } catch (Exception ignored) { }
            });
            t.setDaemon(true);
            t.start();
            // Opening and closing a server socket gives a local port that is probably unbound, so
            // it serves as a candidate that refuses the connection.
            ServerSocket closed = new ServerSocket(0);
            closed.close();
            List<Pair<String, Integer>> candidates = new ArrayList<>((List<Pair<String, Integer>>) catalogue);
            candidates.add(new Pair<>("127.0.0.1", other.getLocalPort()));
            candidates.add(new Pair<>("127.0.0.1", closed.getLocalPort()));
            // The probe is expected to bind its sockets to this shadow network through
            // ObdAdapters.networkBinding; the three bound sockets checked below are one per
            // candidate: the stub, the other server and the closed port.
            Network wifiNetwork = ShadowNetwork.newInstance(7);
            ObdAdapters.networkBinding = new NetworkBinding(0, wifiNetwork);
            // Each hit is a Triple of host, port and name, and only the ELM stub's entry may be
            // kept.
            List<?> found = (List<?>) run((s, c) -> new DtcCodeFetcher(48, candidates).invoke(s, c));
            assertEquals(1, found.size());
            Triple<?, ?, ?> hit = (Triple<?, ?, ?>) found.get(0);
            assertEquals(new Pair<>("127.0.0.1", 35000), new Pair<>(hit.getFirst(), hit.getSecond()));
            // Named by its ATI answer (the echo of ATI included: a fresh adapter echoes).
            assertTrue((String) hit.getThird(), ((String) hit.getThird()).endsWith(Elm327Stub.BANNER));
            // Every probe socket went out on the Wi-Fi network.
            assertEquals(3, shadowOf(wifiNetwork).boundSocketCount());
        } finally {
            // networkBinding is static, so it is replaced in finally, even after a failed
            // assertion, to keep later tests off the shadow Wi-Fi network.
            ObdAdapters.networkBinding = new ObdValueMapper(14);
        }
    }
}
