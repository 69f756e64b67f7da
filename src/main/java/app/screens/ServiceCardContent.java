/*
 * Draws the service card for one car. The first row holds the "garage.service" caption in a
 * weighted column and, when car.nextService is set, a due-date indicator. Below it come a line
 * with the service date or a none message, then a right-aligned row of text buttons. The default
 * kind is the lazy list item: a ClickableChip with no click action whose content is a new kind-0
 * instance over the same car, view model and state. The service button's InfoActions is rebuilt
 * whenever the view model or car changes, while the second button's ResetFlagAction is remembered
 * once.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;
import kotlin.jvm.functions.Function2;

import app.i18n.Messages;
import app.obd.Car;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Service card: next service date with its actions; kind 0 is the card body, any other kind the lazy list item holding the card. */
public final class ServiceCardContent implements Function3 {
    public final int kind;
    /**
     * Only nextService is read from this Car. When it is null, the due indicator and the service
     * button are both left out.
     */
    public final Car serviceInfo;
    public final DiagViewModel viewModel;
    /**
     * Handed to ResetFlagAction for the second button; the card body never reads it itself.
     */
    public final MutableState state;

    /**
     * Parameter order differs from field order: car, view model, state, then kind.
     */
    public ServiceCardContent(Car serviceInfo, DiagViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.serviceInfo = serviceInfo;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // 0x11 is 17; the test holds only when bit 16 is set and bit 1 is clear
                    // (changed 16 or 18, not 17). Only then is composer.getSkipping() consulted before
                    // composer.skipToGroupEnd() replaces the body.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Despite its name, this holds a row measure policy, start-arranged and
                        // vertically centred, for the outer row that places the caption column
                        // beside the due indicator.
                        MeasurePolicy columnMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        // This node factory and the four setters fetched below serve all three
                        // nodes this body creates. Each node is created while inserting and reused
                        // on later passes.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set_impl(composer, columnMeasure, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeCalls.set_impl(composer, compositeKey, setCompositeKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, modifier, setModifier);
                        // Weight 1 with fill true gives the caption column the row width left
                        // after the due indicator, which pushes the indicator to the end of the
                        // row.
                        Modifier modifier2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy innerMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, innerMeasure, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, localMap2, setLocalMap);
                        ComposeCalls.set_impl(composer, compositeKey2, setCompositeKeyHash);
                        ComposeCalls.set_impl(composer, modifier3, setModifier);
                        ComposeUtilsKt.CaptionText(Messages.tr("garage.service"), composer, 0);
                        // Pairs with the second composer.startReusableNode(); only the service title sits between
                        // them.
                        composer.endNode();
                        Car car = serviceInfo;
                        // Wrapping the optional indicator in its own group keeps its presence or
                        // absence from shifting the slots of the content that follows.
                        composer.startReplaceGroup(-1665140512);
                        // Read once and used for the indicator, the date text and the service
                        // button, so all three agree on one value.
                        Number number = car.nextService;
                        if (number != null) {
                            GarageScreens.dueDateStatus(number.longValue(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Pairs with the first composer.startReusableNode(), so the due indicator is the last
                        // child there and the text below comes after that node.
                        composer.endNode();
                        String text;
                        // With a date, the text comes from "garage.service_on" with the formatted
                        // date passed as the "date" argument. Without one, it comes from
                        // "garage.service_none".
                        if (number != null) {
                            Pair[] args = new Pair[1];
                            String date = GarageScreens.formatDate(number.longValue());
                            args[0] = new Pair("date", date);
                            text = Messages.tr("garage.service_on", args);
                        } else {
                            text = Messages.tr("garage.service_none");
                        }
                        ComposeUtilsKt.LabelText(text, null, composer, 0, 2);
                        // Full width with end arrangement and top alignment puts the buttons at
                        // the right edge of the card, with the service button first when it is
                        // present.
                        Modifier oMC = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int compositeKey3 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier oMC2 = ComposedModifierKt.materializeModifier(composer, oMC);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, rowMeasure, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, localMap3, setLocalMap);
                        ComposeCalls.set_impl(composer, compositeKey3, setCompositeKeyHash);
                        ComposeCalls.set_impl(composer, oMC2, setModifier);
                        // This outer group opens on every pass. The inner group at
                        // composer.startReplaceGroup(-1665130613) exists only when nextService is set.
                        composer.startReplaceGroup(-1665131732);
                        Object empty = Composer.Companion.getEmpty();
                        if (number != null) {
                            composer.startReplaceGroup(-1665130613);
                            DiagViewModel viewModel = this.viewModel;
                            // Uses | rather than || so composer.changedInstance runs for both viewModel and car
                            // on every pass. Short-circuiting would skip the car check once
                            // viewModel had changed.
                            boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(car);
                            Object objR = composer.rememberedValue();
                            // A new InfoActions is stored only when an input changed or
                            // composer.rememberedValue() returned Composer.Companion.getEmpty(). Otherwise the earlier instance is
                            // passed on.
                            if (changedInputs || objR == empty) {
                                objR = new InfoActions(viewModel, car, 1);
                                composer.updateRememberedValue(objR);
                            }
                            Function0 onServiceClick = (Function0) objR;
                            composer.endReplaceGroup();
                            // The service button runs the remembered InfoActions, and its label is
                            // SniffComposables.composable24.
                            ButtonKt.TextButton(onServiceClick, null, false, null, null, null, null, null, null,
                                    (Function3) SniffComposables.composable24, composer, 805306368, 510);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1665126629);
                        Object objR2 = composer.rememberedValue();
                        // Keyed on no input: the ResetFlagAction made on the first pass stays in use
                        // even if a later instance carries a different state.
                        if (objR2 == empty) {
                            objR2 = new ResetFlagAction(7, state);
                            composer.updateRememberedValue(objR2);
                        }
                        Function0 onStateClick = (Function0) objR2;
                        composer.endReplaceGroup();
                        // This second button is shown on every pass and runs the remembered
                        // ResetFlagAction, with SniffComposables.composable25 as its label.
                        ButtonKt.TextButton(onStateClick, null, false, null, null, null, null, null, null,
                                (Function3) SniffComposables.composable25, composer, 805306374, 510);
                        // Closes the button row, the third node opened in this body, so each
                        // startReusableNode here is matched by one endNode.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same skip test as the card body: for example, changed 16 may skip while 17
                    // always draws.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-27993019, true, new ServiceCardContent(serviceInfo, this.viewModel, state, 0), composer, 54),
                                composer, 1572864, 63);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
