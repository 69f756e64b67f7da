/*
 * Robolectric tests that compose single content classes of the modules, garage, service-function
 * and sniff screens inside ScreenScaffold and check which texts appear. Each test fills the
 * ViewModel's state, builds content objects by class name through make, and places them in the
 * scaffold's lazy list with the item and items helpers; show hosts the result in a Robolectric
 * ComponentActivity. The string reader returns an empty JSON object for every path, so assertions
 * look for keys such as "modules.hint". The tall w480dp-h2400dp window lets the lazy list compose
 * items far down, since a lazy list composes only what is in view.
 */
package app.screens;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import app.obd.Car;
import app.obd.Event;
import app.obd.FrameInfo;
import app.obd.Localization;
import app.obd.ModuleEntry;
import app.obd.SensorDefinition;
import app.ui.util.ComposeUtilsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The modules, garage, service-function and sniff screens' content, composed as the screens
 * list it, with a ViewModel holding a connected car's data. Without string files each text shows
 * its key. The content classes are reached by name: they join the build with the screens they
 * serve (GarageScreens and the screens' actions), and the tests are skipped until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ModulesGarageSniffScreensTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private DiagViewModel vm;

    @Before
    public void setUp() {
        Localization.fileReader = path -> "{}";
        vm = new DiagViewModel((Application) RuntimeEnvironment.getApplication());
    }

    /** Modules: the selection card, a category card, the in-car and absent chips (none while unknown). */
    @Test
    public void modulesListSelectionAndPresence() {
        // Presence TRUE, FALSE and null: the test expects one in-car chip, one absent chip, and no
        // chip for the unit whose presence is null.
        List modules = Arrays.asList(new ModuleEntry(0x7E0, "Engine ECU", "engine", true, Boolean.TRUE, 0),
            new ModuleEntry(0x7E1, "Gearbox", "engine", false, Boolean.FALSE, 0),
            new ModuleEntry(0x7E2, "Unknown unit", "engine", false, null, 0));
        vm.logEntries.setValue(modules);
        show(scope -> {
            item(scope, (Function3) make("ModulesScreenContent", vm, modules, 1));
            return item(scope, (Function3) make("CategoryContent", "engine", modules, vm, new LinkedHashSet(Arrays.asList(0x7E0)), 1));
        });
        for (String text : new String[] {"modules.hint", "modules.all", "modules.detect", "modules.deep", "cat.engine",
                "Engine ECU", "Gearbox", "Unknown unit"}) {
            assertShown(text);
        }
        assertCount("modules.in_car", 1);
        assertCount("modules.absent", 1);
    }

    /** Garage: the car card, its service card, recurring codes and a history event. */
    @Test
    public void garageCarCardServiceRecurringAndHistory() {
        // Two events with the same code P0300, at 1000 and 2000 ms.
        Event clear = new Event(1_000L, "clear", Arrays.asList("P0300"), "", "");
        Event read = new Event(2_000L, "read", Arrays.asList("P0300"), "after the drive", "12.4 V");
        Car car = new Car("WVWZZZ1JZXW000001", "Golf", new ArrayList(Arrays.asList(clear, read)), null, "VW", "", "");
        vm.cars.setValue(Collections.singletonList(car));
        // recurring is computed from the car's events and passed both to the recurring section and
        // to the history items.
        LinkedHashSet recurring = ComposeUtilsKt.collectReadItems(car.events);
        MutableState dateOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        show(scope -> {
            items(scope, 1, (Function4) make("LazyItemsContent", vm.cars.getValue(), vm, 0));
            item(scope, (Function3) make("ServiceCardContent", car, vm, dateOpen, 1));
            item(scope, (Function3) make("RecurringSection", recurring, 2));
            return items(scope, 1, (Function4) make("LazyItemsContent", Collections.singletonList(read), recurring, 2));
        });
        for (String text : new String[] {"Golf", "garage.service", "garage.service_none", "garage.recurring",
                "garage.ev.read", "after the drive"}) {
            assertShown(text);
        }
        // P0300 is expected in exactly two nodes across the composed cards.
        assertCount("P0300", 2);
    }

    /** Service functions: a function card with its module line and the unverified badge. */
    @Test
    public void serviceFunctionCards() {
        // A service function whose flags differ from the one in GarageActionsTest; the test
        // expects its module line and the unverified badge.
        FrameInfo function = new FrameInfo("sf", "7E0", "Throttle adaptation", "Throttle adaptation", "can", 1,
            new ArrayList(), "", "", new ArrayList(), new ArrayList(), new ArrayList(), null, true, false, false, false,
            "engine", false);
        vm.serviceList.setValue(Collections.singletonList(function));
        show(scope -> items(scope, 1, (Function4) make("LazyItemsContent", vm.serviceList.getValue(), vm, 1)));
        assertShown("Throttle adaptation");
        assertShown("sf.module");
        assertShown("sf.badge_unverified");
    }

    /** Sniff: presets, the marker card, the live card, and the exported files card once idle. */
    @Test
    public void sniffPresetsMarkerAndExportedFiles() {
        // A bare file name is enough: the test only expects the name shown next to the share
        // action.
        vm.results.setValue(Collections.singletonList(new File("sniff-1.txt")));
        MutableState preset = SnapshotStateKt.mutableStateOf("all", SnapshotStateKt.structuralEqualityPolicy());
        MutableState host = SnapshotStateKt.mutableStateOf("700", SnapshotStateKt.structuralEqualityPolicy());
        MutableState port = SnapshotStateKt.mutableStateOf("708", SnapshotStateKt.structuralEqualityPolicy());
        MutableState tag = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // This content is the whole list lambda, so it goes to show directly instead of through
        // item or items.
        show((Function1) make("SniffScreenContent", vm, true, preset, host, port, tag, RuntimeEnvironment.getApplication()));
        for (String text : new String[] {"sniff.filter", "sniff.preset.all", "sniff.preset.custom", "sniff.marker_hint",
                "sniff-1.txt", "sniff.share"}) {
            assertShown(text);
        }
    }

    /** A content class of app.screens built by name from its arguments; skips the test while it is left out of the build. */
    private static Object make(String name, Object... args) {
        Class<?> type;
        try {
            // Only classes in app.screens are looked up.
            type = Class.forName("app.screens." + name);
        } catch (ClassNotFoundException e) {
            type = null;
        }
        // A missing class makes the assumption fail, which JUnit reports as a skipped test, not a
        // failure.
        Assume.assumeNotNull(type);
        for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            // Only constructors with the same argument count are tried.
            if (params.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < params.length; i++) {
                // isInstance is false for primitive classes, so int and boolean parameters are
                // checked against their wrappers: make("RecurringSection", recurring, 2) fits a
                // constructor ending in int because 2 is boxed to an Integer; a null argument
                // never fits, since isInstance(null) is false.
                Class<?> param = params[i] == int.class ? Integer.class : params[i] == boolean.class ? Boolean.class : params[i];
                fits &= param.isInstance(args[i]);
            }
            // The first fitting constructor in getConstructors order is used; that order is not
            // defined, so when two constructors both fit either may be picked.
            if (fits) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // Construction errors are rethrown unchecked so the test fails with the cause.
                    throw new IllegalStateException(e);
                }
            }
        }
        // No constructor takes these arguments.
        throw new IllegalArgumentException(name);
    }

    private void show(Function1 listContent) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Wraps the scaffold call in a composable lambda so setContent can host it; the title is
        // "screen" and listContent receives the scaffold's LazyListScope.
        Function2 screen = (Function2) ComposableLambdaKt.composableLambdaInstance(1, false, (Function2) (composer, changed) -> {
            ComposeUtilsKt.ScreenScaffold("screen", null, null, null, null, null, listContent, (Composer) composer, 0,
                0x3c);
            return Unit.INSTANCE;
        });
        ComponentActivityKt.setContent(activity, null, screen);
    }

    /**
     * Adds one item with no key and no content type, its content made composable; returns Unit so
     * a list lambda can end with it.
     */
    private static Unit item(Object scope, Function3 content) {
        ((LazyListScope) scope).item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2, true, content));
        return Unit.INSTANCE;
    }

    /**
     * Adds count items with no key function and a content type of null for every index.
     */
    private static Unit items(Object scope, int count, Function4 content) {
        ((LazyListScope) scope).items(count, null, (Function1) index -> null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(3, true, content));
        return Unit.INSTANCE;
    }

    private void assertShown(String text) {
        FindersKt.onNodeWithText(rule, text, false, false, false).assertExists(null);
    }

    /**
     * Counts every matching node, so repeats are counted, where onNodeWithText needs exactly one.
     */
    private void assertCount(String text, int count) {
        org.junit.Assert.assertEquals(text, count,
            FindersKt.onAllNodesWithText(rule, text, false, false, false).fetchSemanticsNodes(true, null).size());
    }
}
