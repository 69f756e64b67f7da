/*
 * Builds one piece of dialog content per variant each time it is invoked with a composer and
 * changed flags, and reads everything from the one view model it holds. Every case first decides
 * whether it may skip and keep the last output through skipToGroupEnd; otherwise it draws. Button
 * cases keep a remembered click handler inside a replaceable group so the same handler survives
 * recompositions. They then pass it to TextButton with a fixed label composable from
 * SniffComposables. Text cases build a localized Messages string with one named argument, and case
 * 10 hands drawing to GarageScreens.premiumSection.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.util.ComposeCalls;
import app.i18n.Messages;
import app.core.PremiumStore;
import app.obd.ScanResult2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Draws one dialog part per variant for the given view model. Most variants show an action button
 * whose click handler is a ConnectActions. Variants 0–3 use handler variants 5–8, 5–6 use 9–10, 8–9
 * use 11–12, 11 uses 13, 12–13 use 22–23, and any other value uses 24. Variants 4 and 7 show
 * message dialogs, and variant 10 shows the premium screen.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The field is final, so an instance always draws the same
     * piece.
     */
    public final int variant;

    /**
     * Values outside 0 to 13, including negative ones, all take the default branch.
     */
    public DialogContentLambda(DiagViewModel state, int variant) {
        this.variant = variant;
        this.$state = state;
    }

    /**
     * Read by every case and captured by each ConnectActions handler. composer.changed compares it
     * with the instance seen on the previous composition.
     */
    public final DiagViewModel $state;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Assigned only in case 7, where it holds the entry count shown in the message.
        int count;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                // Tests the low two bits of the changed flags. Drawing is skipped only when they
                // equal 2 and the composer reports skipping. For example, changed 2 with skipping
                // true goes to skipToGroupEnd, while changed 0, or 2 with skipping false, draws
                // again.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each button case opens its group with its own constant key, so the slot that
                    // remembers one case's handler is not shared with another case.
                    composer.startReplaceableGroup(465227569);
                    // Asked on every pass that draws, even when a handler is already remembered,
                    // so the composer records the current $state for the next comparison.
                    boolean stateChanged = composer.changed($state);
                    // The click handler is rebuilt only when $state has changed or nothing is
                    // remembered yet (Composer.Empty). Otherwise the button gets the same handler
                    // instance on every recomposition.
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    // The group opened for the remembered handler must be closed before
                    // TextButton, or the composer's group nesting would be unbalanced.
                    composer.endReplaceableGroup();
                    // TextButton gets the remembered handler, null or false for the optional
                    // parameters and composable33 as its label. The two trailing ints are fixed
                    // flag values passed through unchanged.
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable33, composer, 805306368, 510);
                } else {
                    // Skipping keeps what the previous composition drew, and no handler is built
                    // or remembered on this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same remembered-handler pattern as case 0 under a different group key. Only
                    // the handler variant and the label composable change.
                    composer.startReplaceableGroup(-693737869);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 6);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    // Because the handler is remembered, TextButton sees a new instance only after
                    // $state has changed.
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable39, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern as case 0; the label composable is composable42.
                    composer.startReplaceableGroup(-693720872);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable42, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern again; the label composable is composable43.
                    composer.startReplaceableGroup(-693723885);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 8);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable43, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                // Opens no replaceable group and remembers nothing, so the message is rebuilt on
                // every pass that draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MutableState premiumFlow = PremiumStore.premium;
                    // Stamps come from PremiumStore for the application of $state. Each element is
                    // read as a Number and then cast to Long, so the list must hold Long values.
                    ArrayList stamps = PremiumStore.checkStamps($state.getApplication());
                    long now = System.currentTimeMillis();
                    ArrayList recent = new ArrayList();
                    // keep only the checks made within the last 30 days
                    for (Object stamp : stamps) {
                        // The test is strict, so a stamp exactly 30 days old is dropped, while a
                        // stamp later than now gives a negative difference and is kept. Example:
                        // now 3,000,000,000 and stamp 1,000,000,000 differ by 2,000,000,000, which
                        // is under the limit, so the stamp is kept. A stamp of 0 differs by
                        // 3,000,000,000 and is dropped.
                        if (now - ((Number) stamp).longValue() < 2592000000L) {
                            recent.add(stamp);
                        }
                    }
                    // lastOrNull takes the last kept stamp in list order, not the largest one. The
                    // result is null when nothing was kept.
                    Long l = (Long) CollectionsKt.lastOrNull(recent);
                    // The date shown is 30 days after that stamp. In the example above,
                    // 1,000,000,000 becomes 3,592,000,000.
                    Number millis = l != null ? Long.valueOf(l.longValue() + 2592000000L) : null;
                    // If no stamp is recent, the date argument stays the empty string.
                    String date = "";
                    if (millis != null) {
                        // Formatted in the default date style of the default locale. A null result
                        // falls back to the empty string.
                        String formatted = DateFormat.getDateInstance().format(new Date(millis.longValue()));
                        date = formatted != null ? formatted : "";
                    }
                    Pair[] args = new Pair[1];
                    // The formatted date fills the "date" argument of the check.limit message.
                    args[0] = new Pair("date", date);
                    ComposeCalls.Text(Messages.getString("check.limit", args), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same remembered-handler pattern as case 0; the label composable is
                    // composable45.
                    composer.startReplaceableGroup(-693706849);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable45, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern; the label composable is composable46.
                    composer.startReplaceableGroup(-693709901);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable46, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                // Like case 4, this case opens no group and remembers nothing.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ScanResult2 frames = $state.getFrames();
                    // When frames is null, the message shows a count of 0 instead of failing.
                    if (frames != null) {
                        count = frames.totalEntries();
                    } else {
                        count = 0;
                    }
                    Pair[] args = new Pair[1];
                    // The count is boxed as an Integer and fills the "n" argument of clear.text.
                    args[0] = new Pair("n", Integer.valueOf(count));
                    ComposeCalls.Text(Messages.getString("clear.text", args), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same remembered-handler pattern; the label composable is composable35.
                    composer.startReplaceableGroup(465237424);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 11);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable35, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern; the label composable is composable36.
                    composer.startReplaceableGroup(-693752749);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 12);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable36, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // premiumSection gets changed flags of 0 whatever flags this lambda received,
                    // and nothing is remembered at this level.
                    GarageScreens.premiumSection($state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same remembered-handler pattern; the label composable is composable38.
                    composer.startReplaceableGroup(-693734856);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 13);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable38, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern; the label composable is composable64.
                    composer.startReplaceableGroup(-1659205290);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 22);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable64, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same pattern; the label composable is composable66.
                    composer.startReplaceableGroup(-1659188334);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 23);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable66, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every variant not matched above lands here, including negative values and values
            // above 13.
            default: {
                Composer composer = (Composer) composerObject;
                Object empty = Composer.Companion.getEmpty();
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(-1659191981);
                    boolean stateChanged = composer.changed($state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new ConnectActions($state, 24);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup();
                    // Label composable is composable67. The handler built above is remembered in
                    // the same way as in the numbered cases.
                    ComposeCalls.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, SniffComposables.composable67, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
