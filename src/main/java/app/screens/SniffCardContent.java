/*
 * Draws the sniff preset card, with one class serving two modes. Any mode other than 0 is a
 * lazy-list item showing a ClickableChip, whose body is a mode-0 instance built with the same flag
 * and states. Mode 0 draws inside the card's column: a caption, one clickable radio row per name
 * in DiagModes.MODE_NAMES that writes that name into presetState, host and port text fields bound
 * to hostState and portState while the preset is custom, and a tip. The enabled flag switches off
 * the rows, radio buttons and fields together.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.util.ComposeCalls;
import kotlin.jvm.functions.Function2;

import app.i18n.Messages;
import app.obd.DiagModes;
import app.ui.util.ComposeUtilsKt;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the caller's MutableState objects rather than their values, so each row click or field
 * edit writes directly into state the caller reads.
 */
public final class SniffCardContent implements Function3 {
    public final boolean enabled;
    public final MutableState portState;
    public final MutableState presetState;
    public final MutableState hostState;
    public final int mode;

    /**
     * The argument order (enabled, preset, host, port, mode) differs from the field order.
     * SniffScreenContent and the default branch below both pass arguments in this order.
     */
    public SniffCardContent(boolean enabled, MutableState presetState, MutableState hostState, MutableState portState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.presetState = presetState;
        this.hostState = hostState;
        this.portState = portState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // The body is emitted unless the changed bits masked with 17 equal 16 and
                    // getSkipping() returns true. In that case skipToGroupEnd() runs instead.
                    if ((changed & 17) != 16 || !composer.getSkipping()) {
                        ComposeUtilsKt.CaptionText(Messages.text("sniff.filter"), composer, 0);
                        // Each startReplaceGroup(...) here is followed by endReplaceGroup() on the same path,
                        // and each node opened with startReusableNode() ends with endNode(). Keep them in step when adding or
                        // removing steps.
                        composer.startReplaceGroup(-1798780432);
                        // Rows appear in the iteration order of MODE_NAMES, one row per element.
                        // An empty list draws no rows but still opens and closes the surrounding
                        // group.
                        Iterator iterator = DiagModes.MODE_NAMES.iterator();
                        Object empty;
                        Modifier.Companion modifier;
                        MutableState preset;
                        // one radio row per preset
                        while (true) {
                            // empty, modifier and preset are assigned before the exit check so
                            // that they still hold values after the loop, where the custom section
                            // reads all three.
                            boolean hasNext = iterator.hasNext();
                            empty = Composer.Companion.getEmpty();
                            modifier = Modifier.Companion;
                            preset = this.presetState;
                            if (!hasNext) {
                                break;
                            }
                            String presetName = (String) iterator.next();
                            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                            // The row callback is remembered under presetName. A new
                            // SetValueAction is stored on first composition (when the slot still
                            // holds Composer.Empty) or when the name at this position changes;
                            // otherwise the stored one is reused.
                            composer.startReplaceGroup(1296641402);
                            boolean nameChanged = composer.changed(presetName);
                            Object rowClick = composer.rememberedValue();
                            if (nameChanged || rowClick == empty) {
                                rowClick = new SetValueAction(presetName, preset, 0);
                                composer.updateRememberedValue(rowClick);
                            }
                            Function0 onRowClick = (Function0) rowClick;
                            composer.endReplaceGroup();
                            boolean enabled2 = enabled;
                            // The whole full-width row is clickable and sets the same preset as
                            // its radio button, so tapping the label also selects it. When enabled
                            // is false, neither responds.
                            Modifier clickable = ComposeCalls.clickable(fillWidth, enabled2, null, null, onRowClick);
                            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier composed = ComposedModifierKt.materializeModifier(composer, clickable);
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // On the first composition getInserting() is true and a new layout
                            // node is created. Later passes reuse the existing node, which is
                            // closed by endNode() at the end of the row.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The measure policy, composition locals, key hash and modifier are
                            // applied to the node in the same order for the preset rows and for
                            // the custom field row.
                            ComposeCalls.set_impl(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeCalls.set_impl(composer, keyHash, setKeyHash);
                            ComposeCalls.set_impl(composer, composed, ComposeUiNode.Companion.getSetModifier());
                            Object nullValue = GarageScreens.BRAND_ALIASES;
                            // Reading preset.getValue() here makes this composition depend on the
                            // preset state. A click that writes a new name therefore recomposes
                            // the card and moves the selection.
                            boolean selected = Intrinsics.areEqual((String) preset.getValue(), presetName);
                            composer.startReplaceGroup(638341625);
                            boolean nameChanged2 = composer.changed(presetName);
                            Object radioClick = composer.rememberedValue();
                            if (nameChanged2 || radioClick == empty) {
                                radioClick = new SetValueAction(presetName, preset, 1);
                                composer.updateRememberedValue(radioClick);
                            }
                            Function0 onRadioClick = (Function0) radioClick;
                            composer.endReplaceGroup();
                            RadioButtonKt.RadioButton(selected, onRadioClick, null, enabled2, null, null, composer, 0, 52);
                            // The label is looked up under sniff.preset. followed by the name, so
                            // a preset named custom uses the key sniff.preset.custom.
                            ComposeUtilsKt.StyledText(Messages.text("sniff.preset." + presetName), 0L, null, composer, 0, 6);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // This group is opened before the custom check and closed at endReplaceGroup()
                        // below whether or not the fields are drawn.
                        composer.startReplaceGroup(-1798768398);
                        Object nullValue = GarageScreens.BRAND_ALIASES;
                        // host and port fields for the custom preset
                        if (Intrinsics.areEqual((String) preset.getValue(), "custom")) {
                            Arrangement.Horizontal columnArrangement = Arrangement.INSTANCE.getStart();
                            Arrangement.HorizontalOrVertical verticalArrangement = ComposeCalls.spacedBy(8);
                            Alignment.Vertical horizontalAlignment = Alignment.Companion.getTop();
                            // a0Policy builds a row policy, so the host and port fields sit side
                            // by side with spacedBy(8) between them and their tops aligned.
                            MeasurePolicy columnPolicy = a0Policy(verticalArrangement, horizontalAlignment, composer);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            // The node gets the plain Modifier.Companion left over from the loop,
                            // so the field row adds no size or padding of its own.
                            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeCalls.set_impl(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeCalls.set_impl(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeCalls.set_impl(composer, keyHash, setKeyHash);
                            ComposeCalls.set_impl(composer, composed, ComposeUiNode.Companion.getSetModifier());
                            RowScopeInstance columnScopeInstance = RowScopeInstance.INSTANCE;
                            MutableState host = hostState;
                            String hostText = (String) host.getValue();
                            // Both fields get weight 1 with fill, so they split the row width
                            // equally: with two weights of 1, each field gets half.
                            Modifier hostModifier = columnScopeInstance.weight(Modifier.Companion, 1.0f, true);
                            // The host setter is remembered with no key, so the StateTextSetter
                            // made on first composition is reused on every later pass and serves
                            // as the field's onValueChange.
                            composer.startReplaceGroup(1296654421);
                            Object hostValue = composer.rememberedValue();
                            if (hostValue == empty) {
                                hostValue = new StateTextSetter(3, host);
                                composer.updateRememberedValue(hostValue);
                            }
                            Function1 onHostChange = (Function1) hostValue;
                            composer.endReplaceGroup();
                            ComposableLambda hostLabel = SniffComposables.composable57;
                            boolean fieldsEnabled = enabled;
                            // The field shows hostText and ignores input when fieldsEnabled is
                            // false; composable57 fills its label slot.
                            OutlinedTextFieldKt.OutlinedTextField(hostText, onHostChange, hostModifier, fieldsEnabled, false, null,
                                    (Function2) hostLabel, null, null,
                                    null, null, null, null,
                                    false, null, null, null,
                                    true, 0, 0, null,
                                    null, null, composer, 1572912, 12582912, 0, 8257456);
                            MutableState port = portState;
                            String portText = (String) port.getValue();
                            Modifier portModifier = columnScopeInstance.weight(Modifier.Companion, 1.0f, true);
                            // The port setter follows the same remember rule as the host setter
                            // and is built with mode 4 over portState.
                            composer.startReplaceGroup(1296659605);
                            Object portValue = composer.rememberedValue();
                            if (portValue == empty) {
                                portValue = new StateTextSetter(4, port);
                                composer.updateRememberedValue(portValue);
                            }
                            Function1 onPortChange = (Function1) portValue;
                            composer.endReplaceGroup();
                            // The port field takes its label from composable58 and shares the host
                            // field's enabled flag and other arguments.
                            OutlinedTextFieldKt.OutlinedTextField(portText, onPortChange, portModifier, fieldsEnabled, false, null,
                                    (Function2) SniffComposables.composable58, null, null,
                                    null, null, null, null,
                                    false, null, null, null,
                                    true, 0, 0, null,
                                    null, null, composer, 1572912, 12582912, 0, 8257456);
                            // Closes the node opened for the field row. It sits inside the custom
                            // branch so that it pairs only with that branch's startReusableNode().
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // The tip is drawn for every preset, after the optional fields.
                        ComposeUtilsKt.LabelText(Messages.text("sniff.tip"), null, composer, 0, 2);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    LazyItemScope lazyList = (LazyItemScope) receiver;
                    Composer composer2 = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyList, "$this$item");
                    // Same skip rule as mode 0: when (dirty & 17) equals 16 and the composer is
                    // skipping, the item is not drawn again.
                    if ((dirty & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        MutableState host = hostState;
                        MutableState port = portState;
                        // rememberComposableLambda keeps one lambda across recompositions and
                        // updates its body on each pass, so the chip always draws a mode-0 card
                        // built from the current enabled flag and states.
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1639346524, true, new SniffCardContent(enabled, this.presetState, host, port, 0), composer2, 54), composer2, 1572864, 63);
                    }
                    return unit;
                }
        }
    }

    /**
     * Passes both arguments to rowMeasurePolicy in order: the first spaces children horizontally
     * and the second aligns them vertically, whatever the parameter names say.
     */
    private static MeasurePolicy a0Policy(Arrangement.HorizontalOrVertical verticalArrangement, Alignment.Vertical horizontalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 6);
    }
}
