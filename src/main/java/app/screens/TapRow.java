/*
 * Draws the detail for one fault inside a card, and the tap-prompt row within it; kind picks the
 * layout and is set by which constructor is used. The card layout (kind 1) draws a header FlowRow
 * from ContentLambda, then the fault's description. It then draws a full-width FlowRow whose
 * content is a new kind-0 TapRow with the same callback and fault. That inner row shows the
 * results.tap label beside a TextButton, whose remembered click handler passes the fault to the
 * callback.
 */
package app.screens;

import app.ui.util.ComposeCalls;

import app.i18n.Messages;
import app.obd.Fault;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TapRow implements Function3 {
    public final int kind;
    public final Fault item;
    public final Function1 callback;

    /**
     * Argument order selects the kind: fault first gives kind 1, the card body, which
     * ResultsContent uses for each fault chip.
     */
    public TapRow(Fault item, Function1 callback) {
        kind = 1;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Callback first gives kind 0, the prompt row that the kind-1 body places inside its second
     * FlowRow.
     */
    public TapRow(Function1 callback, Fault item) {
        kind = 0;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        Fault item = this.item;
        int four = 4;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.FlowRowScope flowScope = (androidx.compose.foundation.layout.FlowRowScope) scope;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    // Same flag handling as elsewhere: bit 4 or 2 is added when both bits of 6 are
                    // clear, then drawing is skipped only on 18 under mask 0x13 with composer1.getSkipping()
                    // true.
                    if ((((intValue & 6) == 0 ? intValue | (!composer1.changed(flowScope) ? 2 : four) : intValue) & 0x13) == 18
                            && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // The label is aligned to the vertical centre of its flow-row line, so it
                        // lines up with the button beside it.
                        ComposeUtilsKt.LabelText(Messages.get("results.tap"), flowScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically()), composer1, 0, 0);
                        composer1.startReplaceGroup(-1229710254);
                        // The click handler is rebuilt when the callback differs by equality, when
                        // the fault differs by identity, or when nothing is stored yet; otherwise
                        // the remembered TapActionHandler is reused.
                        boolean changedAll = composer1.changed(callback) | composer1.changedInstance(item);
                        Object cached = composer1.rememberedValue();
                        if (changedAll || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new TapActionHandler(callback, item, 1);
                            composer1.updateRememberedValue(cached);
                        }
                        Function0 action = (Function0) cached;
                        composer1.endReplaceGroup();
                        // TextButton receives the remembered handler and
                        // SniffComposables.composable16 as its content; the values passed between
                        // them are left to its defaults.
                        androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                                (kotlin.jvm.functions.Function3) SniffComposables.composable16, composer1, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The header row spaces its items 8 apart horizontally and 4 apart
                        // vertically, wraps as needed, and draws them from ContentLambda with the
                        // fault.
                        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(8), ComposeCalls.spacedBy(4), 0, 0, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(370390871, true, new ContentLambda(3, item), composer1, 54),
                                composer1, 1573296, 57);
                        ComposeUtilsKt.StyledText(item.description, 0L, null, composer1, 0, 6);
                        // The second FlowRow fills the width, spreads its children with
                        // SpaceBetween and centres them vertically, so the label and button sit at
                        // opposite ends when they fit on one line.
                        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(),
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), 0, 0, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1225989184, true, new TapRow(callback, item), composer1, 54),
                                composer1, 1573302, 56);
                    }
                    return unit;
                }
        }
    }
}
