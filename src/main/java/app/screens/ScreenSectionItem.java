/*
 * Renders one lazy-list item in one of two shapes, picked by kind. Kind 0 emits a small monospace
 * Text of the string in first. Every other kind builds a Row layout node by hand and puts two text
 * buttons in it, each wired to a click action built around the MutableState in first or second.
 * The row follows the same composer steps Compose's Row uses: a measure policy, creating or
 * reusing the node, four updater calls, the children, then endNode. Click actions are cached in
 * the composition, so a recomposition with the same state objects keeps the same lambdas.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.util.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list item of the root screens, chosen by kind: 0 the session log's text (first holds it) in
 * monospace; 1 the garage car's edit and remove buttons, which open the dialogs whose flags first
 * and second hold.
 */
public final class ScreenSectionItem implements Function3 {
    /**
     * Chooses the branch in invoke. Only 0 is tested, so any other value draws the button row.
     */
    public final int kind;
    /**
     * A String for kind 0; the edit flag's MutableState for every other kind.
     */
    public final Object first;
    /**
     * The remove flag's MutableState; null when the object is built with the two-argument
     * constructor.
     */
    public final Object second;

    /**
     * Suits kind 0, which never reads second.
     */
    public ScreenSectionItem(int kind, Object first) {
        this(kind, first, null);
    }

    public ScreenSectionItem(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Compose's Updater.set, for the inlined layout-node block. */
    private static void set(Composer composer, Object value, Function2 block) {
        // Writes a node property only when the node is new or the value differs from the one
        // remembered in this slot. Each call uses one slot, so the four calls must keep the same
        // order on every composition; otherwise each value would be compared with another
        // property's slot.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter((LazyItemScope) receiver, "$this$item");
        Composer composer = (Composer) composerArg;
        // Standard skip test: the 1 bit (forced recomposition) is clear, the 16 bit is set, and
        // the composer allows skipping, so the earlier output is kept.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // 11 sp monospace text in the primary text colour. The trailing ints are the
                // changed flags and default mask, which ComposeCalls.Text passes on to the
                // library.
                ComposeCalls.Text((String) this.first, null, AppColors.textPrimary, TextUnitKt.getSp(11), null, null,
                        FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 130994);
                break;
            default: {
                // The sentinel that rememberedValue returns when a slot holds nothing yet. Below
                // it tells a first composition apart from a cached action.
                Object empty = Composer.Companion.getEmpty();
                // Start arrangement and top alignment, passed with changed flags 0.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                // On first composition a new layout node is created; on later ones useNode keeps
                // the existing node, so the updater calls below apply to the same node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                set(composer, Integer.valueOf(rowKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                MutableState editOpen = (MutableState) this.first;
                // Each button's cache sits in its own replace group with a fixed key, which keeps
                // the two remembered slots apart.
                composer.startReplaceGroup(-1087324533);
                boolean editChanged = composer.changed(editOpen);
                Object onEdit = composer.rememberedValue();
                // A new action is built only on the first composition, or when a different state
                // object arrives; otherwise the cached one is reused.
                if (editChanged || onEdit == empty) {
                    onEdit = new ResetFlagAction(7, editOpen);
                    composer.updateRememberedValue(onEdit);
                }
                composer.endReplaceGroup();
                // The button body is ScreenContent3.EditButton. The trailing ints are the changed
                // flags and default mask for TextButton.
                ButtonKt.TextButton((Function0) onEdit, null, false, null, null, null, null, null, null, ScreenContent3.EditButton,
                        composer, 805306368, 510);
                MutableState deleteOpen = (MutableState) this.second;
                composer.startReplaceGroup(-1087319412);
                boolean deleteChanged = composer.changed(deleteOpen);
                Object onRemove = composer.rememberedValue();
                if (deleteChanged || onRemove == empty) {
                    onRemove = new ResetFlagAction(7, deleteOpen);
                    composer.updateRememberedValue(onRemove);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton((Function0) onRemove, null, false, null, null, null, null, null, null, ScreenContent3.RemoveButton,
                        composer, 805306368, 510);
                // Closes the node opened by startReusableNode, so both buttons above become its
                // children.
                composer.endNode();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
