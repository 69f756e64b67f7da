/*
 * Robolectric tests of how the garage.json store keeps a car, its reads, its edits and its service
 * date, using the car of an Elm327Stub server that setUp connects to over TCP before each test.
 * car() reads the stored entry from the store's root on every call, so each check sees what was
 * saved rather than in-memory state.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.SnapshotStateKt;
import app.obd.AdapterInfo;
import app.obd.Car;
import app.obd.Localization;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Elm327Stub;

/** The garage store (garage.json) as the vehicle and garage screens use it, with the car from the adapter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GarageStoreTest {
    Elm327Stub stub;
    DiagViewModel vm;

    @Before
    public void setUp() throws Exception {
        Localization.fileReader = path -> "{}";
        stub = Elm327Stub.start(0);
        vm = new DiagViewModel(RuntimeEnvironment.getApplication());
        vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
        awaitIdle();
    }

    @After
    public void tearDown() {
        stub.close();
    }

    void awaitIdle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    JSONObject car() throws Exception {
        // getJSONObject throws a JSONException when the VIN is missing, so a call before the car
        // is stored fails the test.
        return vm.garage.loadRoot().getJSONObject("cars").getJSONObject(Elm327Stub.Car.VIN);
    }

    @Test
    public void addCarRecordsReadsEditsAndSetsTheServiceDate() throws Exception {
        // A read before the car is in the garage waits in the queue and is saved with the car.
        vm.loadResults();
        awaitIdle();
        assertFalse(vm.garage.loadRoot().getJSONObject("cars").has(Elm327Stub.Car.VIN));
        // The name is trimmed and the plate upper-cased: "  My car  " becomes "My car" and "ab
        // 123" becomes "AB 123".
        new ActionLambda(2, vm).invoke("  My car  ", "ab 123", "");
        assertTrue((Boolean) vm.garageEnabled.getValue());
        assertTrue(vm.queuedEvents.isEmpty());
        assertEquals("My car", car().getString("name"));
        assertEquals("AB 123", car().getString("plate"));
        // The single event is the read queued above, saved together with the car.
        assertEquals(1, car().getJSONArray("events").length());

        // Once stored, each read is added to the car's history at once.
        vm.goBack();
        vm.loadResults();
        awaitIdle();
        JSONArray events = car().getJSONArray("events");
        assertEquals(2, events.length());
        assertEquals("read", events.getJSONObject(1).getString("k"));
        // "c" holds the read's codes; the second read is expected to find at least one.
        assertTrue(events.getJSONObject(1).getJSONArray("c").length() > 0);

        // Editing keeps the history.
        Car stored = new Car(Elm327Stub.Car.VIN, "My car", List.of(), null, "", "AB 123", "");
        // The edit goes through the vehicle dialog's save action with its open state set to true;
        // the event count below must stay at 2.
        new SaveVehicleAction(vm, stored, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy())).invoke("Family", "xy 9", "oil");
        assertEquals("Family", car().getString("name"));
        assertEquals("XY 9", car().getString("plate"));
        assertEquals(2, car().getJSONArray("events").length());

        // A ms value is stored as a long under next_service; null removes the key rather than
        // storing a null.
        vm.setNextService(Elm327Stub.Car.VIN, 1800000000000L);
        assertEquals(1800000000000L, car().getLong("next_service"));
        vm.setNextService(Elm327Stub.Car.VIN, null);
        assertFalse(car().has("next_service"));
    }
}
