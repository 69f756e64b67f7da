/*
 * Holds three composable bodies selected by a kind code. The first is a text button whose click
 * callback is remembered against a result callback. The second is a column with a caption, a
 * spacer and an editable text field bound to a MutableState. The third is a list of four NavItem
 * entries (car, faults, service and settings) passed to OptionList. Each body first tests the
 * changed flags and the composer's skipping state, and skips when nothing changed. The third body
 * builds NavAction callbacks in remembered slots and creates the settings icon once, caching it in
 * ComposeUtilsKt.
 */
package app.screens;

import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of three bodies chosen by kind: 0, 1, or any other value. content and state are cast
 * per kind, so a mismatch throws ClassCastException. Kind 0 needs a Function1 and a androidx.compose.runtime.MutableState, kind 1 a
 * String and a androidx.compose.runtime.MutableState, and any other kind a Screen and a DiagViewModel.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chosen at construction and read on every invoke. The value 0 selects the button body, 1 the
     * column body, and anything else the navigation body.
     */
    public final int kind;
    /**
     * A MutableState for kinds 0 and 1, and the DiagViewModel otherwise.
     */
    public final Object state;
    /**
     * A Function1 for kind 0, the caption String for kind 1, and the current Screen otherwise.
     */
    public final Object content;

    /**
     * The parameter order is content, kind, state, which differs from the field order. Mixing up
     * content and state at a call site gives ClassCastException when invoke runs.
     */
    public ScreenLambda(Object content, int kind, Object state) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    /**
     * o is the Composer and o1 the boxed changed flags. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        // This sentinel marks a remembered slot that has never been written. Each body compares
        // against it by identity to decide whether to build a callback.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object state = this.state;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Only the low two bits of o1 are tested. For example 6 & 3 = 2, so with
                    // composer.getSkipping() true this branch calls composer.skipToGroupEnd() and builds nothing. Values
                    // such as 0, 1 or 3 always take the else branch.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Group keys are fixed constants that let the composer match this
                        // remembered slot across recompositions. Changing a key drops the stored
                        // callback.
                        composer.startReplaceGroup(1783471337);
                        Function1 onResult = (Function1) content;
                        // changed reports whether onResult differs from the value recorded at this
                        // slot on the last pass, so a new callback rebuilds the click handler
                        // below.
                        boolean changed = composer.changed(onResult);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The handler is built only on first composition or when onResult
                            // changes. Otherwise the stored instance is reused, so the button
                            // keeps the same callback object.
                            remembered = new DiagnosticsActions(onResult, 5, (androidx.compose.runtime.MutableState) state);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Each composer.startReplaceGroup(key) in this class is closed by composer.endReplaceGroup() before
                        // the next call that uses the composer. Keep those pairs balanced when
                        // moving code.
                        composer.endReplaceGroup();
                        // The button content is the shared SniffComposables.composable53. The two
                        // trailing integers are the changed and default masks for this call.
                        androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable53,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Same skip test as kind 0: the body is skipped only when the low two bits
                    // equal 2 and the composer is skipping.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // The column stacks children from the top and aligns them to the start
                        // edge. The node set up below uses this measure policy.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before startReusableNode and are written onto the node after it.
                        int compoundKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens a node that endNode closes at the end of this branch. Everything
                        // emitted in between becomes a child of this column.
                        composer.startReusableNode();
                        // On first insertion a new UI node is created from the constructor. On
                        // later passes the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Each set_impl writes one property onto the node. The order is measure
                        // policy, then composition locals, and, after the key hash, the modifier.
                        ComposeCalls.set_impl(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set_impl(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when composer.getInserting() is set or the stored value differs from
                        // compoundKey. It is skipped only when both checks pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            // The hash is stored in the remembered slot before it is applied to
                            // the node, so the comparison on the next pass sees it.
                            composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
                        }
                        ComposeCalls.set_impl(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The call order here fixes the child order: the content string, then
                        // the spacer, then the editable value field.
                        ComposeCalls.Text((String) content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                        // A spacer of height 8 on the plain Modifier separates the caption from
                        // the field.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                        androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) state;
                        // The field shows the state's value as read during composition, so a write
                        // to textState leads to recomposition with the new text.
                        String value = (String) textState.getValue();
                        composer.startReplaceGroup(658890245);
                        Object remembered = composer.rememberedValue();
                        // Unlike kind 0, there is no changed check here. The setter is created
                        // once for the slot and keeps the textState from that first composition.
                        if (remembered == empty) {
                            // StateTextSetter gets code 6 and the state, and onValueChange hands
                            // each edit to it.
                            remembered = new StateTextSetter(6, textState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // value and onValueChange bind the field to textState. The remaining
                        // arguments are fixed options and call masks.
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, null, null, null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, null, composer, 48, 12582912, 0,
                                8257532);
                        // Closes the node opened by startReusableNode. Without it, the composer's
                        // node nesting would be unbalanced.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each of the four items is built the same way: a label from Messages, an
                        // icon, a selected flag from comparing the current Screen, and a
                        // remembered NavAction.
                        String carLabel = Messages.get("nav.car");
                        androidx.compose.ui.graphics.vector.ImageVector carIcon = androidx.compose.material.icons.outlined.DirectionsCarKt.getDirectionsCar(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                        Screen vehicleScreen = Screen.VEHICLE;
                        Screen current = (Screen) content;
                        // carSelected is true only when content is the same object as
                        // Screen.VEHICLE. The other items are tested the same way against their
                        // own screens.
                        boolean carSelected = current == vehicleScreen;
                        composer.startReplaceGroup(1819589461);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        // changedInstance compares the view model by identity with the one
                        // recorded at this slot, so passing a different view model rebuilds the
                        // callback.
                        boolean changedCar = composer.changedInstance(viewModel);
                        Object rememberedCar = composer.rememberedValue();
                        // NavAction codes 10 to 13 map to VEHICLE, RESULTS, SERVICE and SETTINGS.
                        // A callback is rebuilt only when composer.changedInstance(viewModel) reports a change
                        // or the slot is empty.
                        if (changedCar || rememberedCar == empty) {
                            rememberedCar = new NavAction(viewModel, 10);
                            composer.updateRememberedValue(rememberedCar);
                        }
                        Function0 onCar = (Function0) rememberedCar;
                        composer.endReplaceGroup();
                        // NavItem takes the label, icon, selected flag and click callback, in that
                        // order.
                        NavItem carItem = new NavItem(carLabel, carIcon, carSelected, onCar);
                        String faultsLabel = Messages.get("nav.faults");
                        // The faults and service icons come from CompatUtils. Only the settings
                        // icon is built in this class.
                        androidx.compose.ui.graphics.vector.ImageVector faultsIcon = app.mivotec.CompatUtils.Companion.getErrorOutlineIcon();
                        boolean faultsSelected = current == Screen.RESULTS;
                        composer.startReplaceGroup(1819593269);
                        boolean changedFaults = composer.changedInstance(viewModel);
                        Object rememberedFaults = composer.rememberedValue();
                        if (changedFaults || rememberedFaults == empty) {
                            rememberedFaults = new NavAction(viewModel, 11);
                            composer.updateRememberedValue(rememberedFaults);
                        }
                        Function0 onFaults = (Function0) rememberedFaults;
                        composer.endReplaceGroup();
                        NavItem faultsItem = new NavItem(faultsLabel, faultsIcon, faultsSelected, onFaults);
                        String serviceLabel = Messages.get("nav.service");
                        androidx.compose.ui.graphics.vector.ImageVector serviceIcon = app.mivotec.CompatUtils.Companion.getBuildIcon();
                        boolean serviceSelected = current == Screen.SERVICE;
                        composer.startReplaceGroup(1819596885);
                        boolean changedService = composer.changedInstance(viewModel);
                        Object rememberedService = composer.rememberedValue();
                        if (changedService || rememberedService == empty) {
                            rememberedService = new NavAction(viewModel, 12);
                            composer.updateRememberedValue(rememberedService);
                        }
                        Function0 onService = (Function0) rememberedService;
                        composer.endReplaceGroup();
                        NavItem serviceItem = new NavItem(serviceLabel, serviceIcon, serviceSelected, onService);
                        String settingsLabel = Messages.get("nav.settings");
                        // Reads the shared cached settings icon. Null means it has not been built
                        // yet.
                        androidx.compose.ui.graphics.vector.ImageVector settingsIcon = ComposeUtilsKt.getSettingsIcon();
                        // The settings icon cache is a static field shared by every instance, so the path below
                        // runs at most once while the field stays non-null.
                        if (settingsIcon == null) {
                            // Build and cache the outlined settings icon on first use
                            androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            // A single solid black fill is used for the one path built below.
                            androidx.compose.ui.graphics.SolidColor fill = ComposeCalls.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // First subpath: the outer gear outline in the 24 by 24 viewport,
                            // starting at (19.43, 12.98). Relative commands move from the previous
                            // end point, so editing one value shifts every later point in the
                            // subpath.
                            path.moveTo(19.43F, 12.98F);
                            path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                            path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                            path.lineToRelative(2.11F, -1.65F);
                            path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                            path.lineToRelative(-2.0F, -3.46F);
                            path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                            path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                            path.lineToRelative(-2.49F, 1.0F);
                            path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                            path.lineToRelative(-0.38F, -2.65F);
                            path.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                            path.lineToRelative(-0.38F, 2.65F);
                            path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                            path.lineToRelative(-2.49F, -1.0F);
                            path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                            path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                            path.lineToRelative(-2.0F, 3.46F);
                            path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                            path.lineToRelative(2.11F, 1.65F);
                            path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                            path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                            path.lineToRelative(-2.11F, 1.65F);
                            path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                            path.lineToRelative(2.0F, 3.46F);
                            path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                            path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                            path.lineToRelative(2.49F, -1.0F);
                            path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                            path.lineToRelative(0.38F, 2.65F);
                            path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                            path.lineToRelative(0.38F, -2.65F);
                            path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                            path.lineToRelative(2.49F, 1.0F);
                            path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                            path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                            path.lineToRelative(2.0F, -3.46F);
                            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                            path.lineToRelative(-2.11F, -1.65F);
                            path.close();
                            // Second subpath: the inner outline of the gear ring. It is closed
                            // before the next moveTo.
                            path.moveTo(17.45F, 11.27F);
                            path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                            path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                            path.lineToRelative(-0.14F, 1.13F);
                            path.lineToRelative(0.89F, 0.7F);
                            path.lineToRelative(1.08F, 0.84F);
                            path.lineToRelative(-0.7F, 1.21F);
                            path.lineToRelative(-1.27F, -0.51F);
                            path.lineToRelative(-1.04F, -0.42F);
                            path.lineToRelative(-0.9F, 0.68F);
                            path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                            path.lineToRelative(-1.06F, 0.43F);
                            path.lineToRelative(-0.16F, 1.13F);
                            path.lineToRelative(-0.2F, 1.35F);
                            path.horizontalLineToRelative(-1.4F);
                            path.lineToRelative(-0.19F, -1.35F);
                            path.lineToRelative(-0.16F, -1.13F);
                            path.lineToRelative(-1.06F, -0.43F);
                            path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                            path.lineToRelative(-0.91F, -0.7F);
                            path.lineToRelative(-1.06F, 0.43F);
                            path.lineToRelative(-1.27F, 0.51F);
                            path.lineToRelative(-0.7F, -1.21F);
                            path.lineToRelative(1.08F, -0.84F);
                            path.lineToRelative(0.89F, -0.7F);
                            path.lineToRelative(-0.14F, -1.13F);
                            path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                            path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                            path.lineToRelative(0.14F, -1.13F);
                            path.lineToRelative(-0.89F, -0.7F);
                            path.lineToRelative(-1.08F, -0.84F);
                            path.lineToRelative(0.7F, -1.21F);
                            path.lineToRelative(1.27F, 0.51F);
                            path.lineToRelative(1.04F, 0.42F);
                            path.lineToRelative(0.9F, -0.68F);
                            path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                            path.lineToRelative(1.06F, -0.43F);
                            path.lineToRelative(0.16F, -1.13F);
                            path.lineToRelative(0.2F, -1.35F);
                            path.horizontalLineToRelative(1.39F);
                            path.lineToRelative(0.19F, 1.35F);
                            path.lineToRelative(0.16F, 1.13F);
                            path.lineToRelative(1.06F, 0.43F);
                            path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                            path.lineToRelative(0.91F, 0.7F);
                            path.lineToRelative(1.06F, -0.43F);
                            path.lineToRelative(1.27F, -0.51F);
                            path.lineToRelative(0.7F, 1.21F);
                            path.lineToRelative(-1.07F, 0.85F);
                            path.lineToRelative(-0.89F, 0.7F);
                            path.lineToRelative(0.14F, 1.13F);
                            path.close();
                            // Third subpath: a circle of radius 4 centered at (12, 12). Starting
                            // from (12, 8), one cubic reaches (8, 12), and three reflected curves
                            // pass through (12, 16) and (16, 12) and back to (12, 8).
                            path.moveTo(12.0F, 8.0F);
                            path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.close();
                            // Fourth subpath: a circle of radius 2 around the same center (12,
                            // 12), traced from (12, 14) through (10, 12), (12, 10) and (14, 12).
                            path.moveTo(12.0F, 14.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.close();
                            // All four subpaths go into one path with the solid fill. The trailing
                            // mask makes every other parameter take its default value.
                            ComposeCalls.addPath$default(iconBuilder, path.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                            settingsIcon = iconBuilder.build();
                            // Storing the built icon in the shared field makes later compositions
                            // skip this whole block.
                            ComposeUtilsKt.setSettingsIcon(settingsIcon);
                        }
                        boolean settingsSelected = current == Screen.SETTINGS;
                        composer.startReplaceGroup(1819600662);
                        boolean changedSettings = composer.changedInstance(viewModel);
                        Object rememberedSettings = composer.rememberedValue();
                        if (changedSettings || rememberedSettings == empty) {
                            // Code 13 has no case of its own in NavAction, so it reaches the
                            // SETTINGS default branch.
                            rememberedSettings = new NavAction(viewModel, 13);
                            composer.updateRememberedValue(rememberedSettings);
                        }
                        // The array order car, faults, service, settings is the order passed to
                        // OptionList.
                        NavItem[] items = new NavItem[4];
                        items[0] = carItem;
                        Function0 onSettings = (Function0) rememberedSettings;
                        composer.endReplaceGroup();
                        NavItem settingsItem = new NavItem(settingsLabel, settingsIcon, settingsSelected, onSettings);
                        items[1] = faultsItem;
                        items[2] = serviceItem;
                        items[3] = settingsItem;
                        // The Boolean passed with the list is true only when getStatusText() is
                        // null and isBusy() is false. For example, any status text makes it false.
                        ComposeUtilsKt.OptionList(CollectionsKt.listOf(items), viewModel.getStatusText() == null && !viewModel.isBusy(), composer, 0);
                    }
                    return unit;
                }
        }
    }
}
