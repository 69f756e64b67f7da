/*
 * Builds the vehicle screen's modules card in three nested layers from one class. The list item
 * (the default kind) renders a clickable chip whose body is a kind 0 instance. Kind 0 shows a
 * caption and a FlowRow whose content is a kind 1 instance. Kind 1 walks the view model's entries
 * and emits a badge for each. Every nested instance copies viewModel, limit and compact from its
 * parent, so the flags set on the outer item reach the badge loop.
 */
package app.screens;

import app.i18n.Messages;
import app.obd.ModuleEntry;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The vehicle screen's module tiles. Kind 0 draws the card body (title and the tiles), kind 1 one
 * tile per module of the view model's list, muted unless the module answered; with compact set
 * only the modules that answered get a tile. Any other kind is the list item: a card that opens
 * the modules screen (NavAction 4).
 */
public final class VehicleModulesContent implements Function3 {
    /**
     * Selects the layer invoke renders. 0 and 1 are matched; any other value takes the default
     * branch.
     */
    public final int kind;
    public final DiagViewModel viewModel;
    public final int limit;
    /**
     * Copied into each nested instance and read only by the kind 1 loop.
     */
    public final boolean compact;

    /**
     * kind comes last in this parameter list but first among the fields.
     */
    public VehicleModulesContent(DiagViewModel viewModel, int limit, boolean compact, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.limit = limit;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Number) flags).intValue();
        DiagViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.ColumnScope) scope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        ComposeUtilsKt.CaptionText(Messages.get("modules.title"), composer1, 0);
                        // Puts 6 dp between badges in a row and between rows. The kind 1 lambda is
                        // remembered under a fixed key, so the FlowRow keeps one content instance
                        // across recompositions.
                        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(6), ComposeCalls.spacedBy(6), 0, 0, null,
                                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1931734601, true, new VehicleModulesContent(viewModel, limit, compact, 1), composer1, 54),
                                composer1, 1573296, 57);
                    }
                    return unit;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.foundation.layout.FlowRowScope) scope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // Iterates in list order. An empty list leaves the FlowRow with no
                        // children.
                        for (Object next : viewModel.getLogEntries()) {
                            ModuleEntry entry = (ModuleEntry) next;
                            // Only Boolean.TRUE counts as answered; both null and false mean not
                            // answered.
                            boolean answered = Intrinsics.areEqual(entry.present, Boolean.TRUE);
                            // In compact mode unanswered modules are dropped instead of being
                            // shown muted.
                            if (compact && !answered) {
                                continue;
                            }
                            // The third argument, true for unanswered modules, mutes the badge;
                            // answered ones are drawn normally.
                            ComposeUtilsKt.TextBadge(entry.moduleName, false, !answered, composer1, 0, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) scope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        composer1.startReplaceGroup(-1931738102);
                        // changedInstance compares by identity, so the cached NavAction is
                        // replaced only when a different view model object arrives.
                        boolean changed = composer1.changedInstance(viewModel);
                        Object cached = composer1.rememberedValue();
                        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new NavAction(viewModel, 4);
                            composer1.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer1.endReplaceGroup();
                        // onClick is the cached navigation action. The chip body is a kind 0
                        // instance remembered under its own key.
                        ComposeUtilsKt.ClickableChip(null, onClick, 0L, 0, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1931736455, true, new VehicleModulesContent(viewModel, limit, compact, 0), composer1, 54), composer1, 1572864, 61);
                    }
                    return unit;
                }
        }
    }
}
