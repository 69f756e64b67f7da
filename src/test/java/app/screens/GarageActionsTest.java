/*
 * Robolectric tests that run garage and paywall actions by invoking the action objects the screens
 * build, then check the ViewModel and the stored garage.json. The car-removal test first connects
 * to an Elm327Stub server over TCP and stores its car. The due-card test writes the garage JSON
 * itself and captures the keys that the Connect screen's list builder adds through a recording
 * LazyListScope. The service-function test needs no connection and only compares dialog and
 * pending-preset state.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.obd.AdapterInfo;
import app.obd.Car;
import app.obd.FrameInfo;
import app.obd.Localization;
import app.ui.ScreenRenderer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Elm327Stub;

/** Garage and paywall actions as the screens' buttons run them: removing a car, the Connect screen's due cards, a locked service function. */
@RunWith(RobolectricTestRunner.class)
public class GarageActionsTest {
    Elm327Stub stub;
    DiagViewModel vm;

    @Before
    public void setUp() throws Exception {
        Localization.fileReader = path -> "{}";
        stub = Elm327Stub.start(0);
        vm = new DiagViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /**
     * Unlike the MainScreen-free helper in DiagViewModelJobsTest, this one does not assert at the
     * end: after 20 seconds it returns even if statusText is still set, leaving later assertions
     * to fail.
     */
    void awaitIdle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removingTheCurrentCarDropsItFromTheGarageAndGoesBack() throws Exception {
        vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
        awaitIdle();
        // Stores the connected car in the garage with a name, a plate and an empty third field, so
        // that selectCar can open it.
        new ActionLambda(2, vm).invoke("My car", "ab 1", "");
        vm.selectCar(Elm327Stub.Car.VIN);
        assertEquals(Screen.GARAGE_CAR, vm.currentScreen());
        Car car = (Car) vm.cars.getValue().get(0);
        assertEquals(Elm327Stub.Car.VIN, car.vin);

        // The confirm dialog's open state, starting true; the action is expected to set it back to
        // false.
        MutableState<Boolean> confirm = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        new ActionDispatcher(vm, car, confirm, 2).invoke();
        assertFalse(confirm.getValue());
        // The VIN must be gone from the stored root, not only from the in-memory cars list checked
        // below.
        assertFalse(vm.garage.loadRoot().getJSONObject("cars").has(Elm327Stub.Car.VIN));
        assertFalse((Boolean) vm.statusAction.getValue());
        assertTrue(vm.cars.getValue().isEmpty());
        assertEquals(Screen.VEHICLE, vm.currentScreen());
    }

    @Test
    public void connectScreenShowsDueCardsOnlyForServiceWithin14Days() throws Exception {
        // Milliseconds in a day: 24 × 60 × 60 × 1000.
        long day = 86400000L;
        // next_service 13 days ahead, 15 days ahead and absent; a due card is expected only for
        // the first, so the cut-off lies between 13 and 15 days.
        JSONObject cars = new JSONObject()
            .put("SOON", new JSONObject().put("name", "a").put("next_service", System.currentTimeMillis() + 13 * day))
            .put("LATER", new JSONObject().put("name", "b").put("next_service", System.currentTimeMillis() + 15 * day))
            .put("NONE", new JSONObject().put("name", "c"));
        ((kotlin.jvm.functions.Function1) vm.garage.secondary).invoke(new JSONObject().put("cars", cars).toString());
        vm.loadCars();
        assertEquals(3, vm.cars.getValue().size());

        List<Object> keys = new ArrayList<>();
        // Records only the keys passed to item(); calls to items and stickyHeader are dropped, so
        // due cards are seen only if added one by one with item.
        LazyListScope list = new LazyListScope() {
            @Override
            public void item(Object key, Object contentType, Function3 content) {
                keys.add(key);
            }

            @Override
            public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 content) {
            }

            @Override
            public void stickyHeader(Object key, Object contentType, Function3 content) {
            }
        };
        // Builds the Connect screen's list with this ViewModel; the last argument is a callback
        // that does nothing here.
        new ScreenRenderer(vm, 3, (kotlin.jvm.functions.Function1) a -> null).invoke(list);
        assertTrue(keys.contains("due-SOON"));
        assertFalse(keys.contains("due-LATER"));
        assertFalse(keys.contains("due-NONE"));
    }

    @Test
    public void lockedServiceFunctionOpensThePaywall() {
        FrameInfo locked = function(false);
        new ModelActions(vm, locked, 2).invoke();
        assertEquals("premium_sf", vm.activeDialog.getValue());
        assertNull(vm.pendingPreset.getValue());

        // The dialog is cleared so the null check after the second call shows that call opened
        // none.
        vm.activeDialog.setValue(null);
        FrameInfo free = function(true);
        new ModelActions(vm, free, 2).invoke();
        assertNull(vm.activeDialog.getValue());
        assertSame(free, vm.pendingPreset.getValue());
    }

    /**
     * Every argument but fresh is fixed; the test expects fresh false to open the premium_sf
     * dialog and fresh true to become the pending preset.
     */
    static FrameInfo function(boolean fresh) {
        return new FrameInfo("sf", "any", "f", "f", "can11", 0x7e0, new ArrayList(), "", "", new ArrayList(), new ArrayList(), new ArrayList(), null, false, false, false, fresh, "", false);
    }
}
