/*
 * Drives one service function from the stubs/data/functions.json list through a DiagViewModel
 * connected over TCP to an Elm327Stub, checking each prompt and the final report. setUp points
 * localization at empty files and the codec's fallback at that JSON file, then connects and waits.
 * tearDown puts the default fallback back and closes the stub. awaitIdle pumps the main looper
 * until statusText clears, and next acts like the Next button between prompts.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.obd.AdapterInfo;
import app.obd.FrameInfo;
import app.obd.Localization;
import app.obd.ObdSession;
import app.obd.ValidatorDefaults;
import app.obd.VehicleCodec;
import java.nio.file.Files;
import java.nio.file.Paths;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.Elm327Stub;

/** A service function run through the ViewModel's step runner: prompt, step groups, result, against the adapter stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFunctionRunTest {
    Elm327Stub stub;
    DiagViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Every localization file read yields an empty JSON object, so no translation file is
        // needed on disk.
        Localization.fileReader = path -> "{}";
        Localization.language = "en";
        // The lambda cannot throw a checked exception, so a read failure is rethrown wrapped in a
        // RuntimeException.
        VehicleCodec.fallbackValidator = () -> {
            try { return Files.readString(Paths.get("stubs/data/functions.json")); } catch (Exception e) { throw new RuntimeException(e); }
        };
        // Started with 0; the port actually in use is read back through port() when building the
        // adapter address.
        stub = Elm327Stub.start(0);
        vm = new DiagViewModel(RuntimeEnvironment.getApplication());
        vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
        awaitIdle();
    }

    @After
    public void tearDown() {
        // The fallback is static, so restoring it keeps the file-based validator from reaching
        // other tests in the same JVM.
        VehicleCodec.fallbackValidator = ValidatorDefaults.FALLBACK;
        stub.close();
    }

    void awaitIdle() throws InterruptedException {
        // A 20 second cap ends the wait if the status never clears; the do-while idles the looper
        // at least once even when statusText is already null.
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        // One more idle runs anything posted after the status cleared.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the Next button does: close the prompt and run the current step group. */
    void next(ObdSession probe) throws InterruptedException {
        // Clearing the prompt first means the next assertion can only see a prompt posted by the
        // step group just run.
        vm.pendingResult.setValue(null);
        vm.startTask("run", new ScanFailureHandler(vm.activeIndex, probe, vm));
        awaitIdle();
    }

    @Test
    public void functionRunsPromptByPromptToItsResult() throws Exception {
        vm.loadService();
        FrameInfo function = null;
        // Keeps the last entry of that kind; function stays null if the list has none.
        for (FrameInfo f : vm.serviceList.getValue()) if (f.kind.equals("stub_cluster_service_reset")) function = f;
        ObdSession probe = vm.probe = new ObdSession(vm.session.getSession(), function,
            line -> { vm.session.log(line); return Unit.INSTANCE; }, new SessionJob(vm.session, null, 5));
        // The "check" task is expected to stop at the opening prompt.
        vm.runBusy("check", new SessionJob(probe, vm, function, null, 3));
        awaitIdle();
        assertEquals("Ignition on, engine off.", vm.pendingResult.getValue());

        next(probe);
        // The first Next moves activeIndex from the first step group to the second.
        assertEquals(1, vm.activeIndex);
        assertEquals("Check the service reminder on the instrument cluster.", vm.pendingResult.getValue());

        next(probe);
        // After the last group the active session is cleared, and the report goes to infoDialog as
        // a Pair whose second item is its text.
        assertNull(vm.activeSession);
        Pair result = (Pair) vm.infoDialog.getValue();
        String text = (String) result.getSecond();
        assertTrue(text, text.startsWith("== SF stub_cluster_service_reset"));
        assertTrue(text, text.endsWith("\n\n" + app.i18n.Messages.text("sf.done")));
    }
}
