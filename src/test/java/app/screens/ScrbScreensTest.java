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
import androidx.compose.ui.platform.CompositionLocalsKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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
 * holding a connected car's data. Texts are the Messages keys (no strings file in the tests).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h3000dp")
public class ScrbScreensTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private DiagViewModel vm;
    private VehicleInfo car;
    private Fault misfire;
    private ModuleResult engine;
    private ComponentActivity activity;

    @Before
    public void connectedCar() {
        Localization.fileReader = path -> "{}";
        vm = new DiagViewModel((Application) RuntimeEnvironment.getApplication());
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
        vm.logEntries.setValue(Arrays.asList(new ModuleEntry(0x7E0, "Engine", "powertrain", true, Boolean.TRUE, 0),
            new ModuleEntry(0x7E1, "Gearbox", "powertrain", true, Boolean.FALSE, 0)));
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** A screen as the app draws it: ScreenScaffold in AppTheme, with top actions and list items. */
    private void show(Function3 actions, Function1 list) {
        ComposableLambda screen = ComposableLambdaKt.composableLambdaInstance(2, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ComposeUtilsKt.ScreenScaffold("title", null, null, actions, null, null, list, (Composer) composer, 0,
                    actions == null ? 0x3c : 0x34);
                return Unit.INSTANCE;
            }
        });
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(3, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    ComposeUtilsKt.AppTheme(screen, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            }));
    }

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
        SelectorsKt.onFirst(FindersKt.onAllNodesWithText(rule, text, false, false, false)).assertExists(null);
    }


    @Test
    public void voltageTileNamesTheBatteryState() {
        show(null, items(new StatusCardContent(null, vm, car, true, 0, 1)));
        seen("gauge.not_read");
        String[][] cases = {{"11.5 V", "volt.low"}, {"12,0 V", "volt.weak"}, {"12.6 V", "volt.ok"},
            {"14.1 V", "volt.charging"}};
        for (String[] c : cases) {
            vm.query.setValue(c[0]);
            rule.waitForIdle();
            seen(c[1]);
        }
        // No reading with a point or comma: no state is named.
        vm.query.setValue("12 V");
        rule.waitForIdle();
        FindersKt.onNodeWithText(rule, "volt.ok", false, false, false).assertDoesNotExist();
    }
}
