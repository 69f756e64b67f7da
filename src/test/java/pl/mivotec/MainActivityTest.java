package pl.mivotec;

import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start: MainActivity opens on the Connect screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class MainActivityTest {
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void startsOnTheConnectScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The Connect screen's own intro, its steps one a line.
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Choose the adapter below.", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Adapters found", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Wi-Fi", false, false, false));
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Search for adapters", false, false, false));
    }
}
