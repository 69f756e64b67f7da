/*
 * Item content for two lazy lists, picked by kind. Kind 0 draws each adapter in list as a
 * clickable chip, and any other kind draws each module result through GarageScreens.placeholder.
 * The list calls invoke with four values: the item scope, the index, the Composer and a changed
 * mask. Both branches compute the same dirty bits and may skip; only when drawing do they read
 * list at the index. Click handlers are remembered per item and rebuilt only when the values they
 * capture change.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.obd.AdapterInfo;
import app.obd.ModuleResult;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ServiceItemsLambda extends Lambda implements Function4 {
    public final int kind;
    public final List list;
    public final DiagViewModel model;
    /**
     * Its type depends on kind: branch 0 casts it to Function1 and the default branch to Context.
     * A mismatch fails with ClassCastException once an item draws.
     */
    public final Object context;

    /**
     * The parameter order differs from the field order: kind comes last, and captured is stored as
     * context.
     */
    public ServiceItemsLambda(List list, DiagViewModel diagViewModel, Object captured, int kind) {
        super(4);
        this.kind = kind;
        this.list = list;
        this.model = diagViewModel;
        this.context = captured;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope items = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int $changed = ((Number) o4).intValue();
                int $dirty = $changed;
                // Bits 0–1 record items (4 or 2 from changed) and bits 4–5 record index (32 or 16 from
                // changed), each only when the caller left those bits unset.
                if ((6 & $changed) == 0) $dirty |= composer.changed(items) ? 4 : 2;
                if ((($changed & 0x30) == 0)) $dirty |= composer.changed(index) ? 32 : 16;
                // Drawing is skipped only when the masked $dirty equals 146 and getSkipping() is true. That
                // is items unchanged (2) plus index unchanged (16) plus caller bit 128.
                if ((($dirty & 0x93) != 146) || !composer.getSkipping()) {
                    // The item is read only after the skip test. An index outside list throws
                    // IndexOutOfBoundsException.
                    AdapterInfo adapter = (AdapterInfo) this.list.get(index);
                    composer.startReplaceGroup(777475081);
                    composer.startReplaceGroup(856363661);
                    DiagViewModel model = this.model;
                    Function0 acceptAction = null;
                    // A handler is built only while the model has no pending action. Otherwise
                    // acceptAction stays null and the chip receives null as its handler.
                    if (model.getPendingAction() == null) {
                        // This inner group exists only on passes with no pending action, so its
                        // slots appear and vanish with that condition without shifting the rest of
                        // the outer group.
                        composer.startReplaceGroup(856364332);
                        Object context = this.context;
                        // Uses | rather than || so changed and changedInstance run for all three values on every pass.
                        // Any true result rebuilds LaunchAction.
                        boolean invalid = composer.changed((Function1) context) | composer.changedInstance(model) | composer.changed(adapter);
                        Object rememberedValue = composer.rememberedValue();
                        // The handler is rebuilt when any input changed, or on first composition
                        // while the slot still holds Composer.Empty.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new LaunchAction((Function1) context, model, adapter);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        acceptAction = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // The chip content is a remembered composable lambda wrapping ContentLambda
                    // kind 0 with this adapter, which draws the icon, name, OBD tag and address
                    // line.
                    ComposeUtilsKt.ClickableChip(null, acceptAction, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(1462028444, true, new ContentLambda(0, adapter), composer, 54), composer, 1572864, 61);
                    // Closes the outer item group opened at the start of the branch, keeping the
                    // start and end calls balanced.
                    composer.endReplaceGroup();
                } else composer.skipToGroupEnd();
                // Returns Unit whether the item was drawn or skipped.
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int $changed = ((Number) o4).intValue();
                int $dirty = $changed;
                if ((6 & $changed) == 0) $dirty |= composer.changed(items) ? 4 : 2;
                if ((($changed & 0x30) == 0)) $dirty |= composer.changed(index) ? 32 : 16;
                if ((($dirty & 0x93) != 146) || !composer.getSkipping()) {
                    // Same skip rule as branch 0. Here the item is a ModuleResult.
                    ModuleResult module = (ModuleResult) this.list.get(index);
                    composer.startReplaceGroup(-1142454682);
                    composer.startReplaceGroup(2041357236);
                    DiagViewModel model = this.model;
                    // Identity checks on model and module decide whether the retry handler is
                    // rebuilt. The single | makes both checks run on every pass, so the composer
                    // records both values each time.
                    boolean invalid = composer.changedInstance(model) | composer.changedInstance(module);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FetchStatusContinuation(model, module);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onRetry = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2041359115);
                    Context ctx = (Context) this.context;
                    // The open handler depends only on the Context and model, so a new module
                    // alone does not rebuild it.
                    boolean invalidContext = composer.changedInstance(ctx) | composer.changedInstance(model);
                    rememberedValue = composer.rememberedValue();
                    if (invalidContext || rememberedValue == Composer.Companion.getEmpty()) {
                        // Built with the same class as the retry handler, but from the Context and
                        // model instead of the model and module.
                        rememberedValue = new FetchStatusContinuation(ctx, model);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onOpen = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Hands the module and both remembered handlers to GarageScreens.placeholder,
                    // passing 0 as its changed mask.
                    GarageScreens.placeholder(module, onRetry, onOpen, composer, 0);
                    composer.endReplaceGroup();
                } else composer.skipToGroupEnd();
                // Returns Unit whether the item was drawn or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
