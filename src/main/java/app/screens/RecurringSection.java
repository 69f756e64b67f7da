/*
 * Draws the recurring-codes card in three nested levels that share one warnings set. The default
 * kind is the lazy list item: a ClickableChip with no click action whose content is a kind-1
 * instance. Kind 1 writes the "garage.recurring" caption, a FlowRow whose content is a kind-0
 * instance, and the "garage.recurring_hint" line. Kind 0 draws the chips themselves.
 */
package app.screens;

import app.i18n.Messages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Recurring codes: kind 0 is the chip row, kind 1 the card body, any other kind the lazy list item holding the card. */
public final class RecurringSection implements Function3 {
    public final int kind;
    /**
     * Codes drawn as WARN chips. The set is only read here, and every nested instance receives
     * this same set.
     */
    public final LinkedHashSet warnings;

    public RecurringSection(LinkedHashSet set, int kind) {
        this.kind = kind;
        this.warnings = set;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        LinkedHashSet warnings = this.warnings;
        switch (kind) {
            case 0:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // For example, changed 16 may skip while the composer is skipping, but changed
                    // 17 never skips.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws one WARN chip per warning, in sorted order. An
                        // empty set draws no chips.
                        Iterator iterator = CollectionsKt.sorted(warnings).iterator();
                        // CollectionsKt.sorted uses natural String order rather than the set's
                        // insertion order. For example, a set filled with "P0420" then "P0171"
                        // draws P0171 first.
                        while (iterator.hasNext()) {
                            ComposeUtilsKt.ToneText((String) iterator.next(), StatusLevel.WARN, composer, 48);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeUtilsKt.CaptionText(Messages.tr("garage.recurring"), composer, 0);
                        Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                        // The chip row gets spacing 6 and 4 through ComposeCalls.spacedBy, and its
                        // content is a remembered kind-0 instance over the same warnings.
                        FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(6), ComposeCalls.spacedBy(4), 0, 0, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(2043735942, true, new RecurringSection(warnings, 0), composer, 54), composer, 1573296, 57);
                        ComposeUtilsKt.LabelText(Messages.tr("garage.recurring_hint"), null, composer, 0, 2);
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card is drawn even when warnings is empty; it then shows the caption
                        // and hint with no chips.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(566612385, true, new RecurringSection(warnings, 1), composer, 54), composer, 1572864, 63);
                    }
                    return unit;
                }
        }
    }
}
