/*
 * Robolectric tests that compose GarageScreens.mainScreen inside AppTheme in a Robolectric
 * ComponentActivity and check what the root screen switch shows for a given ViewModel state. setUp
 * points Localization at the real asset files in English, so assertions compare against
 * Messages.tr of the same keys. Each test prepares the ViewModel's screens, message or log before
 * calling show, then finds text through the empty compose rule.
 */
package app.screens;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import app.i18n.Messages;
import app.obd.Localization;
import app.ui.util.ComposeUtilsKt;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The root screen switch, GarageScreens.mainScreen, inside the app theme with the app's ViewModel. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Before
    public void setUp() {
        // The app's English texts, as MainActivity's reader serves them from the assets.
        Localization.language = "en";
        // Paths resolve against the working directory, so the tests must run where src/main/assets
        // is reachable; readString throws a checked IOException, which the lambda cannot pass on,
        // so it is wrapped.
        Localization.fileReader = path -> {
            try {
                return Files.readString(Paths.get("src/main/assets", (String) path));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    private ComponentActivity show(DiagViewModel vm) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Runs the given block at once, so anything gated behind this permission wrapper proceeds
        // with no prompt.
        Function1 withPermissions = new Function1() {
            @Override
            public Object invoke(Object block) {
                return ((Function0) block).invoke();
            }
        };
        ComposableLambda screen = ComposableLambdaKt.composableLambdaInstance(1, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                GarageScreens.mainScreen(vm, withPermissions, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        // The screen lambda is wrapped in a second one so mainScreen composes inside AppTheme.
        ComposableLambda app = ComposableLambdaKt.composableLambdaInstance(2, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ComposeUtilsKt.AppTheme(screen, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        ComponentActivityKt.setContent(activity, null, (Function2) app);
        return activity;
    }

    private void assertShown(String text) {
        // onNodeWithText fails when no node or more than one node matches, so each text must
        // appear exactly once.
        FindersKt.onNodeWithText(rule, text, false, false, false).assertExists(null);
    }

    @Test
    public void startsOnTheConnectScreen() {
        DiagViewModel vm = new DiagViewModel((Application) ApplicationProvider.getApplicationContext());
        show(vm);
        // The app's name is expected as the connect screen's title, with the scan button text
        // below it.
        assertShown("Mivotec");
        assertShown(Messages.tr("connect.scan"));
    }

    @Test
    public void anErrorShowsAsADialogOverTheScreen() {
        DiagViewModel vm = new DiagViewModel((Application) ApplicationProvider.getApplicationContext());
        // The message is set before composing, so the error dialog is part of the first frame.
        vm.setMessage("Adapter did not answer");
        show(vm);
        assertShown("Adapter did not answer");
        assertShown(Messages.tr("common.error"));
    }

    @Test
    public void theLogScreenShowsTheSessionLog() {
        DiagViewModel vm = new DiagViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.session.getLogLines().add("> 0100");
        vm.session.getLogLines().add("< 41 00 BE 3F A8 13");
        vm.screens.setValue(Arrays.asList(Screen.CONNECT, Screen.LOG));
        show(vm);
        assertShown(Messages.tr("log.title"));
        // Both log lines are expected in a single text node, joined by a newline.
        assertShown("> 0100\n< 41 00 BE 3F A8 13");
    }

    @Test
    public void backLeavesAnInnerScreenForConnect() {
        DiagViewModel vm = new DiagViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.screens.setValue(Arrays.asList(Screen.CONNECT, Screen.GARAGE));
        ComponentActivity activity = show(vm);
        assertShown(Messages.tr("garage.title"));
        // Sends a back press through the activity's dispatcher; after idling the stack is expected
        // to be back at CONNECT.
        activity.getOnBackPressedDispatcher().onBackPressed();
        rule.waitForIdle();
        assertEquals(Screen.CONNECT, vm.currentScreen());
        assertShown(Messages.tr("app.title"));
    }
}
