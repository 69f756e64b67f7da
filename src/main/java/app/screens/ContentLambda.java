/*
 * Renders one of seven small composable bodies, picked by kind, for slots such as card content,
 * lazy-list items, a date-picker dialog, a flow row and a button. The Compose runtime calls invoke
 * with three values: the slot's receiver scope, the Composer and a boxed changed mask. Each branch
 * casts these and checks the receiver for null. It may then skip, and otherwise emits its UI from
 * the single captured value. Every call returns Unit.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import androidx.compose.material.icons.outlined.BluetoothKt;
import androidx.compose.material.icons.outlined.WifiKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.core.Offer;
import app.i18n.Messages;
import app.obd.AdapterInfo;
import app.obd.Fault;
import app.obd.FrameInfo;
import app.ui.util.ComposeUtilsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * One Function3 body shared by several composable slots. kind picks the branch and fixes what
 * captured must be: 0 an AdapterInfo, 1 a MutableState, 2 a DatePickerState, 3 a Fault, 4 an Offer, 5 a List of
 * FrameInfo, and any other value a Context. A mismatched pair fails with ClassCastException.
 */
public final class ContentLambda implements Function3 {
    /**
     * Read on every invoke to pick a branch. Values 0 to 5 have their own branches, and any other
     * value falls into the default branch.
     */
    public final int kind;
    /**
     * Set once at construction. Each branch casts it only after its skip test, so a call that
     * skips never casts it and cannot fail on a mismatch.
     */
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The runtime passes the slot's scope as receiver, the Composer as composer and a boxed int of
     * change flags as changed. Every path, skipping or drawing, ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // Copied to a local once, so every branch reads the same reference.
        final Object captured = this.captured;
        switch (this.kind) {
            case 0:
                final ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer1 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                // Fails with an exception before any UI is emitted if the card scope is null. Each
                // branch starts with the same check on its own receiver.
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // This returns Unit without drawing only when bit 0 of changed is clear, bit 4 is
                // set and getSkipping() is true. For example, changed 16 gives 16 & 17 == 16 and may skip,
                // while 17 gives 17 and always draws. Every branch uses the same test.
                if ((intValue & 17) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return unit;
                }
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // Builds the measure policy for a row whose children sit 10 apart and are centred
                // vertically.
                MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(ComposeCalls.spacedBy(10), alignment, composer1, 54);
                int keyHash = composer1.getCompoundKeyHash();
                CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                // Resolves any composed modifiers against this composer before they are set on the
                // node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer1, modifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the row's layout node. On first composition, while inserting, a new node
                // is built from the factory; otherwise the existing node at this position is
                // reused. The endNode call further down must close it.
                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                } else {
                    composer1.useNode();
                }
                // This call, the next one, the key-hash write and the modifier write push the
                // current policy, composition locals, key hash and modifier into the node before
                // its children are emitted.
                ComposeCalls.set_impl(composer1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set_impl(composer1, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when O is true or the stored value differs from
                // keyHash, so an unchanged hash skips the key-hash write.
                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer1.updateRememberedValue(Integer.valueOf(keyHash)); composer1.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                ComposeCalls.set_impl(composer1, materialized, ComposeUiNode.Companion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                AdapterInfo adapterInfo = (AdapterInfo) captured;
                // The Wi-Fi icon is chosen only when kind equals "tcp" exactly. Any other value,
                // including null, gets the Bluetooth icon, because areEqual tolerates null.
                ImageVector icon = Intrinsics.areEqual(adapterInfo.kind, "tcp") ? WifiKt.getWifi(Icons.Outlined.INSTANCE) : BluetoothKt.getBluetooth(Icons.Outlined.INSTANCE);
                boolean likelyObd = adapterInfo.likelyObd;
                // Draws the icon at size 22, tinted with the highlight colour for likely OBD
                // adapters and the muted colour otherwise.
                ComposeCalls.Icon(icon, null, ComposeCalls.size(modifier, 22), likelyObd ? AppColors.highlight : AppColors.muted, composer1, 432, 0);
                long fontSize = TextUnitKt.getSp(17);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // A weight of 1 with fill true gives the name all the row's leftover width, which
                // pushes the optional OBD tag to the row's end.
                Modifier nameModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                ComposeCalls.Text(adapterInfo.name, nameModifier, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131028);
                // The replace group wraps the conditional tag. When likelyObd flips between
                // compositions, only this group is inserted or removed, and the slots that follow
                // keep their places.
                composer1.startReplaceGroup(-997288718);
                if (likelyObd) {
                    ComposeUtilsKt.ToneText("OBD", StatusLevel.INFO, composer1, 54);
                }
                composer1.endReplaceGroup();
                // Closes the row node. The label below is emitted into the card's column, under
                // the row rather than inside it.
                composer1.endNode();
                String address = adapterInfo.address;
                Integer rssi = adapterInfo.rssi;
                // The second line is the address alone when rssi is null. When rssi is set, the
                // address is followed by three spaces, a middle dot, three spaces and the
                // connect.signal text filled with rssi; for example rssi -70 passes rssi=-70 to
                // that message.
                ComposeUtilsKt.LabelText(rssi != null ? address + "   ·   " + Messages.get("connect.signal", new Pair("rssi", rssi)) : address, null, composer1, 0, 2);
                break;
            case 1:
                // Same casts, null check and skip test as case 0, here with a lazy item scope as
                // receiver.
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // A full-width row whose arrangement centres its single button horizontally, with
                // children aligned to the top.
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                MeasurePolicy measurePolicy2 = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer2, 6);
                int keyHash2 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, fillWidth);
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory2);
                } else {
                    composer2.useNode();
                }
                ComposeCalls.set_impl(composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set_impl(composer2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    composer2.updateRememberedValue(Integer.valueOf(keyHash2)); composer2.apply(Integer.valueOf(keyHash2), setKeyHash2);
                }
                ComposeCalls.set_impl(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                // The replace group gives the remembered click handler a fixed slot position
                // inside the row.
                composer2.startReplaceGroup(253456573);
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The ResetFlagAction is built only when the slot holds Composer.Empty. Nothing compares
                    // captured, so a later, different captured value keeps the first lambda.
                    remembered = new ResetFlagAction(8, (MutableState) captured);
                    composer2.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer2.endReplaceGroup();
                // The TextButton is given only the remembered handler and a fixed composable as
                // its content; the trailing mask leaves the other parameters at their defaults.
                ComposeCalls.TextButton(onClick, null, false, null, null, null, null, null, null, SniffComposables.composable27, composer2, 805306374, 510);
                // Closes the row node opened above. Without it the node and group structure would
                // be unbalanced.
                composer2.endNode();
                break;
            case 2:
                ColumnScope dialogScope = (ColumnScope) receiver;
                Composer composer3 = (Composer) composer;
                int intValue3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$DatePickerDialog");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Shows a date picker driven by the captured state. The dialog scope is used only
                // for the null check.
                DatePickerKt.DatePicker((DatePickerState) captured, null, null, null, null, false, null, composer3, 0, 94);
                break;
            case 3:
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer4 = (Composer) composer;
                int intValue4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                Fault fault = (Fault) captured;
                // Shows the fault code as body text, then its status as a badge. FlowRow moves the
                // badge to a new line when both do not fit.
                ComposeUtilsKt.BodyText(fault.code, 0L, composer4, 0, 2);
                ComposeUtilsKt.TextBadge(fault.status, false, false, composer4, 0, 6);
                break;
            case 4:
                RowScope buttonScope = (RowScope) receiver;
                Composer composer5 = (Composer) composer;
                int intValue5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                Offer offer = (Offer) captured;
                // The label key is premium.plan. followed by the offer's plan, with price passed
                // as an argument. For example, plan yearly looks up premium.plan.yearly. The text
                // is semibold.
                ComposeCalls.Text(Messages.get("premium.plan." + offer.plan, new Pair("price", offer.price)), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131038);
                break;
            case 5:
                LazyItemScope itemScope2 = (LazyItemScope) receiver;
                Composer composer6 = (Composer) composer;
                int intValue6 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                List list = (List) captured;
                // A null list throws NullPointerException here. The header is built from the
                // single FrameInfo that first takes from the list.
                Intrinsics.checkNotNull(list);
                // first throws NoSuchElementException on an empty list, so this branch needs a
                // group with at least one frame.
                FrameInfo frameInfo = (FrameInfo) kotlin.collections.CollectionsKt.first(list);
                String translated = Messages.get("sfgroup.".concat(frameInfo.groupName()));
                // The lookup is used only when it returns something other than the key string
                // itself. Otherwise the title is the raw group name, a dash and the sfgroup.other
                // text. For group ABS, a lookup that returns sfgroup.ABS gives ABS – followed by
                // that other text.
                String title = !translated.equals("sfgroup.".concat(frameInfo.groupName())) ? translated : frameInfo.groupName() + " – " + Messages.get("sfgroup.other");
                long titleColor = AppColors.groupTitle;
                long titleSize = TextUnitKt.getSp(15);
                FontWeight titleWeight = FontWeight.Companion.getBold();
                // Draws the title bold at 15 sp in the group-title colour, over a padded modifier.
                ComposeCalls.Text(title, ComposeCalls.padding(modifier, 0.0f, 6, 0.0f, 0.0f), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199728, 0, 131024);
                break;
            default:
                LazyItemScope itemScope3 = (LazyItemScope) receiver;
                Composer composer7 = (Composer) composer;
                int intValue7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // Shows the user file's path: the fixed JSON file name joined to the files
                // directory of the captured Context, passed to sf.user_file as the path argument.
                ComposeUtilsKt.LabelText(Messages.get("sf.user_file", new Pair("path", new File(((Context) captured).getFilesDir(), "funkcje_serwisowe.json").getPath())), null, composer7, 0, 2);
                break;
        }
        // Drawing branches break to here and return the same Unit as the skip paths.
        return unit;
    }
}
