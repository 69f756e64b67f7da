/*
 * Composes the sniff screen's marker input, with the marker text kept in the tag state that the
 * field and the add action share. The list-item kind wraps the card body in a ClickableChip and
 * passes a kind-0 instance of this same class, with the same view model and tag, as the chip's
 * content, so both kinds work on one state. isRunning is read on every composition, so the field
 * and the button follow a capture as it starts and stops.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marker input of the sniff screen: kind 0 is the card body (the marker text field and its add
 * button, both enabled only while a capture runs), any other kind the lazy list item holding the
 * card.
 */
public final class ErrorDecoder implements Function3 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final MutableState tag;

    public ErrorDecoder(DiagViewModel viewModel, MutableState tag, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DiagViewModel viewModel = this.viewModel;
        MutableState tag = this.tag;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        switch (kind) {
            case 0:
                {
                    // The receiver is only checked for null and is not used for layout here.
                    Intrinsics.checkNotNullParameter((ColumnScope) o, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean running = viewModel.isRunning();
                        composer.startReplaceGroup(-1306122713);
                        Object onChange = composer.rememberedValue();
                        // The setter that writes typed text into tag is created once and then kept
                        // across recompositions, because it has no keys.
                        if (onChange == Composer.Companion.getEmpty()) {
                            onChange = new StateTextSetter(5, tag);
                            composer.updateRememberedValue(onChange);
                        }
                        composer.endReplaceGroup();
                        // The field shows tag's current text and accepts input only while running
                        // is true.
                        OutlinedTextFieldKt.OutlinedTextField((String) tag.getValue(), (Function1) onChange,
                                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), running, false, null,
                                (Function2) SniffComposables.composable59, null, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257456);
                        composer.startReplaceGroup(-1306117590);
                        // The marker action is rebuilt when the view model or the text state changes.
                        boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(tag);
                        Object onMark = composer.rememberedValue();
                        if (changedInputs || onMark == Composer.Companion.getEmpty()) {
                            // DiagnosticsActions kind 3 receives the tag state object itself, not
                            // a copy of its current text.
                            onMark = new DiagnosticsActions(viewModel, tag, 3);
                            composer.updateRememberedValue(onMark);
                        }
                        composer.endReplaceGroup();
                        // The add button follows the same enabled rule as the field and shows a
                        // "+" label through ButtonLabelContent.
                        ButtonKt.TextButton((Function0) onMark, null, running, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1480135407, true,
                                        new ButtonLabelContent("+", 0), composer, 54), composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((LazyItemScope) o, "$this$item");
                    // Skips the item when its inputs are reported unchanged and the composer may
                    // skip.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card body goes to rememberComposableLambda as the chip's content.
                        // Its ErrorDecoder shares this item's view model and tag.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-1447340196, true,
                                        new ErrorDecoder(viewModel, tag, 0), composer, 54), composer, 1572864, 63);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
