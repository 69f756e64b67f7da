package app.screens;

import app.i18n.Messages;
import app.obd.Car;
import app.obd.Event;
import app.ui.util.ComposeUtilsKt;
import H.M2;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Three card bodies for one car, chosen by kind. Kind 1 is the chip row that kind 2 nests inside
 * its flow layout.
 */
public final class GarageCards implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Car car;

    public GarageCards(Car car, int i) {
        kind = i;
        this.car = car;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Car car = this.car;
        switch (kind) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The body is skipped through L() only when the masked bits equal 16 and x()
                    // holds. For example, changed 0x10 passes the test, but 0x11 or 0x01 never do.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        kotlin.Pair[] args = new kotlin.Pair[2];
                        String name = car.displayName();
                        // Fills the car and date placeholders of the reminder text.
                        args[0] = new kotlin.Pair("car", name);
                        Long nextService = car.nextService;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(nextService);
                        String date = GarageScreens.formatDate(nextService);
                        args[1] = new kotlin.Pair("date", date);
                        M2.b(Messages.text("garage.reminder", args), null, AppColors.accent, t2.a_2.B(14), null, J0.k_2.i, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return unit;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        ArrayList reads = new ArrayList<>();
                        List events = car.events;
                        Iterator iterator = events.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Only events of type read count toward the result chip.
                            if (((Event) next).type.equals("read")) {
                                reads.add(next);
                            }
                        }
                        // Most recent read event
                        Iterator readIterator = reads.iterator();
                        Object latest;
                        if (!readIterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = readIterator.next();
                            if (readIterator.hasNext()) {
                                long latestTime = ((Event) latest).time;
                                do {
                                    Object candidate = readIterator.next();
                                    long time = ((Event) candidate).time;
                                    // The comparison is strict, so when several reads share the
                                    // newest time, the first one in list order is kept.
                                    if (latestTime < time) {
                                        latest = candidate;
                                        latestTime = time;
                                    }
                                } while (readIterator.hasNext());
                            }
                        }
                        Event lastRead = (Event) latest;
                        // Each Q call here is matched by a p(false). The branch group closes after
                        // the chip, and this outer group closes after the if, whether or not a
                        // chip is shown.
                        composer.Q(796499695);
                        if (lastRead != null) {
                            List codes = lastRead.codes;
                            String label;
                            Severity severity;
                            // A read with no codes shows an OK chip. Any codes show a DANGER chip
                            // with a plural count.
                            if (codes.isEmpty()) {
                                composer.Q(-1225807330);
                                label = Messages.text("results.none");
                                severity = Severity.OK;
                            } else {
                                composer.Q(-1225805902);
                                label = Messages.plural("results.count", codes.size());
                                severity = Severity.DANGER;
                            }
                            ComposeUtilsKt.StatusChip(label, severity, composer, 48);
                            composer.p(false);
                        }
                        composer.p(false);
                        LinkedHashSet recurring = ComposeUtilsKt.recurringCodes(events);
                        composer.Q(796508464);
                        // The recurring chip is shown only when at least one recurring code is
                        // found.
                        if (!recurring.isEmpty()) {
                            kotlin.Pair[] args = new kotlin.Pair[1];
                            Integer count = recurring.size();
                            args[0] = new kotlin.Pair("n", count);
                            ComposeUtilsKt.StatusChip(Messages.text("garage.recurring_n", args), Severity.WARN, composer, 48);
                        }
                        composer.p(false);
                        Number nextService = car.nextService;
                        // The service chip is shown only when a next service time is set.
                        if (nextService != null) {
                            GarageScreens.NextServiceChip(nextService.longValue(), composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        W.f_2 verticalAlignment = W.b_2.o;
                        r.b_2 arrangement = r.j_2.a;
                        r.g_2 spacing = new r.g_2(12);
                        W.l_2 modifier = W.l_2.a;
                        r.b0_2 rowPolicy = r.a0_2.b(spacing, verticalAlignment, composer, 54);
                        int rowKeyHash = composer.P;
                        K.n0_2 rowLocals = composer.m();
                        W.o_2 rowModifier = W.a_2.d(composer, modifier);
                        v0.i_2 constructor = v0.j_2.b;
                        composer.U();
                        // Each node is created through l(constructor) when O is set and reused
                        // through d0() otherwise. The policy, locals and modifier are then applied
                        // in that order.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.Q(composer, rowPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.d_2.Q(composer, rowLocals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        // The key hash is written only for a new node or when G() differs from it.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            B.p_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.Q(composer, rowModifier, setModifier);
                        r.d0_2 rowScope = r.d0_2.a;
                        String nickname = car.nickname;
                        String initialsSource = kotlin.text.StringsKt.isBlank(nickname) ? car.displayName() : nickname;
                        ComposeUtilsKt.Avatar(GarageScreens.initials(kotlin.text.StringsKt.substringBefore(initialsSource, " ", initialsSource)), composer, 0);
                        W.o_2 columnModifier = rowScope.a(true);
                        r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                        int columnKeyHash = composer.P;
                        K.n0_2 columnLocals = composer.m();
                        W.o_2 columnMaterialized = W.a_2.d(composer, columnModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, columnPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                            B.p_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, columnMaterialized, setModifier);
                        String name = car.displayName();
                        long fontSize = t2.a_2.B(17);
                        J0.k_2 fontWeight = J0.k_2.i;
                        M2.b(name, null, AppColors.textPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                                199680, 3072, 122834);
                        String displayName = car.displayName();
                        String shownName = car.nickname;
                        // A nickname equal to displayName is replaced by an empty string before
                        // filtering, so the title is not repeated on this line.
                        if (shownName.equals(displayName)) {
                            shownName = null;
                        }
                        String secondName = shownName == null ? "" : shownName;
                        Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{car.model, secondName, car.vin});
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object part : parts) {
                            if (!kotlin.text.StringsKt.isBlank((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        ComposeUtilsKt.MutedText(kotlin.collections.CollectionsKt.joinToString(nonBlank, " \u00b7 ", "", "", -1, "...", null), null, composer, 0, 2);
                        // This closes the column. The chevron then sits in the row, and the next
                        // p(true) closes the row.
                        composer.p(true);
                        H.i1_2.a(Messages.chevronIcon(), null, null, AppColors.textMuted, composer, 48, 4);
                        composer.p(true);
                        r.b_2 flowArrangement = r.j_2.a;
                        r.D.a(null, new r.g_2(6), new r.g_2(4), 0, 0, null, S.f_2.b(-220056925, new GarageCards(car, 1), composer),
                                composer, 1573296, 57);
                        Event lastEvent = car.lastEvent();
                        if (lastEvent != null) {
                            kotlin.Pair[] args = new kotlin.Pair[1];
                            // Date(long) takes milliseconds since the epoch, so Event.time must be
                            // in milliseconds. Style 2 is MEDIUM for the date and 3 is SHORT for
                            // the time.
                            String date = DateFormat.getDateTimeInstance(2, 3).format(new Date(lastEvent.time));
                            args[0] = new kotlin.Pair("date", date);
                            ComposeUtilsKt.MutedText(Messages.text("garage.last", args), null, composer, 0, 2);
                        }
                    }
                    return unit;
                }
        }
    }
}
