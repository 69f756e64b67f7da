/*
 * Draws parts of a garage car card as composable lambdas selected by kind, all reading the same
 * Car. The default kind lays out the card: a row with a badge, a weighted column of name and
 * details, and a chevron. Below it comes a flow row whose content is a nested GarageCards of kind
 * 1, then the time of the latest event. Kind 1 fills that flow row with status chips for the last
 * read, recurring items and the service due date. Kind 0 renders one reminder line naming the car
 * and its next service date.
 */
package app.screens;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.i18n.Messages;
import app.obd.Car;
import app.obd.Event;
import app.ui.util.ComposeUtilsKt;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Used as a Function3 taking a scope, the Composer and the changed flags; invoke never reads the
 * scope argument.
 */
public final class GarageCards implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Shared by every kind; the default kind passes this same car into the nested kind-1 lambda.
     */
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
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The body is skipped through skipToGroupEnd() only when the masked bits equal 16 and
                    // getSkipping() holds. For example, changed 0x10 passes the test, but 0x11 or 0x01 never do.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        kotlin.Pair[] args = new kotlin.Pair[2];
                        String name = car.displayName();
                        args[0] = new kotlin.Pair("car", name);
                        Long nextService = car.nextService;
                        // Throws NullPointerException when the car has no next service date, so
                        // this reminder must only be composed for cars that have one.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(nextService);
                        String date = GarageScreens.formatDate(nextService);
                        args[1] = new kotlin.Pair("date", date);
                        // The car's display name and the formatted date are substituted into
                        // garage.reminder, drawn semi-bold at 14 sp in the accent colour.
                        ComposeCalls.Text(Messages.text("garage.reminder", args), null, AppColors.accent, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only events whose kind is exactly "read" are considered.
                        ArrayList reads = new ArrayList<>();
                        List events = car.events;
                        Iterator iterator = events.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((Event) next).kind.equals("read")) {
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
                            // Only a strictly later time replaces the pick, so on equal times the
                            // first in list order wins, e.g. times 100, 300, 300 keep the first
                            // 300 event. With no read events the result is null.
                            if (readIterator.hasNext()) {
                                long latestTime = ((Event) latest).time;
                                do {
                                    Object candidate = readIterator.next();
                                    long time = ((Event) candidate).time;
                                    if (latestTime < time) {
                                        latest = candidate;
                                        latestTime = time;
                                    }
                                } while (readIterator.hasNext());
                            }
                        }
                        Event lastRead = (Event) latest;
                        // Each startReplaceGroup call here is matched by an endReplaceGroup. The branch group closes after
                        // the chip, and this outer group closes after the if, whether or not a
                        // chip is shown.
                        composer.startReplaceGroup(796499695);
                        if (lastRead != null) {
                            List codes = lastRead.codes;
                            String label;
                            StatusLevel severity;
                            // A last read with no codes shows results.none in OK tone. Otherwise
                            // it shows the code count in DANGER tone, e.g. 3 codes gives n = 3.
                            if (codes.isEmpty()) {
                                // Each branch opens its own replace group with a distinct key, so
                                // switching between "none" and a count replaces the chip's group
                                // instead of reusing it.
                                composer.startReplaceGroup(-1225807330);
                                label = Messages.text("results.none");
                                severity = StatusLevel.OK;
                            } else {
                                composer.startReplaceGroup(-1225805902);
                                label = Messages.text("results.count", new kotlin.Pair("n", codes.size()));
                                severity = StatusLevel.DANGER;
                            }
                            ComposeUtilsKt.ToneText(label, severity, composer, 48);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The set that collectReadItems builds from all events, not just the last
                        // read, sizes the recurring chip. That chip is shown in WARN tone only
                        // when the set is non-empty.
                        LinkedHashSet recurring = ComposeUtilsKt.collectReadItems(events);
                        composer.startReplaceGroup(796508464);
                        if (!recurring.isEmpty()) {
                            kotlin.Pair[] args = new kotlin.Pair[1];
                            Integer count = recurring.size();
                            args[0] = new kotlin.Pair("n", count);
                            ComposeUtilsKt.ToneText(Messages.text("garage.recurring_n", args), StatusLevel.WARN, composer, 48);
                        }
                        composer.endReplaceGroup();
                        Number nextService = car.nextService;
                        // The due-date chip appears only when a next service date is set.
                        if (nextService != null) {
                            GarageScreens.dueDateStatus(nextService.longValue(), composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(12);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The row spaces its children with spacedBy(12) and centres them
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        // The same node constructor and setters serve both the row and the nested
                        // column.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the row node, which the second endNode below closes.
                        composer.startReusableNode();
                        // Each node is created through createNode(constructor) while inserting and reused
                        // through useNode() otherwise. The policy, locals and modifier are then applied
                        // in that order.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set_impl(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.set_impl(composer, rowLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the remembered value differs from it.
                        ComposeCalls.set_impl(composer, rowKeyHash, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.set_impl(composer, rowModifier, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        String nickname = car.name;
                        // Initials come from the nickname, or from displayName when the nickname
                        // is blank, cut at the first space. For example, "Red Van" gives "Red",
                        // and a one-word name is kept whole; that word goes to brandAbbreviation.
                        String initialsSource = kotlin.text.StringsKt.isBlank(nickname) ? car.displayName() : nickname;
                        ComposeUtilsKt.CircleBadge(GarageScreens.brandAbbreviation(kotlin.text.StringsKt.substringBefore(initialsSource, " ", initialsSource)), composer, 0);
                        // Weight 1 with fill lets the column take all the width the badge and
                        // chevron leave, which pushes the chevron to the end.
                        Modifier columnModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // The column node nests inside the row node opened above, so the two must
                        // close in reverse order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, columnPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, columnLocals, setLocals);
                        ComposeCalls.set_impl(composer, columnKeyHash, setKeyHash);
                        ComposeCalls.set_impl(composer, columnMaterialized, setModifier);
                        String name = car.displayName();
                        long fontSize = TextUnitKt.getSp(17);
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        ComposeCalls.Text(name, null, AppColors.textPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                                199680, 3072, 122834);
                        String displayName = car.displayName();
                        String shownName = car.name;
                        // The nickname joins the details only when it differs from displayName;
                        // otherwise it becomes an empty part.
                        if (shownName.equals(displayName)) {
                            shownName = null;
                        }
                        String secondName = shownName == null ? "" : shownName;
                        Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{car.make, secondName, car.vin});
                        ArrayList nonBlank = new ArrayList<>();
                        // Blank parts are dropped before joining with a middle dot, e.g. make X, a
                        // nickname equal to displayName and VIN V give "X · V". A limit of -1
                        // means no truncation.
                        for (Object part : parts) {
                            if (!kotlin.text.StringsKt.isBlank((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        ComposeUtilsKt.LabelText(kotlin.collections.CollectionsKt.joinToString(nonBlank, " \u00b7 ", "", "", -1, "...", null), null, composer, 0, 2);
                        // This closes the column. The chevron then sits in the row, and the next
                        // endNode() closes the row.
                        composer.endNode();
                        ComposeCalls.Icon(ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE), null, null, AppColors.textMuted, composer, 48, 4);
                        // Closes the row, so the flow row and the last-event line below are its
                        // siblings, not its children.
                        composer.endNode();
                        Arrangement.Horizontal flowArrangement = Arrangement.INSTANCE.getStart();
                        // The flow row uses spacedBy(6) within a line and spacedBy(4) between
                        // lines. Its content is a remembered kind-1 GarageCards for the same car,
                        // under a fixed group key.
                        FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(6), ComposeCalls.spacedBy(4), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-220056925, true, new GarageCards(car, 1), composer, 54),
                                composer, 1573296, 57);
                        Event lastEvent = car.latestEvent();
                        // The last-event line is left out when latestEvent returns null.
                        if (lastEvent != null) {
                            kotlin.Pair[] args = new kotlin.Pair[1];
                            // Date style 2 and time style 3 are DateFormat.MEDIUM and
                            // DateFormat.SHORT in the default locale.
                            String date = DateFormat.getDateTimeInstance(2, 3).format(new Date(lastEvent.time));
                            args[0] = new kotlin.Pair("date", date);
                            ComposeUtilsKt.LabelText(Messages.text("garage.last", args), null, composer, 0, 2);
                        }
                    }
                    return unit;
                }
        }
    }
}
