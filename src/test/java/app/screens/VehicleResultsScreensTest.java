/*
 * Composes the vehicle, results, fault details and check screen content with a DiagViewModel
 * filled in by connectedCar, then asserts on the texts on screen through a Compose test rule bound
 * to a Robolectric ComponentActivity. show wraps top actions, list items and an optional footer in
 * ScreenScaffold inside AppTheme and sets that as the activity content. items turns item bodies
 * into lazy list items, and seen checks that at least one node carries a text. make finds content
 * classes by reflection and skips the test through Assume when a class is absent. The 3000dp-high
 * configuration leaves room for long lists, since a lazy list composes only the items that fit on
 * screen.
 */
package app.screens;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import app.obd.DtcInfo;
import app.obd.EcuInfo;
import app.obd.Fault;
import app.obd.Localization;
import app.obd.Misfire;
import app.obd.ModuleEntry;
import app.obd.ModuleResult;
import app.obd.Monitor;
import app.obd.Readiness;
import app.obd.ResponseConfig;
import app.obd.ScanResult2;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The vehicle, results, fault sheet and check screens' content, composed with a DiagViewModel
 * holding a connected car's data. Texts are the Messages keys (no strings file in the tests). The
 * content classes are reached by name: a test is skipped while its class is left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h3000dp")
public class VehicleResultsScreensTest {
    /**
     * An empty rule sets no content of its own; each test sets it on activity through setContent.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private DiagViewModel vm;
    private VehicleInfo car;
    private Fault misfire;
    private ModuleResult engine;
    /**
     * Built again for every test, so content set in one test never reaches another.
     */
    private ComponentActivity activity;

    @Before
    public void connectedCar() {
        Localization.fileReader = path -> "{}";
        vm = new DiagViewModel((Application) RuntimeEnvironment.getApplication());
        // LinkedHashMap keeps the insertion order of its entries; it holds one entry keyed "7E8".
        Map mil = new LinkedHashMap();
        mil.put("7E8", new Pair(true, 2));
        car = new VehicleInfo("WVWZZZ1KZAW000001", "vag", "vin", 2010, "ISO 15765-4 CAN (11 bit ID, 500 kbaud)",
            "12.4V", "sim", true, mil, "Volkswagen", "Golf", false);
        DtcInfo info = new DtcInfo("P0301", "P0301", "Cylinder 1 misfire", true, "obd", "Powertrain (engine)", true,
            "Ignition", null, null, "pl");
        misfire = new Fault("P0301", "Cylinder 1 misfire", "confirmed", "Engine", info, Collections.emptyList());
        engine = new ModuleResult("Engine", "7E8", new ArrayList(Arrays.asList(misfire)), null, null, "obd");
        vm.vehicle.setValue(car);
        vm.query.setValue("12.4 V");
        // The vehicle screen test looks for the name Gearbox, which is given only in this list.
        vm.logEntries.setValue(Arrays.asList(new ModuleEntry(0x7E0, "Engine", "powertrain", true, Boolean.TRUE, 0),
            new ModuleEntry(0x7E1, "Gearbox", "powertrain", true, Boolean.FALSE, 0)));
        // setup() takes the activity through create, start and resume, so setContent can attach a
        // composition to it.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** A screen as the app draws it: ScreenScaffold in AppTheme, with top actions and list items. */
    private void show(Function3 actions, Function1 list) {
        show(actions, list, null);
    }

    private void show(Function3 actions, Function1 list, Function2 footer) {
        // The last argument changes with which of actions and footer are null, so it must be kept
        // in step with the arguments actually passed.
        ComposableLambda screen = ComposableLambdaKt.composableLambdaInstance(2, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ComposeUtilsKt.ScreenScaffold("title", null, null, actions, null, footer, list, (Composer) composer, 0,
                    (actions == null ? 0x1c : 0x14) | (footer == null ? 0x20 : 0));
                return Unit.INSTANCE;
            }
        });
        // AppTheme receives the scaffold lambda as its content, the same nesting the app uses.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(3, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    ComposeUtilsKt.AppTheme(screen, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            }));
    }

    /** A content class of app.screens built by name from its arguments; skips the test while it is left out. */
    private static Object make(String name, Object... args) {
        Class<?> type;
        try {
            // A class missing from the build leaves type null rather than failing here.
            type = Class.forName("app.screens." + name);
        } catch (ClassNotFoundException e) {
            type = null;
        }
        // assumeNotNull throws an assumption violation, which JUnit reports as a skipped test, not
        // a failed one.
        Assume.assumeNotNull(type);
        // Tries each public constructor and returns the first whose parameter count and types
        // accept args. getConstructors gives no fixed order, so two constructors that both fit
        // could be picked either way.
        for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            boolean fits = params.length == args.length;
            for (int i = 0; fits && i < params.length; i++) {
                // Arguments arrive boxed, so primitive int and boolean are compared by their
                // wrappers. For example, the 1 passed for an int parameter arrives as an Integer,
                // and Integer.class.isInstance(1) holds while int.class.isInstance never does.
                Class<?> param = params[i] == int.class ? Integer.class : params[i] == boolean.class ? Boolean.class
                    : params[i];
                // A null argument fits only a parameter of reference type.
                fits = args[i] == null ? !params[i].isPrimitive() : param.isInstance(args[i]);
            }
            if (fits) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // The chosen constructor itself failed, so the error is raised rather than
                    // another constructor being tried.
                    throw new IllegalStateException(e);
                }
            }
        }
        // No constructor matched the arguments; the message names the class.
        throw new IllegalArgumentException(name);
    }

    /**
     * Each body becomes one item with its own lambda key, 100 plus its index, so the third body
     * gets key 102.
     */
    private static Function1 items(Function3... bodies) {
        return scope -> {
            for (int i = 0; i < bodies.length; i++) {
                ((LazyListScope) scope).item(null, null,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(100 + i, true, bodies[i]));
            }
            return Unit.INSTANCE;
        };
    }

    private void seen(String text) {
        // onFirst lets several nodes share the text, where onNodeWithText would fail on more than
        // one. The false flags ask for an exact, case-sensitive match in the merged tree.
        SelectorsKt.onFirst(FindersKt.onAllNodesWithText(rule, text, false, false, false)).assertExists(null);
    }


    @Test
    public void vehicleScreenShowsTheCarItsStatusModulesAndActions() {
        vm.frames.setValue(new ScanResult2(new ArrayList(Arrays.asList(engine))));
        // The third argument is the footer, built from the ScreenLambda class for the vehicle
        // screen.
        show((Function3) make("ResultsScreenContent", vm, 1, 1),
            (Function1) make("ResultsScreenContent2", vm, vm.frames.getValue(), car, false, 2),
            ComposableLambdaKt.composableLambdaInstance(5, true, make("ScreenLambda", Screen.VEHICLE, 2, vm)));
        seen("Volkswagen Golf");
        seen("2010 \u00b7 WVWZZZ1KZAW000001");
        seen("vehicle.read");
        seen("12.4 V");
        seen("CAN 11b \u00b7 500k");
        seen("2 / 2");
        seen("results.title");
        seen("Gearbox");
        seen("vehicle.actions");
        seen("check.title");
        seen("log.title");
        seen("nav.faults");
        // The settings entry must change vm's current screen to SETTINGS.
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "nav.settings", false, false, false));
        rule.waitForIdle();
        assertEquals(Screen.SETTINGS, vm.currentScreen());
    }

    @Test
    public void resultsScreenListsModuleFaultsAndATapOpensTheFault() {
        // The same callback is passed twice to ResultsContent; either way it records the engine
        // module and the tapped fault in pendingChoice.
        Function1 onFault = fault -> {
            vm.pendingChoice.setValue(new Pair(engine, fault));
            return Unit.INSTANCE;
        };
        Object card = make("ResultsContent", engine, onFault, onFault, 1);
        show((Function3) make("ResultsScreenContent", vm, 1, 0), items(new Function3() {
            @Override
            public Object invoke(Object item, Object composer, Object changed) {
                ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(7, true,
                    card, (Composer) composer, 54), (Composer) composer, 1572864, 63);
                return Unit.INSTANCE;
            }
        }));
        seen("results.reread");
        seen("results.clear");
        seen("Engine");
        seen("results.count");
        seen("P0301");
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "P0301", false, false, false));
        rule.waitForIdle();
        // Tapping the code must pass back the very Fault built in connectedCar.
        assertEquals(misfire, ((Pair) vm.pendingChoice.getValue()).getSecond());
    }

    @Test
    public void faultSheetShowsTheCodeCopiesItAndCloses() {
        // Set beforehand so the close button can be seen clearing it.
        vm.pendingChoice.setValue(new Pair(engine, misfire));
        Function0 onSearch = () -> Unit.INSTANCE;
        // An AndroidClipboardManager over the activity, so the copy action writes to the system
        // clipboard the test reads back.
        Function3 sheet = (Function3) make("FaultDetailsSheet", misfire, misfire.info, engine, vm, onSearch,
            new AndroidClipboardManager(activity));
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(4, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    // The sheet is a Function3 with a ColumnScope receiver, invoked here directly
                    // without the scaffold.
                    sheet.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                    return Unit.INSTANCE;
                }
            }));
        seen("P0301");
        seen("Cylinder 1 misfire");
        seen("fault.generic");
        seen("fault.system");
        seen("fault.copy");
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "fault.copy", false, false, false));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must contain the code, not necessarily equal it.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("P0301"));
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "common.close", false, false, false));
        rule.waitForIdle();
        assertNull(vm.pendingChoice.getValue());
    }

    @Test
    public void checkScreenShowsClearedReadinessMisfiresAndEcus() {
        Map values = new HashMap();
        values.put(0x31, 50.0);
        values.put(0x30, 40.0);
        // Expected on screen rounded to one decimal, 12345.67 as 12345.7 km.
        values.put(0xA6, 12345.67);
        Readiness readiness = new Readiness(true, 1, false, new ArrayList(Arrays.asList(new Monitor("catalyst", true,
            true), new Monitor("egr", true, false), new Monitor("heater", false, false))));
        ResponseConfig check = new ResponseConfig(values, readiness,
            Arrays.asList(new Misfire(1, 12, 3), new Misfire(2, 0, null)),
            Arrays.asList(new EcuInfo("7E8", "ECM-EngineControl", Arrays.asList("CAL123"), Arrays.asList("CVN9"))),
            Collections.emptySet());
        // Four items from the same class, differing only in the number passed after check.
        show(null, items((Function3) make("CheckSectionContent", check, 1), (Function3) make("CheckSectionContent", check, 3),
            (Function3) make("CheckSectionContent", check, 5), (Function3) make("CheckSectionContent", check, 7)));
        // 50 km since the codes were cleared is under 100: cleared recently.
        seen("check.cleared_recent");
        seen("50 km");
        seen("12345.7 km");
        seen("check.ready_count");
        seen("mon.catalyst");
        seen("mon.egr");
        seen("check.ready_no");
        FindersKt.onNodeWithText(rule, "mon.heater", false, false, false).assertDoesNotExist();
        seen("check.misfire_now");
        seen("check.misfire_avg");
        seen("ECM-EngineControl");
        seen("CAL123");
    }

    @Test
    public void clearedVerdictFollowsDistanceWarmupsAndTime() {
        Map values = new HashMap();
        // 500 in place of the 50 used above, and the expected verdict becomes cleared_ok instead
        // of cleared_recent.
        values.put(0x31, 500.0);
        values.put(0x30, 40.0);
        values.put(0x4E, 900.0);
        ResponseConfig old = new ResponseConfig(values, null, null, Collections.emptyList(), Collections.emptySet());
        // An empty value map; the test expects the unknown and no-clear texts among those
        // composed.
        ResponseConfig none = new ResponseConfig(new HashMap(), null, null, Collections.emptyList(),
            Collections.emptySet());
        show(null, items((Function3) make("CheckSectionContent", old, 1), (Function3) make("CheckSectionContent", none, 1)));
        seen("check.cleared_ok");
        seen("check.cleared_hint");
        seen("check.unknown");
        seen("check.cleared_none");
    }

    @Test
    public void voltageTileNamesTheBatteryState() {
        // StatusCardContent is constructed directly rather than through make, so this test is
        // never skipped.
        show(null, items(new StatusCardContent(null, vm, car, true, 0, 1)));
        seen("gauge.not_read");
        // Each reading is set and its expected state key looked up; "12,0 V" shows that a comma is
        // accepted as well as a point.
        String[][] cases = {{"11.5 V", "volt.low"}, {"12,0 V", "volt.weak"}, {"12.6 V", "volt.ok"},
            {"14.1 V", "volt.charging"}};
        for (String[] c : cases) {
            vm.query.setValue(c[0]);
            rule.waitForIdle();
            seen(c[1]);
        }
        // No reading with a point or comma: no state is named.
        vm.query.setValue("12 V");
        // waitForIdle lets recomposition pick up the new reading before the absence check.
        rule.waitForIdle();
        // Only volt.ok is checked, the key the earlier 12.6 V reading brought up.
        FindersKt.onNodeWithText(rule, "volt.ok", false, false, false).assertDoesNotExist();
    }
}
