/*
 * Composes the app's shared UI pieces from ComposeUtilsKt on a Robolectric ComponentActivity and
 * checks them through a Compose test rule: the screen scaffold inside the theme, ScoreGauge and
 * OptionList. Each test builds its composable lambdas by hand from Java, passing the composer and
 * the default-argument numbers explicitly, sets them as the activity content, and then asserts on
 * text nodes or on callback counts.
 */
package app.ui.util;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.screens.AppColors;
import app.screens.NavItem;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import org.junit.Rule;
import org.junit.Test;
import static org.junit.Assert.assertEquals;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's screen frame: ScreenScaffold inside AppTheme, as every screen composes it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenScaffoldTest {
    /**
     * An empty rule has no content of its own; each test sets it on its own activity.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void scaffoldInThemeShowsTitleAndContent() {
        // A fresh activity per test, set up to the resumed state so content can be attached.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function3 itemContent = new Function3() {
            @Override
            public Object invoke(Object itemScope, Object composer, Object changed) {
                // Only the text, color and size are given; the nulls and zeros stand for default
                // arguments, and the last number must stay in step with them.
                ComposeCalls.Text("Hello from the list", null, AppColors.textPrimary, TextUnitKt.getSp(15), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131058);
                return Unit.INSTANCE;
            }
        };
        Function1 listContent = new Function1() {
            @Override
            public Object invoke(Object scope) {
                ((LazyListScope) scope).item(null, null,
                    (Function3) ComposableLambdaKt.composableLambdaInstance(1, false, itemContent));
                return Unit.INSTANCE;
            }
        };
        ComposableLambda screen = ComposableLambdaKt.composableLambdaInstance(2, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // Only the title and list content are passed, so the "FREE" text the test expects
                // comes from ScreenScaffold or AppTheme themselves.
                ComposeUtilsKt.ScreenScaffold("Garage", null, null, null, null, null, listContent, (Composer) composer,
                    0, 0x3c);
                return Unit.INSTANCE;
            }
        });
        ComposableLambda app = ComposableLambdaKt.composableLambdaInstance(3, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                ComposeUtilsKt.AppTheme(screen, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        // setContent hands the composition to the activity, where the rule's finders search.
        ComponentActivityKt.setContent(activity, null, (Function2) app);

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Hello from the list", false, false,
            false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Garage", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "FREE", false, false, false));
    }

    /** ScoreGauge shows a dash for a score not yet read and the number otherwise, each above its label. */
    @Test
    public void scoreGaugeShowsDashForUnreadScore() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposableLambda gauges = ComposableLambdaKt.composableLambdaInstance(4, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // A null score is expected to show as a dash above its label.
                ComposeUtilsKt.ScoreGauge(null, "not read", null, (Composer) composer, 0, 4);
                // A read score is expected to show as its number, here "3".
                ComposeUtilsKt.ScoreGauge(3, "three codes", null, (Composer) composer, 0, 4);
                return Unit.INSTANCE;
            }
        });
        ComponentActivityKt.setContent(activity, null, (Function2) gauges);

        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "\u2013", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "not read", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "3", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "three codes", false, false, false));
    }

    /** OptionList: only an unselected option of an enabled bar takes a tap; the selected one and a disabled bar's don't. */
    @Test
    public void optionListTapsOnlyUnselectedOptionsOfEnabledBar() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ImageVector icon = HomeKt.getHome(Icons.Filled.INSTANCE);
        // The lambda cannot change a local int, so the AtomicInteger counts calls to scan.
        AtomicInteger scans = new AtomicInteger();
        Function0 scan = new Function0() {
            @Override
            public Object invoke() {
                scans.incrementAndGet();
                return Unit.INSTANCE;
            }
        };
        Function0 none = new Function0() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        ComposableLambda bars = ComposableLambdaKt.composableLambdaInstance(5, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                // Both bars sit at the top of the root; the enabled one, composed last, lies on top.
                ComposeUtilsKt.OptionList(Arrays.asList(new NavItem("Logs", icon, false, none)), false,
                    (Composer) composer, 0);
                // Garage passes true and is expected not to be enabled, matching the selected
                // case; Scan passes false and carries the counting callback.
                ComposeUtilsKt.OptionList(Arrays.asList(new NavItem("Garage", icon, true, none),
                    new NavItem("Scan", icon, false, scan)), true, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        ComponentActivityKt.setContent(activity, null, (Function2) bars);

        // One tap on Scan must call scan exactly once.
        ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Scan", false, false, false));
        assertEquals(1, scans.get());
        AssertionsKt.assertIsEnabled(FindersKt.onNodeWithText(rule, "Scan", false, false, false));
        AssertionsKt.assertIsNotEnabled(FindersKt.onNodeWithText(rule, "Garage", false, false, false));
        // Logs is unselected but sits in the disabled bar, so it must also not be enabled.
        AssertionsKt.assertIsNotEnabled(FindersKt.onNodeWithText(rule, "Logs", false, false, false));
    }
}
