/*
 * Robolectric tests that start DiagViewModel's background jobs the way the screens do and check
 * the state they leave, against an Elm327Stub server reached over TCP on 127.0.0.1. setUp gives
 * each test a fresh server and ViewModel, and tearDown closes the server. Jobs are waited for in
 * two ways: awaitIdle spins the main looper until statusText goes null, and awaitUntil spins it,
 * with its clock moving, until a condition holds. The Compose checks host a screen in a
 * Robolectric ComponentActivity and query it through the empty compose rule.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import app.obd.AdapterInfo;
import app.obd.Localization;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Elm327Stub;

/** The ViewModel's jobs as the screens start them, against the adapter stand-in on 127.0.0.1 over the Wi-Fi (TCP) path. */
@RunWith(RobolectricTestRunner.class)
public class DiagViewModelJobsTest {
    /**
     * An empty compose rule starts no activity of its own; the tests build one with Robolectric
     * and set its content, and the rule only finds nodes and waits on them.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    Elm327Stub stub;
    DiagViewModel vm;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Every string file read returns an empty JSON object, so text lookups find no entries;
        // the model-hint test looks for its raw key on screen.
        Localization.fileReader = path -> "{}";
        stub = Elm327Stub.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE; the tests write scan stamps to these prefs and read the saved
        // language back from them.
        prefs = app.getSharedPreferences("mivotec", 0);
        vm = new DiagViewModel(app);
    }

    @After
    public void tearDown() {
        stub.close();
    }

    /** Runs the main looper until the running task has ended. */
    void awaitIdle() throws InterruptedException {
        // 20 seconds of wall time; past it the loop stops and the assertion below fails instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 20000;
        // The do-while idles at least once, so work just posted to the main looper runs even if
        // statusText is still null at the first check; the sleep gives the job's own thread time
        // to move.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        // One more pass runs anything posted as the job finished, such as the last screen or
        // dialog change.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("task still running", vm.statusText.getValue());
    }

    void connect() throws InterruptedException {
        // The port is read from the running server, so the address always points at the server
        // this test started.
        vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
        awaitIdle();
    }

    void seedScanStamps(int n) {
        List<String> stamps = new ArrayList<>();
        // Timestamps in ms, one second apart and all in the past: n = 3 gives now-1000, now-2000
        // and now-3000.
        for (int i = 0; i < n; i++) stamps.add(String.valueOf(System.currentTimeMillis() - 1000L * (i + 1)));
        // commit writes synchronously, so the stamps are in place before the next job reads the
        // prefs.
        prefs.edit().putString("scan_stamps", String.join(",", stamps)).commit();
    }

    @Test
    public void connectLandsOnVehicleScreen() throws Exception {
        connect();
        assertNull(vm.message.getValue());
        // screens is the navigation stack; a successful connect pushes VEHICLE above CONNECT and
        // leaves no error message.
        assertEquals(List.of(Screen.CONNECT, Screen.VEHICLE), vm.screens.getValue());
        assertEquals(Elm327Stub.Car.VIN, vm.getVehicle().vin);
        assertNotNull(vm.query.getValue());
    }

    @Test
    public void readCodesCountsTheFreeQuotaAndOpensThePaywallPastIt() throws Exception {
        connect();
        // 19 stored stamps plus the read below make the 20 asserted after it.
        seedScanStamps(19);
        vm.loadResults();
        awaitIdle();
        assertEquals(Screen.RESULTS, vm.currentScreen());
        assertTrue(vm.getFrames().totalEntries() > 0);
        assertEquals(20, app.core.PremiumStore.scanStamps(vm.application()).size());

        vm.goBack();
        // Frames are cleared so the null check below shows that the next call read nothing.
        vm.setFrames(null);
        // No awaitIdle here: with 20 stamps stored the test expects the premium dialog at once, no
        // status text and so no running job.
        vm.loadResults();
        assertEquals("premium", vm.activeDialog.getValue());
        assertNull(vm.getStatusText());
        assertNull(vm.getFrames());
    }

    /** A screen button: ConnectActions(vm, kind). */
    void press(int kind) {
        new ConnectActions(vm, kind).invoke();
    }

    @Test
    public void clearThenReadAgain() throws Exception {
        connect();
        vm.loadResults();
        awaitIdle();
        // Entry count of the first read, compared with the count after the clear.
        int before = vm.getFrames().totalEntries();
        // The test expects kind 20 to open the clear confirmation dialog and kind 9 to close it
        // and start the clear job.
        press(20);
        assertEquals("clear", vm.activeDialog.getValue());
        press(9);
        assertNull(vm.activeDialog.getValue());
        awaitIdle();
        assertTrue(vm.getFrames().totalEntries() < before);
        // infoDialog holds a kotlin.Pair whose first part is the dialog title.
        assertEquals(app.i18n.Messages.get("clear.result_title"), ((kotlin.Pair) vm.infoDialog.getValue()).getFirst());
    }

    @Test
    public void vehicleCheckIsFreeOncePer30Days() throws Exception {
        connect();
        // The first check runs as a job and records one check stamp; the second call below is
        // expected to open the premium_check dialog without a job, so pendingCar stays null after
        // being cleared.
        vm.checkPremium();
        awaitIdle();
        assertNotNull(vm.pendingCar.getValue());
        assertEquals(1, app.core.PremiumStore.checkStamps(vm.application()).size());

        vm.pendingCar.setValue(null);
        vm.checkPremium();
        assertEquals("premium_check", vm.activeDialog.getValue());
        assertNull(vm.pendingCar.getValue());
    }

    @Test
    public void languageChangeIsSavedAndApplied() {
        vm.setLanguage("de");
        assertEquals("de", Localization.language);
        assertEquals("de", vm.language.getValue());
        assertEquals("de", prefs.getString("language", null));
        // An unknown language falls back to English.
        vm.setLanguage("fr");
        assertEquals("en", prefs.getString("language", null));
        // A second ViewModel takes its language from the saved prefs, so this shows the fallback
        // was persisted and not only set in memory.
        assertEquals("en", new DiagViewModel(RuntimeEnvironment.getApplication()).language.getValue());
    }

    /** Runs the main looper, its clock moving with real time, until the condition holds. */
    void awaitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper's clock 20 ms and runs what falls due, and the sleep lets
            // the same 20 ms pass in real time, so delayed posts fire about when they would on a
            // device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checked once more after the loop so a timeout fails with "timed out" instead of
        // returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Live data: the loop reads the car, and the live screen shows each PID's latest value (the stand-in's ambient 21 °C). */
    @Test
    public void liveScreenShowsTheCarsValues() throws Exception {
        connect();
        new NavAction(vm, 6).invoke();
        // Waits until the action has filled liveValues with more than three entries, so the screen
        // has values once composed.
        awaitUntil(() -> vm.liveValues.getValue().size() > 3);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, false,
            (Function2) (composer, changed) -> {
                GarageScreens.liveScreen(vm, (Composer) composer, 0);
                return Unit.INSTANCE;
            }));
        // The flags after the text are substring, ignoreCase and useUnmergedTree, all false: an
        // exact match of the whole text.
        assertFalse(FindersKt.onAllNodesWithText(rule, "21 \u00b0C", false, false, false).fetchSemanticsNodes(true, null).isEmpty());
        vm.liveRunning = false;
    }

    /** Set model: the dialog's handler stores the model and the composed vehicle card shows it, the model hint gone. */
    @Test
    public void setModelShowsOnTheVehicleCard() throws Exception {
        connect();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, false,
            (Function2) (composer, changed) -> {
                GarageScreens.vehicleScreen(vm, (Composer) composer, 0);
                return Unit.INSTANCE;
            }));
        // waitForIdle lets the first composition finish before the hint is looked up.
        rule.waitForIdle();
        assertFalse(FindersKt.onAllNodesWithText(rule, "vehicle.model_hint", false, false, false).fetchSemanticsNodes(true, null).isEmpty());
        // The model is passed with spaces around it; the assertion below expects the display name
        // to end in " Golf VII", so the stored model is trimmed.
        new SniffActionHandler(vm, 7).invoke(" Golf VII ");
        rule.waitForIdle();
        String title = vm.getVehicle().getDisplayName();
        assertTrue(title, title.endsWith(" Golf VII"));
        // The title found and the hint gone show that the card recomposed after the handler
        // changed the state.
        assertFalse(FindersKt.onAllNodesWithText(rule, title, false, false, false).fetchSemanticsNodes(true, null).isEmpty());
        assertTrue(FindersKt.onAllNodesWithText(rule, "vehicle.model_hint", false, false, false).fetchSemanticsNodes(true, null).isEmpty());
    }

    /** CAN sniff: while a capture runs, the Live panel shows each frame as the raw capture file writes it. */
    @Test
    public void sniffShowsFramesAsTheCaptureWritesThem() throws Exception {
        connect();
        vm.startSniff("all", null);
        awaitUntil(() -> !vm.reading.getValue().isEmpty());
        String line = vm.reading.getValue().get(0);
        // A matching line looks like "0.125 7E8 03410C1A": seconds with three decimals, a
        // three-digit hex ID, then whole hex bytes.
        assertTrue(line, line.matches("\\d+\\.\\d{3} [0-9A-F]{3}([0-9A-F]{2})+"));
        // Asks the active sniffer to stop; the test then waits for results to list the capture
        // file and checks that the live line was written to it.
        vm.session.getActiveSniffer().setStopRequested(true);
        awaitUntil(() -> !vm.results.getValue().isEmpty());
        assertTrue(Files.readAllLines(vm.results.getValue().get(0).toPath()).contains(line));
    }

    @Test
    public void lostSessionResetsToConnect() throws Exception {
        connect();
        // Drops the server's open connections so the next job's traffic fails; the test expects a
        // reset to the connect screen, no vehicle and an error message.
        stub.dropConnections();
        vm.loadResults();
        awaitIdle();
        assertEquals(List.of(Screen.CONNECT), vm.screens.getValue());
        assertNull(vm.getVehicle());
        assertNotNull(vm.message.getValue());
    }
}
