package app.screens;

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
    public final Object state;

    /**
     * state must be a DiagViewModel for kinds 0 and 1 and a LinkedHashSet for other kinds; any
     * other type throws ClassCastException at its cast.
     */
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
                    androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    K.p_2 composer = (K.p_2) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    // When the incoming mask 6 is clear, item is checked here, adding 4 if
                    // composer.f(item) is true and 2 otherwise.
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.f(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    // 0x93 is 147 (128+16+2+1) and 146 is 0x92, so this passes only with bits 128,
                    // 16 and 2 set and bit 1 clear. Dirty 0x92 passes. 0x94 (item flagged 4) gives
                    // 0x90 and fails.
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.x()) {
                        composer.L();
                    } else {
                        // intValue must be a valid index into items, or List.get throws.
                        Car car = (Car) items.get(intValue);
                        composer.Q(179721177);
                        composer.Q(837080624);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        // The | keeps both composer.h calls running. The click action is rebuilt
                        // only when viewModel or car changed or composer.G() returned K.l_2.a.
                        boolean changedInputs = composer.h(viewModel) | composer.h(car);
                        Object remembered = composer.G();
                        if (changedInputs || remembered == K.l_2.a) {
                            remembered = new ItemClickAction(viewModel, car, 1);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        R1.a_2.c(null, onClick, 0L, 0, 0, 0, S.f_2.b(1836086824, new ItemCardContent(car, 2), composer),
                                composer, 1572864, 61);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    K.p_2 composer = (K.p_2) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.f(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.x()) {
                        composer.L();
                    } else {
                        FrameInfo frameInfo = (FrameInfo) items.get(intValue);
                        composer.Q(1522987433);
                        composer.Q(-782155508);
                        DiagViewModel viewModel = (DiagViewModel) state;
                        Function0 onRun;
                        // items are clickable only while no task is active
                        if (viewModel.activeTask() == null) {
                            // This group and its stored action exist only while no task is active;
                            // once a task starts the card gets a null onRun.
                            composer.Q(-782154837);
                            boolean changedInputs = composer.h(viewModel) | composer.h(frameInfo);
                            Object remembered = composer.G();
                            if (changedInputs || remembered == K.l_2.a) {
                                remembered = new ItemClickAction(viewModel, frameInfo, 2);
                                composer.a0(remembered);
                            }
                            onRun = (Function0) remembered;
                            composer.p(false);
                        } else {
                            onRun = null;
                        }
                        composer.p(false);
                        R1.a_2.c(null, onRun, 0L, 0, 0, 0,
                                S.f_2.b(951824447, new FrameCardContent(frameInfo, viewModel), composer), composer,
                                1572864, 61);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                    int intValue = ((Number) obj2).intValue();
                    K.p_2 composer = (K.p_2) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    int dirty;
                    if ((intValue2 & 6) == 0) {
                        dirty = (composer.f(item) ? 4 : 2) | intValue2;
                    } else {
                        dirty = intValue2;
                    }
                    if ((((intValue2 & 0x30) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.x()) {
                        composer.L();
                    } else {
                        Event event = (Event) items.get(intValue);
                        composer.Q(-10619444);
                        // EventListContent gets kind 1, so it draws the full card body; kind 0
                        // would draw only the code chips.
                        R1.a_2.c(null, null, Palette.eventCardColor, 12, 0, 10,
                                S.f_2.b(966606120, new EventListContent(event, (LinkedHashSet) state, 1), composer),
                                composer, 1772544, 19);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
