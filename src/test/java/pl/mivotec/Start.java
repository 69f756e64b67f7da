package pl.mivotec;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import app.profile.AnalysisServerPicker;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import stubs.BackendStub;
import stubs.BluetoothStandIn;
import stubs.Elm327Stub;

/**
 * The start harness: starts the adapter and backend stand-ins, wires a bonded Bluetooth adapter to
 * the adapter stand-in, opens MainActivity under Robolectric and takes actions from a file (first
 * argument or the start.script property) or standard input, one a line:
 *   tap TEXT        click the first node showing TEXT (exact, else as a substring; in an open dialog
 *                   its buttons first), scrolled into view first
 *   type TEXT       type TEXT into the focused field, else the first one (in place of its text)
 *   back            press back
 *   wait MS         let the app work for MS milliseconds (its clock moves MS too)
 *   print           print the texts on screen
 *   shot FILE.png   save a screenshot of the screen, its dialogs and sheets included
 * ${ELM_PORT} in an action stands for the adapter stand-in's port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.script", args[0]);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("! " + failure.getException());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (Elm327Stub elm = Elm327Stub.start(35000); BackendStub backend = BackendStub.start(0, Paths.get("stubs/data"))) {
            AnalysisServerPicker.setServer("http://127.0.0.1:" + backend.port());
            BluetoothStandIn.install(app, elm.port());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            rule.waitForIdle();
            System.out.println("started: adapter stand-in on 127.0.0.1:" + elm.port() + ", backend on 127.0.0.1:" + backend.port());
            String script = System.getProperty("start.script");
            BufferedReader in = new BufferedReader(script != null ? new FileReader(script) : new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim().replace("${ELM_PORT}", String.valueOf(elm.port()));
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    act(activity, line);
                } catch (Throwable e) {
                    System.out.print("! ");
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    private boolean shown(SemanticsMatcher matcher) {
        return !rule.onAllNodes(matcher, false).fetchSemanticsNodes(false, "").isEmpty();
    }

    private void act(MainActivity activity, String line) throws Exception {
        String verb = line.split(" ", 2)[0];
        String arg = line.length() > verb.length() ? line.substring(verb.length() + 1) : "";
        switch (verb) {
            case "tap":
                // A clickable node in an open dialog first, then a clickable node, then any, exact before
                // substring; one that a lazy list hasn't composed yet is scrolled to, as a user does.
                SemanticsMatcher lazyList = FiltersKt.hasScrollToNodeAction();
                SemanticsNodeInteraction target = null;
                for (int i = 0; i < 6 && target == null; i++) {
                    SemanticsMatcher text = FiltersKt.hasText(arg, i % 2 == 1, false);
                    SemanticsMatcher matcher = i < 2 ? text.and(FiltersKt.hasClickAction()).and(FiltersKt.hasAnyAncestor(FiltersKt.isDialog()))
                        : i < 4 ? text.and(FiltersKt.hasClickAction()) : text;
                    if (i == 3 || i == 5) {
                        try {
                            if (!shown(matcher) && shown(lazyList)) {
                                ActionsKt.performScrollToNode(SelectorsKt.onFirst(rule.onAllNodes(lazyList, false)), matcher);
                            }
                        } catch (AssertionError notInTheList) {
                            // not in the list: the next matcher is tried
                        }
                    }
                    target = shown(matcher) ? SelectorsKt.onFirst(rule.onAllNodes(matcher, false)) : null;
                }
                if (target == null) {
                    throw new AssertionError("no node shows " + arg);
                }
                // A node below the fold is brought into view by its scroll container first.
                for (SemanticsNode parent = target.fetchSemanticsNode("").getParent(); parent != null; parent = parent.getParent()) {
                    if (parent.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                        ActionsKt.performScrollTo(target);
                        break;
                    }
                }
                ActionsKt.performClick(target);
                break;
            case "type":
                // The focused field, else the first text field on screen, as a user who taps it first.
                SemanticsMatcher textField = FiltersKt.hasSetTextAction();
                SemanticsMatcher focused = textField.and(FiltersKt.isFocused());
                TextActionsKt.performTextReplacement(SelectorsKt.onFirst(rule.onAllNodes(shown(focused) ? focused : textField, false)), arg);
                break;
            case "back":
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case "wait":
                long until = System.currentTimeMillis() + Long.parseLong(arg);
                while (System.currentTimeMillis() < until) {
                    Thread.sleep(50);
                    rule.getMainClock().advanceTimeBy(50, false);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                break;
            case "print":
                SemanticsMatcher shown = SemanticsMatcher.Companion.keyIsDefined(SemanticsProperties.INSTANCE.getText())
                    .or(SemanticsMatcher.Companion.keyIsDefined(SemanticsProperties.INSTANCE.getEditableText()));
                for (SemanticsNode node : rule.onAllNodes(shown, true).fetchSemanticsNodes(false, "")) {
                    AnnotatedString field = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                    if (field != null) {
                        System.out.println("  [" + field.getText() + "]");
                    }
                    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                    for (AnnotatedString text : texts != null ? texts : List.<AnnotatedString>of()) {
                        System.out.println("  " + text.getText());
                    }
                }
                break;
            case "shot":
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Every window of the app, the activity's first, where it lies: dialogs and sheets over the screen.
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                    int[] at = new int[2];
                    window.getLocationOnScreen(at);
                    canvas.save();
                    canvas.translate(at[0], at[1]);
                    window.draw(canvas);
                    canvas.restore();
                }
                try (OutputStream out = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + arg + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
                break;
            default:
                System.out.println("! unknown action: " + verb);
        }
        rule.waitForIdle();
    }
}
