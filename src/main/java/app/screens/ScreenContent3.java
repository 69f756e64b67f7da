package app.screens;

import app.ui.util.ComposeUtilsKt;
import graphics.ColorValues;
import graphics.SolidBrush;
import icons.Icons_InfoOutline;
import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnContent;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.ComposeHost;
import layouts.RowArrangement;
import layouts.RowPolicy;
import layouts.RowScopeImpl;
import layouts.Rows;
import layouts.SpacedArrangement;
import material.Dialog;
import material.IconView;
import measure.BoxPolicy;
import modifiers.Borders;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import app.i18n.Messages;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.LocalMap;
import runtime.PathBuilder;
import shapes.RoundShape;
import shapes.Shapes;
import app.core.PremiumStore;
import typography.TextWeight;
import ui.Alignments;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.Materializer;
import ui.UiModifier;
import ui.VerticalAlign;
import units.Units;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * One instance per piece of composable content, told apart only by index. The constant names are
 * not created in index order, so look up a constant's number in the static block before changing a
 * case in invoke.
 */
public final class ScreenContent3 implements Function3 {
    public static final ScreenContent3 EmptyContent,
                                      BackButton,
                                      GoogleResultsButton,
                                      GarageIntroCard,
                                      EmptyGarageCard,
                                      EditButton,
                                      RemoveButton,
                                      FoundItem,
                                      RemoveDialogButton,
                                      DismissButton,
                                      ConfirmButton,
                                      ConfirmDialogButton,
                                      CloseButton,
                                      CheckIntroCard,
                                      OkButton,
                                      ConnectIntroCard,
                                      ListItemOne,
                                      ListItemTwo,
                                      ListItemThree,
                                      ListItemFour,
                                      GarageStatusCard,
                                      ServiceSetButton,
                                      ServiceClearButton,
                                      SetModelButton,
                                      ChangeBrandButton,
                                      DeepModulesButton,
                                      HistoryHeader,
                                      AddTitleButton,
                                      PdfReportIcon,
                                      CancelButton;
    /**
     * Chosen at construction and never changed; it alone decides what invoke draws.
     */
    public final int index;
    static {
        // Indices run 0 to 29 with no gaps. CloseButton (29) has no case of its own and falls to
        // the default branch, as does any index outside 0 to 28.
        EmptyContent = new ScreenContent3(0);
        BackButton = new ScreenContent3(1);
        ConnectIntroCard = new ScreenContent3(2);
        SetModelButton = new ScreenContent3(3);
        ChangeBrandButton = new ScreenContent3(4);
        GarageStatusCard = new ScreenContent3(5);
        AddTitleButton = new ScreenContent3(6);
        DeepModulesButton = new ScreenContent3(7);
        PdfReportIcon = new ScreenContent3(8);
        GoogleResultsButton = new ScreenContent3(9);
        CheckIntroCard = new ScreenContent3(10);
        ListItemOne = new ScreenContent3(11);
        GarageIntroCard = new ScreenContent3(12);
        ListItemThree = new ScreenContent3(13);
        ListItemTwo = new ScreenContent3(14);
        EmptyGarageCard = new ScreenContent3(15);
        ListItemFour = new ScreenContent3(16);
        EditButton = new ScreenContent3(17);
        ServiceClearButton = new ScreenContent3(18);
        ServiceSetButton = new ScreenContent3(19);
        HistoryHeader = new ScreenContent3(20);
        RemoveButton = new ScreenContent3(21);
        OkButton = new ScreenContent3(22);
        CancelButton = new ScreenContent3(23);
        FoundItem = new ScreenContent3(24);
        RemoveDialogButton = new ScreenContent3(25);
        DismissButton = new ScreenContent3(26);
        ConfirmButton = new ScreenContent3(27);
        ConfirmDialogButton = new ScreenContent3(28);
        CloseButton = new ScreenContent3(29);
    }

    /**
     * Any int is accepted. An index without a case renders the close label.
     */
    public ScreenContent3(int id) { this.index = id; }

    /**
     * Cancel label for a text button. It draws the same thing as DismissButton (26).
     */
    private Object buildCancelButton(Object p1, Object p2, Object p3) {
        ComposeHost TextButton = (ComposeHost) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        // The body is skipped only when the changed mask ANDed with 0x11 equals 0x10 and the
        // composer reports skipping. Every other mask value emits the text again.
        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Dialog.text(Messages.get("common.cancel"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    /**
     * Section title for the found list item. The receiver is the lazy item scope, not a button
     * host.
     */
    private Object buildFoundItem(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");

        if ((($dirty & 0x11) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeUtilsKt.sectionTitle(Messages.get("connect.found"), $composer, 0);
        }

        return Unit.INSTANCE;
    }

    /**
     * Remove label in the dialog. It uses its own dialog colour and bold weight, which sets it
     * apart from the plain remove button (21).
     */
    private Object buildRemoveDialogButton(Object p1, Object p2, Object p3) {
        ComposeHost TextButton = (ComposeHost) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Dialog.text(Messages.get("garage.remove"), null, AppColors.removeDialogLabel, 0, null, TextWeight.bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196608, 0, 131034);
        }

        return Unit.INSTANCE;
    }

    /**
     * Same cancel label as buildCancelButton; they are kept as two separate indices.
     */
    private Object buildDismissButton(Object p1, Object p2, Object p3) {
        ComposeHost TextButton = (ComposeHost) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Dialog.text(Messages.get("common.cancel"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    /**
     * Same OK label as buildConfirmButton and case 22.
     */
    private Object buildOkButton(Object p1, Object p2, Object p3) {
        ComposeHost TextButton = (ComposeHost) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Dialog.text(Messages.get("common.ok"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    /**
     * Same OK label as buildOkButton and case 22.
     */
    private Object buildConfirmButton(Object p1, Object p2, Object p3) {
        ComposeHost TextButton = (ComposeHost) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Dialog.text(Messages.get("common.ok"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    // Each instance renders the composable content selected by its index.
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Each case casts p1 to the receiver type its content expects. Passing another index's
        // receiver fails with a ClassCastException before anything is drawn.
        switch (index) {
            case 0 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "<this>");

                // Index 0 emits nothing even when it is not skipping. Only the skip bookkeeping
                // runs.
                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // A fixed glyph at 22sp rather than a message key, so this label does not
                    // change with the language.
                    Dialog.text("\u2190", null, ColorValues.arrowColor, Units.sp(22), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                }

                return Unit.INSTANCE;
            }
            case 2 -> {
                ColumnContent AppCard = (ColumnContent) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (($changed & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Layout: a row spaced 12 apart holding a round 42-unit badge with a 22-unit
                    // info icon, followed by the title. Below it comes one numbered row per step.
                    VerticalAlign rowAlign = Alignments.rowAlignment;
                    RowArrangement arrangement = Arrangements.rowStart;
                    SpacedArrangement spacing = new SpacedArrangement(12);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    RowPolicy rowPolicy = Rows.measurePolicy(spacing, rowAlign, $composer, 54);
                    int keyHash = $composer.compoundKeyHash;
                    LocalMap localMap = $composer.currentLocalMap();

                    UiModifier rowModifier = Materializer.materialize($composer, modifier);
                    NodeFactory.companion.getClass();

                    NodeConstructor constructor = NodeSetters.constructor;
                    // Every startReusableNode here is closed by exactly one end(true) later.
                    // Moving an end call changes which node the following content belongs to.
                    $composer.startReusableNode();

                    // A node is created on first insertion and reused on recomposition. Both paths
                    // then apply the same setters.
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    ComposerUtils.set($composer, rowPolicy, setPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposerUtils.set($composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;

                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not written again.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(keyHash));
                        $composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }

                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerUtils.set($composer, rowModifier, setModifier);
                    // The badge modifier is built from the bare modifier, not from the row's
                    // materialized one, so the row's own modifier is not applied to the badge a
                    // second time.
                    UiModifier badge = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, 42), AppColors.introBadgeBackground, Shapes.round);
                    BoxAlign boxAlign = Alignments.boxAlignment;
                    BoxPolicy boxPolicy = Boxes.measurePolicy(boxAlign, false);
                    int boxKeyHash = $composer.compoundKeyHash;
                    LocalMap boxLocalMap = $composer.currentLocalMap();
                    UiModifier boxModifier = Materializer.materialize($composer, badge);
                    $composer.startReusableNode();

                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposerUtils.set($composer, boxPolicy, setPolicy);
                    ComposerUtils.set($composer, boxLocalMap, setLocalMap);

                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        $composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }

                    ComposerUtils.set($composer, boxModifier, setModifier);
                    VectorImage infoIcon = Icons_InfoOutline.infoOutline();
                    long tint = AppColors.badgeContent;
                    IconView.draw(infoIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), tint, $composer, 432, 0);

                    // Closes the badge box. The title that follows is a row sibling of the badge,
                    // not inside it.
                    $composer.end(true);
                    String title = Messages.get("connect.intro_title");
                    ComposeUtilsKt.sectionTitle(title, $composer, 0);

                    // Closes the intro row. The step rows are emitted after it, outside the row.
                    $composer.end(true);
                    // The steps come from one message, split into lines. Blank lines are dropped
                    // before numbering, so they never take up a step number.
                    Iterable iterable = SequencesKt.toList(StringsKt.lineSequence(Messages.get("connect.intro_steps")));
                    ArrayList arrayList = new ArrayList();

                    for (Object o : iterable) {
                        if (!StringsKt.isBlank((String) o)) {
                            arrayList.add(o);
                        }
                    }

                    // index counts the steps already drawn. The badge shows index + 1, so the
                    // first kept line is 1.
                    Iterator<Object> iterator = arrayList.iterator();
                    int index = 0;

                    while (iterator.hasNext()) {
                        // Example: "1. Plug in", a blank line, then "2) Turn key" gives two rows
                        // with badges 1 and 2 and the texts "Plug in" and "Turn key".
                        int stepNumber = index + 1;

                        // index can only go negative through int overflow after Integer.MAX_VALUE
                        // steps. That case throws instead of drawing a wrong number.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            // Each step row is spaced 10 apart and holds a 24-unit round badge
                            // with a 1-unit border, then the stripped text.
                            String step = (String) iterator.next();
                            RowArrangement stepArrangement = Arrangements.rowStart;

                            RowPolicy stepRowPolicy = Rows.measurePolicy(new SpacedArrangement(10), rowAlign, $composer, 54);
                            int stepKeyHash = $composer.compoundKeyHash;
                            LocalMap stepLocalMap = $composer.currentLocalMap();

                            UiModifier stepModifier = Materializer.materialize($composer, modifier);
                            NodeFactory.companion.getClass();

                            NodeConstructor stepConstructor = NodeSetters.constructor;
                            $composer.startReusableNode();

                            if ($composer.inserting) {
                                $composer.createNode(stepConstructor);
                            } else {
                                $composer.useNode();
                            }

                            NodeSetter stepSetPolicy = NodeSetters.setMeasurePolicy;
                            ComposerUtils.set($composer, stepRowPolicy, stepSetPolicy);
                            NodeSetter stepSetLocalMap = NodeSetters.setLocalMap;
                            ComposerUtils.set($composer, stepLocalMap, stepSetLocalMap);

                            NodeSetter stepSetKeyHash = NodeSetters.setCompositeKeyHash;

                            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), stepKeyHash)) {
                                $composer.updateRememberedValue(Integer.valueOf(stepKeyHash));
                                $composer.apply(Integer.valueOf(stepKeyHash), stepSetKeyHash);
                            }

                            NodeSetter stepSetModifier = NodeSetters.setModifier;
                            ComposerUtils.set($composer, stepModifier, stepSetModifier);
                            UiModifier size = androidx.compose.foundation.layout.c_2.k(modifier, 24);
                            long background = AppColors.stepBadgeBackground;
                            RoundShape shape = Shapes.round;
                            UiModifier border = Borders.border(androidx.compose.foundation.a_2.b(size, background, shape), 1, AppColors.stepBadgeBorder, shape);

                            BoxPolicy stepBoxPolicy = Boxes.measurePolicy(boxAlign, false);
                            int badgeKeyHash = $composer.compoundKeyHash;
                            LocalMap badgeLocalMap = $composer.currentLocalMap();
                            UiModifier badgeModifier = Materializer.materialize($composer, border);
                            $composer.startReusableNode();

                            if ($composer.inserting) {
                                $composer.createNode(stepConstructor);
                            } else {
                                $composer.useNode();
                            }

                            ComposerUtils.set($composer, stepBoxPolicy, stepSetPolicy);
                            ComposerUtils.set($composer, badgeLocalMap, stepSetLocalMap);

                            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), badgeKeyHash)) {
                                $composer.updateRememberedValue(Integer.valueOf(badgeKeyHash));
                                $composer.apply(Integer.valueOf(badgeKeyHash), stepSetKeyHash);
                            }

                            ComposerUtils.set($composer, badgeModifier, stepSetModifier);
                            // The badge number comes from the step's position, not from the text.
                            // A first kept line written as "3. Check" still shows 1.
                            String stepIndex = String.valueOf(stepNumber);
                            long sp = Units.sp(12);
                            Dialog.text(stepIndex, null, AppColors.badgeContent, sp, null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);

                            // Closes the badge box only. The step text is added to the step row,
                            // beside the badge.
                            $composer.end(true);
                            // Strip a leading "1." or "1)" numbering from the step text
                            Pattern pattern = Pattern.compile("^\\s*\\d+[.)]\\s*");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(step, "input");
                            // The pattern matches only at the start of the line: optional
                            // whitespace, one or more digits, a single '.' or ')', then
                            // whitespace. "  12)  Start" becomes "Start". A line that is only "4."
                            // becomes empty but still gets its own badge.
                            String replaceAll = pattern.matcher(step).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                            ComposeUtilsKt.plainText(replaceAll, 0L, null, $composer, 0, 6);

                            // Closes this step's row, so the next step starts a new row at the
                            // same level.
                            $composer.end(true);
                            // Advanced only after the row is closed. An exception in the row
                            // leaves the count unchanged.
                            index = stepNumber;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 4 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                // Written as the negation of the usual skip test. The text is drawn unless both
                // skip conditions hold.
                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("vehicle.change_brand"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("vehicle.set_model"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5 -> {
                ColumnContent AppCard = (ColumnContent) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    VerticalAlign rowAlign = Alignments.rowAlignment;
                    RowArrangement arrangement = Arrangements.rowStart;
                    SpacedArrangement spacing = new SpacedArrangement(10);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;

                    RowPolicy rowPolicy = Rows.measurePolicy(spacing, rowAlign, $composer, 54);

                    int keyHash = $composer.compoundKeyHash;
                    LocalMap localMap = $composer.currentLocalMap();
                    UiModifier rowModifier = Materializer.materialize($composer, modifier);
                    NodeFactory.companion.getClass();

                    NodeConstructor constructor = NodeSetters.constructor;
                    $composer.startReusableNode();

                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    ComposerUtils.set($composer, rowPolicy, setPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    ComposerUtils.set($composer, localMap, setLocalMap);

                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;

                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(keyHash));
                        $composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }

                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerUtils.set($composer, rowModifier, setModifier);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;

                    VectorImage garageIcon = Icons_InfoOutline.garageIcon();
                    long tint = AppColors.garageIconTint;
                    IconView.draw(garageIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), tint, $composer, 432, 0);

                    // Makes the text column fill the width left in the row, so the status icon is
                    // pushed to the trailing edge.
                    UiModifier weighted = rowScope.fillWeight(true);

                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.columnTop, Alignments.columnAlignment, $composer, 0);

                    int columnKeyHash = $composer.compoundKeyHash;
                    LocalMap columnLocalMap = $composer.currentLocalMap();
                    // Layout: row (spaced 10) of garage icon, weighted column, status icon. The
                    // column holds the bold-ish title and the hint.
                    UiModifier columnModifier = Materializer.materialize($composer, weighted);

                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposerUtils.set($composer, columnPolicy, setPolicy);
                    ComposerUtils.set($composer, columnLocalMap, setLocalMap);

                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        $composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                    }

                    ComposerUtils.set($composer, columnModifier, setModifier);

                    String title = Messages.get("garage.in_garage");
                    long fontSize = Units.sp(15);
                    TextWeight weight = TextWeight.semiBold;
                    Dialog.text(title, null, AppColors.titleText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, $composer, 199680, 0, 131026);

                    String hint = Messages.get("garage.in_garage_hint");
                    ComposeUtilsKt.bodyText(hint, null, $composer, 0, 2);

                    // Closes the column. The status icon after it belongs to the row, not the
                    // column.
                    $composer.end(true);
                    VectorImage statusIcon = Messages.statusIcon();

                    long secondary = AppColors.secondaryText;
                    IconView.draw(statusIcon, null, null, secondary, $composer, 48, 4);

                    // Closes the row opened at the start of this case.
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    String label = Messages.get("garage.add_title");
                    Dialog.text(label, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("modules.deep"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    // The PDF icon is built once and cached
                    VectorImage pdfIcon = Messages.pdfIcon;
                    // Built once on first use and stored in Messages.pdfIcon. Later compositions
                    // reuse the stored image, so changes to the path below only show up while that
                    // field is still null.
                    if (pdfIcon == null) {
                        // Path coordinates are in a 24 by 24 viewport, matching the declared size.
                        // Every subpath is closed and filled with the one black brush; the draw
                        // call replaces it with the tint.
                        VectorImageBuilder builder = new VectorImageBuilder("Outlined.PictureAsPdf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFill = VectorDefaults.pathFill;

                        SolidBrush brush = new SolidBrush(ColorValues.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(20.0f, 2.0f);
                        path.lineTo(8.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(20.0f, 16.0f);
                        path.lineTo(8.0f, 16.0f);
                        path.lineTo(8.0f, 4.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(4.0f, 6.0f);
                        path.lineTo(2.0f, 6.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(4.0f, 20.0f);
                        path.lineTo(4.0f, 6.0f);
                        path.close();
                        path.moveTo(16.0f, 12.0f);
                        path.lineTo(16.0f, 9.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.close();
                        path.moveTo(14.0f, 9.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.lineTo(14.0f, 9.0f);
                        path.close();
                        path.moveTo(18.0f, 11.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(-1.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.lineTo(18.0f, 9.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.lineTo(19.0f, 8.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.close();
                        path.moveTo(10.0f, 11.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(12.0f, 9.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(9.0f, 8.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(10.0f, 9.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(1.0f);
                        path.horizontalLineToRelative(-1.0f);
                        path.lineTo(10.0f, 9.0f);
                        path.close();

                        // All subpaths go into one path node list, so they are filled together
                        // with one brush.
                        VectorImageBuilder.addPath(builder, path.nodes, 0, brush);
                        pdfIcon = builder.build();
                        // Stored only after build succeeds. A failure above leaves the field null,
                        // and the build is tried again on the next composition.
                        Messages.pdfIcon = pdfIcon;
                    }

                    long tint = AppColors.accent;
                    IconView.draw(pdfIcon, null, androidx.compose.foundation.layout.c_2.k(EmptyModifier.INSTANCE, 18), tint, $composer, 432, 0);

                    // The leading space keeps the label from touching the 18-unit icon drawn just
                    // before it, in the same tint.
                    String label = " ".concat(Messages.get("report.pdf"));
                    Dialog.text(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("results.google"), null, AppColors.accent, Units.sp(13), null, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, null, $composer, 3072, 3456, 118770);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10 -> {
                ColumnContent AppCard = (ColumnContent) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    ComposeUtilsKt.bodyText(Messages.get("check.intro"), null, $composer, 0, 2);

                    // The free-tier note is shown only when PremiumStore reports no premium. This
                    // is checked on every composition that is not skipped.
                    if (!PremiumStore.isPremium()) {
                        ComposeUtilsKt.bodyText(Messages.get("check.free_note"), null, $composer, 0, 2);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11 -> {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The card body comes from ScreenLambdas. Indices 11, 13, 14 and 16 differ
                    // only in which content lambda they pass.
                    ComposeUtilsKt.contentCard(null, null, 0L, 0, 0, 0, ScreenLambdas.listItemOneContent, $composer, 1572864, 63);
                }

                return Unit.INSTANCE;
            }
            case 12 -> {
                ColumnContent AppCard = (ColumnContent) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {

                    String intro = Messages.get("garage.intro");
                    ComposeUtilsKt.bodyText(intro, null, $composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.contentCard(null, null, 0L, 0, 0, 0, ScreenLambdas.listItemThreeContent, $composer, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 14 -> {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.contentCard(null, null, 0L, 0, 0, 0, ScreenLambdas.listItemTwoContent, $composer, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 15 -> {
                ColumnContent AppCard = (ColumnContent) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.plainText(Messages.get("garage.empty"), 0L, null, $composer, 0, 6);
                }

                return Unit.INSTANCE;
            }
            case 16 -> {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.contentCard(null, null, 0L, 0, 0, 0, ScreenLambdas.listItemFourContent, $composer, 1572864, 63);
                }

                return Unit.INSTANCE;
            }
            case 17 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10 && $composer.getSkipping())) {
                    Dialog.text(Messages.get("garage.edit"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("garage.service_clear"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("garage.service_set"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20 -> {
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {

                    String header = Messages.get("garage.history");
                    long fontSize = Units.sp(13);
                    long color = AppColors.secondaryText;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float start;
                    // Only start and top get 4. End and bottom are 0.
                    float top = start = 4;
                    Dialog.text(header, androidx.compose.foundation.layout.b_2.j(modifier, start, top, 0.0f, 0.0f, 12), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
                }

                return Unit.INSTANCE;
            }
            case 21 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    Dialog.text(Messages.get("garage.remove"), null, AppColors.removeLabel, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22 -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Dialog.text(Messages.get("common.ok"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            case 23 -> {
                // Indices 23 to 28 hand the same three arguments to a private builder and return
                // its result unchanged.
                Object result = buildCancelButton(p1, p2, p3);
                return result;
            }
            case 24 -> {
                Object result = buildFoundItem(p1, p2, p3);
                return result;
            }
            case 25 -> {
                Object result = buildRemoveDialogButton(p1, p2, p3);
                return result;
            }
            case 26 -> {
                Object result = buildDismissButton(p1, p2, p3);
                return result;
            }
            case 27 -> {
                Object result = buildOkButton(p1, p2, p3);
                return result;
            }
            case 28 -> {
                Object result = buildConfirmButton(p1, p2, p3);
                return result;
            }
            // Serves CloseButton (29) and any index without a case.
            default -> {
                ComposeHost TextButton = (ComposeHost) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Dialog.text(Messages.get("common.close"), null, 0, 0, null, null, null, 0, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
