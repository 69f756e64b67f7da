/*
 * Starts MainActivity under Robolectric, connects its DiagViewModel to a local Elm327Stub, and
 * then uses the Check and Log screens by clicking nodes found by their visible text. awaitIdle
 * treats a null statusText as "no task running" and pumps the main looper until that holds,
 * failing after 20 s. The report test then looks for the PDF in the app's files directory, and the
 * share test reads the send intent from the started chooser.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import app.obd.AdapterInfo;
import app.screens.DiagViewModel;
import app.screens.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.mivotec.MainActivity;
import stubs.Elm327Stub;

/** The check's report and the log share, run from the app's screens against the adapter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportPdfTest {
    /**
     * An empty compose rule: Robolectric builds the activity, and the rule only finds nodes and
     * waits for idle.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    Elm327Stub stub;
    MainActivity activity;
    DiagViewModel vm;

    @Before
    public void setUp() throws Exception {
        stub = Elm327Stub.start(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view model is taken from the activity's delegate, so the test and the UI share one
        // instance.
        vm = (DiagViewModel) activity.viewModel$delegate.getValue();
        // Here the host and port travel together in one address string.
        vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
        // Waits until the connect task has ended before any test runs.
        awaitIdle();
    }

    @After
    public void tearDown() {
        // Only the stub is closed; the view model is not disconnected.
        stub.close();
    }

    /** Runs the main looper until the running task has ended. */
    void awaitIdle() throws InterruptedException {
        // Idles the main looper every 10 ms until statusText is null or 20 s have passed; the
        // assertion after the loop fails if a task is still running.
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        // Lets Compose settle after the looper, so the next lookups see the final UI.
        rule.waitForIdle();
        assertNull("task still running", vm.statusText.getValue());
    }

    @Test
    public void checkReportIsWrittenWithTheCarsDataAndOpened() throws Exception {
        vm.pushScreen(Screen.CHECK);
        // The check runs here, and the PDF button is clicked only after pendingCar has been
        // filled.
        vm.checkPremium();
        awaitIdle();
        assertNotNull(vm.pendingCar.getValue());
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "PDF report", false, false, false));
        awaitIdle();

        // There must be exactly one file in the reports directory.
        File[] reports = new File(activity.getFilesDir(), "reports").listFiles();
        assertEquals(1, reports.length);
        // The file name holds the VIN and then groups of 8 and 4 digits.
        assertTrue(reports[0].getName(), reports[0].getName().matches("raport-" + Elm327Stub.Car.VIN + "-\\d{8}-\\d{4}\\.pdf"));
        // The VIN and the section titles are searched for in the file's raw bytes, read as UTF-8.
        String text = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains(Elm327Stub.Car.VIN) && text.contains("Readiness") && text.contains("Misfires"));
        // Under Robolectric the report is announced by name instead of opened in a viewer.
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, reports[0].getName(), false, false, false));
    }

    @Test
    public void logShareSendsTheSessionLog() throws Exception {
        vm.pushScreen(Screen.LOG);
        rule.waitForIdle();
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Share log", false, false, false));
        // Share starts a chooser; the ACTION_SEND intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The session log: the adapter's exchanges, the car's VIN among them.
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the VIN.
        assertTrue(text, text.contains(Elm327Stub.Car.VIN));
    }
}
