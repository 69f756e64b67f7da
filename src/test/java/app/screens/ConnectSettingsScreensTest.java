/*
 * Composes screen pieces from app.screens, looked up by class name, inside AppTheme and
 * ScreenScaffold on a fresh Robolectric ComponentActivity, with a DiagViewModel that connectedCar
 * fills with one car. make picks a public constructor whose parameter types accept the given
 * arguments. show puts the action piece in the top bar and the item pieces in the scaffold's lazy
 * list. Assertions find nodes by exact text, mostly texts from Messages.
 */
package app.screens;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import app.i18n.Messages;
import app.obd.AdapterInfo;
import app.obd.Fault;
import app.obd.Localization;
import app.obd.ModuleResult;
import app.obd.ScanResult2;
import app.obd.SensorDefinition;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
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

/**
 * Screens content A (connect, settings, live, modules, check and dialog parts) composed in the app's
 * ScreenScaffold with a DiagViewModel that holds a connected car's data. The screens' classes are
 * built by name, so each test is skipped until they are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectSettingsScreensTest {
    /**
     * An empty compose rule, because show builds its own activity; the rule only finds nodes and
     * waits.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Filled fresh by connectedCar before every test.
     */
    private DiagViewModel vm;

    @Before
    public void connectedCar() {
        // One text of the app's own: the intro steps, numbered by the app and with a blank line.
        Localization.cache.clear();
        // The single key holds steps numbered "1. " and "2) " with a line of one space between
        // them.
        Localization.fileReader = path -> "{\"connect.intro_steps\": \"1. Plug in the adapter\\n \\n2) Turn the key\"}";
        vm = new DiagViewModel(RuntimeEnvironment.getApplication());
        vm.vehicle.setValue(new VehicleInfo("WVWZZZ1KZAW000001", "vw", "vin", 2010, "ISO 15765-4 CAN (11/500)",
            "12.6V", "ELM327 v1.5", true, new HashMap(), "Volkswagen", "Golf", false));
        // The same fault appears twice in the one module, which is why the clear dialog counts 2.
        Fault fault = new Fault("P0301", "Cylinder 1 misfire", "confirmed", "Engine", null, Collections.emptyList());
        vm.frames.setValue(new ScanResult2(Arrays.asList(new ModuleResult("Engine", "7E0", Arrays.asList(fault, fault),
            null, null, null))));
        // The one adapter whose name and address the connect test expects.
        vm.devices.setValue(Arrays.asList(new AdapterInfo("tcp", "127.0.0.1:35000", "OBDII WiFi", null, true)));
        // Two reading lines, which the live test expects joined by a newline in one node.
        vm.reading.setValue(Arrays.asList("7E8 03 41 0C 1A", "7E8 03 41 0D 32"));
    }

    /**
     * One of the screens' classes, built by name: the test is skipped until that class is in the
     * build (it joins with the rest of the screens).
     */
    private static Object make(String name, Object... args) {
        // A missing class leaves type null, and assumeNotNull then ends the test as skipped rather
        // than failed.
        Class<?> type;
        try {
            type = Class.forName("app.screens." + name);
        } catch (ClassNotFoundException e) {
            type = null;
        }
        Assume.assumeNotNull(type);
        // Takes the first constructor that has the same number of parameters and where every
        // argument is null or an instance of its parameter type; getConstructors has no defined
        // order, so when several fit, any of them may be chosen.
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            boolean fits = params.length == args.length;
            for (int i = 0; fits && i < params.length; i++) {
                // Arguments arrive boxed, and isInstance is always false for int.class, so int is
                // checked as Integer; for example, screen("ScreenContent2", vm, 1) fits an int
                // parameter. No other primitive type is mapped.
                Class<?> param = params[i] == int.class ? Integer.class : params[i];
                fits = args[i] == null || param.isInstance(args[i]);
            }
            if (fits) {
                try {
                    // A constructor that throws is reported as an IllegalStateException that wraps
                    // the cause.
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // When the class exists but no constructor fits, this is a failure, not a skip.
        throw new IllegalArgumentException(name);
    }

    /**
     * The built object is used as an item lambda taking the scope, the composer and the changed
     * flags.
     */
    private static Function3 screen(String name, Object... args) {
        return (Function3) make(name, args);
    }

    /**
     * Reads a static field; if the class or field is missing, assumeNoException skips the test, so
     * the null return is never reached.
     */
    private static Object field(String owner, String name) {
        try {
            return Class.forName("app.screens." + owner).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            Assume.assumeNoException(e);
            return null;
        }
    }

    /** Shows the screen: actions in the top bar, items in the list. */
    private void show(Function3 actions, Function3... items) {
        // Each call to show builds a new activity.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Adds every piece as its own lazy item, with a null key and content type.
        Function1 list = scope -> {
            for (Function3 item : items) {
                // A ComposableLambda is passed as it is (its arity check would fail as a block of another).
                ((LazyListScope) scope).item(null, null, item instanceof ComposableLambda ? item
                    : (Function3) ComposableLambdaKt.composableLambdaInstance(item.hashCode(), true, item));
            }
            return Unit.INSTANCE;
        };
        // The last argument to ScreenScaffold depends only on whether actions is null.
        ComposableLambda screen = ComposableLambdaKt.composableLambdaInstance(1, true, (Function2) (composer, changed) -> {
            ComposeUtilsKt.ScreenScaffold("Screen", null, null, actions, null, null, list, (Composer) composer, 0,
                actions == null ? 0x3c : 0x34);
            return Unit.INSTANCE;
        });
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true,
            (Function2) (composer, changed) -> {
                // AppTheme wraps the scaffold, so the pieces render with the app's theme.
                ComposeUtilsKt.AppTheme(screen, (Composer) composer, 0);
                return Unit.INSTANCE;
            }));
    }

    /** A card item whose body is the given AppCard content. */
    private static Function3 card(Function3 content) {
        // Puts the content inside a ClickableChip, wrapped as a composable lambda keyed by the
        // content's hashCode.
        return (scope, composer, changed) -> {
            ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.composableLambdaInstance(
                content.hashCode(), true, content), (Composer) composer, 1572864, 63);
            return Unit.INSTANCE;
        };
    }

    /**
     * Exact, case-sensitive match on the merged tree; a single-node lookup fails when the text
     * matches more than one node.
     */
    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    private void shown(String text) {
        text(text).assertExists(null);
    }

    @Test
    public void connectScreenShowsStepsAdapterAndWays() {
        // The connect screen's pieces; the Function1 permission callback ignores its argument.
        show(screen("ScreenContent", vm, 1, (Function1) granted -> Unit.INSTANCE),
            (Function3) field("SniffComposables", "composable02"), screen("ScreenContent2", vm, 1),
            card(screen("ContentLambda", 0, vm.devices.getValue().get(0))));
        // Steps drop blank lines and their own numbering; the badges count them.
        shown("Plug in the adapter");
        shown("Turn the key");
        // "2" must be a node of its own, because the match is exact.
        shown("2");
        shown(Messages.get("connect.scan"));
        shown(Messages.get("connect.wifi"));
        shown(Messages.get("connect.demo"));
        shown(Messages.get("garage.title"));
        shown("OBDII WiFi");
        shown("OBD");
        // The adapter's address is shown as stored.
        shown("127.0.0.1:35000");
    }

    @Test
    public void settingsShowLanguagesLogsAndDeviceId() {
        // No actions slot; settings pieces 6 and 8 are the list items.
        show(null, screen("ScreenContent2", vm, 6), screen("ScreenContent2", vm, 8));
        shown(Messages.get("settings.language"));
        shown("English");
        shown("Deutsch");
        shown(Messages.get("settings.logs"));
        // The device line fills its id placeholder from the view model.
        shown(Messages.get("settings.device", new Pair("id", vm.getDeviceId())));
    }

    @Test
    public void liveTilesShowReadingsAndDashForMissing() {
        SensorDefinition coolant = new SensorDefinition(5, "coolant", 1, "°C", 0, "engine", null);
        SensorDefinition rpm = new SensorDefinition(12, "rpm", 1, "rpm", 0, "engine", null);
        Map values = new HashMap();
        // Only PID 5 has a value, so the rpm tile has nothing to show.
        values.put(5, 92.4);
        show(null, screen("ScreenContent", Arrays.asList(coolant, rpm), 3, values), screen("ScreenContent2", vm, 11));
        // The value 92.4 is shown as the whole number 92 with its unit.
        shown("92 °C");
        shown("– rpm");
        shown(Messages.get("sniff.live"));
        // Both reading lines appear in one node, joined by a newline.
        shown("7E8 03 41 0C 1A\n7E8 03 41 0D 32");
    }

    @Test
    public void moduleReadButtonCountsSelectionAndNeedsOne() {
        // Two versions of the same piece, one with three modules selected and one with none,
        // composed one after the other in the actions slot.
        Function3 selected = screen("ScreenContent", new LinkedHashSet(Arrays.asList(1, 2, 3)), vm);
        Function3 none = screen("ScreenContent", new LinkedHashSet(), vm);
        show((scope, composer, changed) -> {
            selected.invoke(scope, composer, 0);
            return none.invoke(scope, composer, 0);
        });
        SemanticsNodeInteractionCollection buttons = FindersKt.onAllNodesWithText(rule,
            Messages.get("modules.read", new Pair("n", 3)), false, false, false);
        AssertionsKt.assertIsEnabled(buttons.get(0));
        // The empty-selection check takes the second match for its text, so that lookup must find
        // at least two nodes.
        AssertionsKt.assertIsNotEnabled(FindersKt.onAllNodesWithText(rule,
            Messages.get("modules.read", new Pair("n", 0)), false, false, false).get(1));
    }

    @Test
    public void checkReportNeedsAResultWhileCheckAgainDoesNot() {
        // A null is passed for the last parameter, and make accepts null for any parameter type.
        show(screen("ScreenContent", vm, 0, null));
        AssertionsKt.assertIsNotEnabled(text(Messages.get("report.pdf")));
        AssertionsKt.assertIsEnabled(text(Messages.get("check.again")));
    }

    @Test
    public void clearDialogCountsTheFaultsRead() {
        // The dialog piece takes only a composer and the changed flags, so it is wrapped in an
        // item that drops the scope.
        Function2 clearText = (Function2) make("DialogContentLambda", vm, 7);
        show(null, (scope, composer, changed) -> clearText.invoke(composer, 0));
        // The count comes from the two copies of the fault set in connectedCar.
        shown(Messages.get("clear.text", new Pair("n", 2)));
    }

    @Test
    public void garageAddCardOffersToSaveTheCar() {
        // The garage piece is shown inside a card, and its add button must be enabled.
        show(null, card(screen("ScreenContent2", vm, 12)));
        shown(Messages.get("garage.add_q"));
        shown(Messages.get("garage.add_q_hint"));
        AssertionsKt.assertIsEnabled(text(Messages.get("garage.add_title")));
    }
}
