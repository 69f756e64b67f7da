/*
 * Draws one lazy list row from the list given at construction, picked by the index the lazy list
 * passes in. Kind 0 treats items as cars and kind 1 as frame infos. Both hold a DiagViewModel in
 * state, and their click actions are remembered ModelActions instances. Any other kind treats
 * items as events with a LinkedHashSet in state, drawn by a kind-1 EventListContent. The flag
 * test, the index lookup and the outer replace group work the same way in every branch.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.util.ComposeUtilsKt;

import app.obd.Car;
import app.obd.Event;
import app.obd.FrameInfo;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** Lazy list item factory: kind 0 shows cars, kind 1 frame infos, any other kind events. */
public final class LazyItemsContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Cast according to kind inside invoke: a DiagViewModel for kinds 0 and 1, and a LinkedHashSet
     * otherwise. A mismatched type fails with ClassCastException when the row is drawn.
     */
    public final Object state;

    public LazyItemsContent(List items, Object state, int kind) {
        // Arity 4 matches invoke(item, index, composer, changed).
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    // When the incoming mask 6 is clear, item is checked here, adding 4 if
                    // composer.changed(item) is true and 2 otherwise.
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.changed(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    // When bits 0x30 of the incoming flags are clear, the index is checked as
                    // well, adding 32 if it changed and 16 if not. Skipping requires dirty & 0x93
                    // to equal 146. For example, incoming 128 gives dirty 130, then 146 once the
                    // index is unchanged, so the composer may skip. Incoming 0 with nothing
                    // changed gives 18, so the row is drawn.
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // items.get throws IndexOutOfBoundsException for an index past the end of
                        // the list.
                        Car car = (Car) items.get(intValue);
                        composer.startReplaceGroup(179721177);
                        composer.startReplaceGroup(837080624);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        // The | keeps both composer.changedInstance calls running. The click action is
                        // rebuilt only when viewModel or car changed or nothing was remembered yet.
                        boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(car);
                        Object remembered = composer.rememberedValue();
                        if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                            // The ModelActions built with kind 1 carries the view model and car
                            // and becomes the chip's click action.
                            remembered = new ModelActions(viewModel, car, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The chip content is a remembered composable over GarageCards built with
                        // this car and 2.
                        ComposeUtilsKt.ClickableChip(null, onClick, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(1836086824, true, new GarageCards(car, 2), composer, 54),
                                composer, 1572864, 61);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.changed(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FrameInfo frameInfo = (FrameInfo) items.get(intValue);
                        composer.startReplaceGroup(1522987433);
                        // The outer group always opens. The inner group opens only while no task
                        // is active, so its remembered action exists only on those passes.
                        composer.startReplaceGroup(-782155508);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        Function0 onRun;
                        // items are clickable only while no task is active
                        if (viewModel.activeTask() == null) {
                            composer.startReplaceGroup(-782154837);
                            boolean changedInputs = composer.changedInstance(viewModel) | composer.changedInstance(frameInfo);
                            Object remembered = composer.rememberedValue();
                            if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                                remembered = new ModelActions(viewModel, frameInfo, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            onRun = (Function0) remembered;
                            composer.endReplaceGroup();
                        } else {
                            // While a task is active the chip receives a null click action, and no
                            // remembered ModelActions is read or stored.
                            onRun = null;
                        }
                        composer.endReplaceGroup();
                        // The chip content is a VehicleContent over this frame info and the same
                        // view model.
                        ComposeUtilsKt.ClickableChip(null, onRun, 0L, 0, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(951824447, true, new VehicleContent(frameInfo, viewModel), composer, 54), composer,
                                1572864, 61);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.changed(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Event rows pass no click action. Their content is a kind-1
                        // EventListContent with state cast to LinkedHashSet, which decides the
                        // WARN tone of each code chip.
                        Event event = (Event) items.get(intValue);
                        composer.startReplaceGroup(-10619444);
                        ComposeUtilsKt.ClickableChip(null, null, AppColors.surfaceVariant, 12, 0, 10,
                                ComposableLambdaKt.rememberComposableLambda(966606120, true, new EventListContent(event, (LinkedHashSet) state, 1), composer, 54),
                                composer, 1772544, 19);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
