/*
 * Provides a set of shared Compose content lambdas, each a public static instance whose index
 * picks what `invoke` renders. A caller passes an instance where a three-argument composable
 * lambda is expected: a receiver scope (a `RowScope` for button content, a `ColumnScope` for card
 * content or a `LazyItemScope` for list items), the current `Composer`, and an int of change
 * flags. Every branch first checks those flags and either skips to the group end, keeping what was
 * emitted before, or emits its content. Most branches emit one localized text through
 * `Messages.get`. The connect intro card (index 2) and the garage status card (index 5) build
 * nested row and box nodes by hand with explicit start and end calls on the composer. Indices 23
 * to 28 delegate to private helpers that follow the same skip-or-emit pattern.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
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
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import androidx.compose.material.icons.outlined.GarageKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.PictureAsPdfKt;
import app.i18n.Messages;
import app.core.PremiumStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
 * A raw `Function3` whose `invoke` receives the receiver scope, the composer and the flags as
 * plain objects and casts them itself. A wrong argument type therefore fails with a
 * `ClassCastException` at the cast, not at compile time. The only state is `index`, so one
 * instance can be passed to any number of call sites at once.
 */
public final class ScreenContent3 implements Function3 {
    /**
     * These fields are declared in a different order from the indices the static block assigns to
     * them, so behaviour follows the index, not the name or its place in this list. For example,
     * `EmptyContent` gets index 0, which emits nothing, and `CloseButton` gets index 29, which
     * reaches the default branch.
     */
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
     * Chosen once in the constructor and never changed; `invoke` switches on it for every call, so
     * one instance always renders the same content.
     */
    public final int index;
    static {
        // Each value from 0 to 29 is given to exactly one of the thirty fields. Indices 0 to 28
        // have their own switch case, and 29 is handled by the default branch.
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
     * Any int is accepted. A value with no matching case, such as 29 or a negative number, renders
     * the default "common.close" text.
     */
    public ScreenContent3(int id) { this.index = id; }

    /**
     * Content for index 23. It emits the same "common.cancel" text with the same arguments as
     * `buildDismissButton`, so the two render identically.
     */
    private Object buildCancelButton(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // The Kotlin intrinsic throws if the receiver scope is null, so a null first argument
        // stops here before anything is emitted.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        // Skipping needs both conditions. With flags 0x10, 0x10 & 0x11 equals 0x10, so if the
        // composer also reports it may skip, the earlier output is kept. With flags 0x11 or 0, the
        // masked value differs from 0x10 and the text is emitted again.
        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // No color or size is passed, unlike the accent-colored action labels further down, so
            // this label looks like the other plain dialog texts.
            ComposeCalls.Text(Messages.get("common.cancel"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        // Every path returns `Unit.INSTANCE` because the `Function3` contract needs an object
        // result even though the lambda only emits UI.
        return Unit.INSTANCE;
    }

    /**
     * Content for index 24. Its receiver is a `LazyItemScope`, so it is meant for a lazy list item
     * rather than a button.
     */
    private Object buildFoundItem(Object p1, Object p2, Object p3) {
        LazyItemScope item = (LazyItemScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");

        // This is the same skip test as in the button helpers; only the local variable is named
        // differently.
        if ((($dirty & 0x11) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Renders through the shared caption style helper instead of a bare `Text` call, so
            // its look follows that helper.
            ComposeUtilsKt.CaptionText(Messages.get("connect.found"), $composer, 0);
        }

        return Unit.INSTANCE;
    }

    /**
     * Content for index 25. It uses the same "garage.remove" key as index 21, but with
     * `removeDialogLabel` instead of `removeLabel` and with bold weight.
     */
    private Object buildRemoveDialogButton(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The bold weight and the dialog color are the only visible difference from the index
            // 21 label. The nonzero flag argument goes with the extra arguments passed here.
            ComposeCalls.Text(Messages.get("garage.remove"), null, AppColors.removeDialogLabel, 0, null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 196608, 0, 131034);
        }

        return Unit.INSTANCE;
    }

    /**
     * Content for index 26, identical in output to `buildCancelButton`.
     */
    private Object buildDismissButton(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text(Messages.get("common.cancel"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    /**
     * Content for index 27. It emits "common.ok" exactly as inline case 22 and
     * `buildConfirmButton` do.
     */
    private Object buildOkButton(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text(Messages.get("common.ok"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    /**
     * Content for index 28, the same output as `buildOkButton`.
     */
    private Object buildConfirmButton(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        if ((($changed & 0x11) == 0x10) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text(Messages.get("common.ok"), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    // Each instance renders the composable content selected by its index.
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The case labels are not in numeric order (4 comes before 3), which does not matter for a
        // switch. Inside case 2 a local named `index` hides this field, so any change there that
        // means the field must write `this.index`.
        switch (index) {
            // Index 0 emits nothing on either path. It still validates the receiver and honours
            // the skip flags, so it can fill a required content slot as an empty body.
            case 0 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "<this>");

                // Both outcomes fall through to the same return. The only effect of the skip
                // branch is telling the composer to jump past this group.
                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 1 renders a fixed glyph, not a localized string, so it looks the same in every
            // language.
            case 1 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The color is a fixed literal and the size is 22sp, so this label ignores the
                    // theme colors that the other button labels take from `AppColors`.
                    ComposeCalls.Text("\u2190", null, ColorKt.Color(4294967295L), TextUnitKt.getSp(22), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                }

                return Unit.INSTANCE;
            }
            // Index 2 builds a card body by hand. A row holds a round badge with an info icon next
            // to a title, and below it comes one numbered row for each non-blank line of the
            // "connect.intro_steps" message.
            case 2 -> {
                ColumnScope AppCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (($changed & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The header row centers its children vertically and puts 12 units between the
                    // badge and the title.
                    Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(12);
                    Modifier.Companion modifier = Modifier.Companion;
                    // This measure policy is created before the node starts because it must be
                    // attached to the node right after creation.
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spacing, rowAlign, $composer, 54);
                    // The key hash and local map are read before `startReusableNode`, so they
                    // describe the position where the new node is being placed.
                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();

                    // Turns the plain modifier into its final form for this composer before it is
                    // attached to the node.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifier);

                    // One constructor reference is reused for the row and its nested badge box,
                    // since both are plain layout nodes.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode here is closed by exactly one endNode() later.
                    // Moving an end call changes which node the following content belongs to.
                    $composer.startReusableNode();

                    // On the first composition a new node is created. On later passes the existing
                    // node at this slot is reused, and the setters below only update it.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    // The setter functions fetched here are reused for the nested box, so both
                    // nodes receive measure policy, locals, key hash and modifier in the same
                    // order.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl($composer, rowPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl($composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The key hash is written to the node only when the node is new or the hash
                    // remembered for this slot differs. This avoids a node update on every
                    // recomposition.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(keyHash));
                        $composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl($composer, rowModifier, setModifier);
                    // The badge is a 42-unit circle filled with `introBadgeBackground`. The size
                    // is applied first and then the background, clipped to the circle shape.
                    Modifier badge = ComposeCalls.background(ComposeCalls.size(modifier, 42), AppColors.introBadgeBackground, RoundedCornerShapeKt.getCircleShape());
                    Alignment boxAlign = Alignment.Companion.getCenter();
                    // A centering box policy keeps the icon in the middle of the badge.
                    MeasurePolicy boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(boxAlign, false);
                    int boxKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, badge);
                    // This second node opens inside the row, so the badge box becomes the row's
                    // first child.
                    $composer.startReusableNode();

                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposeCalls.set_impl($composer, boxPolicy, setPolicy);
                    ComposeCalls.set_impl($composer, boxLocalMap, setLocalMap);

                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        $composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }

                    ComposeCalls.set_impl($composer, boxModifier, setModifier);
                    ImageVector infoIcon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
                    long tint = AppColors.badgeContent;
                    // A 22-unit icon inside the 42-unit badge leaves a 10-unit margin on each
                    // side.
                    ComposeCalls.Icon(infoIcon, null, ComposeCalls.size(modifier, 22), tint, $composer, 432, 0);

                    // Closes the badge box, so the caption that follows becomes the row's second
                    // child and not part of the badge.
                    $composer.endNode();
                    String title = Messages.get("connect.intro_title");
                    // The title is the caption-styled "connect.intro_title" text shown beside the
                    // badge.
                    ComposeUtilsKt.CaptionText(title, $composer, 0);

                    // Closes the header row. The step rows built next are siblings of it inside
                    // the card's column, not children of the header.
                    $composer.endNode();
                    // The message is split into lines and blank ones are dropped. For example, "1.
                    // Plug in", "" and "2) Turn on" become two steps, so a blank line in the
                    // translation never shows up as an empty numbered row.
                    Iterable iterable = SequencesKt.toList(StringsKt.lineSequence(Messages.get("connect.intro_steps")));
                    ArrayList arrayList = new ArrayList();

                    for (Object o : iterable) {
                        if (!StringsKt.isBlank((String) o)) {
                            arrayList.add(o);
                        }
                    }

                    Iterator<Object> iterator = arrayList.iterator();
                    // This local counter, not the instance field, counts steps. It starts at 0 and
                    // increases once per rendered step.
                    int index = 0;

                    while (iterator.hasNext()) {
                        // The badge number is the step's position among non-blank lines plus one,
                        // not any number written in the text. A third non-blank line gets badge
                        // "3" even if its text begins with "5.".
                        int stepNumber = index + 1;

                        // The counter can only turn negative after wrapping past
                        // `Integer.MAX_VALUE` steps. In that case the Kotlin helper throws and the
                        // `throw null` is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else {
                            String step = (String) iterator.next();
                            Arrangement.Horizontal stepArrangement = Arrangement.INSTANCE.getStart();

                            // Each step row is centered vertically like the header but uses 10
                            // units of spacing instead of 12.
                            MeasurePolicy stepRowPolicy = ComposeCalls.rowMeasurePolicy(ComposeCalls.spacedBy(10), rowAlign, $composer, 54);
                            int stepKeyHash = $composer.getCompoundKeyHash();
                            CompositionLocalMap stepLocalMap = $composer.getCurrentCompositionLocalMap();

                            Modifier stepModifier = ComposedModifierKt.materializeModifier($composer, modifier);

                            Function0 stepConstructor = ComposeUiNode.Companion.getConstructor();
                            $composer.startReusableNode();

                            if ($composer.getInserting()) {
                                $composer.createNode(stepConstructor);
                            } else {
                                $composer.useNode();
                            }

                            Function2 stepSetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeCalls.set_impl($composer, stepRowPolicy, stepSetPolicy);
                            Function2 stepSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeCalls.set_impl($composer, stepLocalMap, stepSetLocalMap);

                            Function2 stepSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), stepKeyHash)) {
                                $composer.updateRememberedValue(Integer.valueOf(stepKeyHash));
                                $composer.apply(Integer.valueOf(stepKeyHash), stepSetKeyHash);
                            }

                            Function2 stepSetModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposeCalls.set_impl($composer, stepModifier, stepSetModifier);
                            // The step badge is a 24-unit circle. The background is drawn first,
                            // then a 1-unit `stepBadgeBorder` ring in the same circle shape.
                            Modifier size = ComposeCalls.size(modifier, 24);
                            long background = AppColors.stepBadgeBackground;
                            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                            Modifier border = ComposeCalls.border(ComposeCalls.background(size, background, shape), 1, AppColors.stepBadgeBorder, shape);

                            // It uses the same centering alignment as the header badge, so the
                            // number is centered in its circle.
                            MeasurePolicy stepBoxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(boxAlign, false);
                            int badgeKeyHash = $composer.getCompoundKeyHash();
                            CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
                            Modifier badgeModifier = ComposedModifierKt.materializeModifier($composer, border);
                            // This opens the badge box as the first child of the step row. It is
                            // closed after the number text and before the step text.
                            $composer.startReusableNode();

                            if ($composer.getInserting()) {
                                $composer.createNode(stepConstructor);
                            } else {
                                $composer.useNode();
                            }

                            ComposeCalls.set_impl($composer, stepBoxPolicy, stepSetPolicy);
                            ComposeCalls.set_impl($composer, badgeLocalMap, stepSetLocalMap);

                            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), badgeKeyHash)) {
                                $composer.updateRememberedValue(Integer.valueOf(badgeKeyHash));
                                $composer.apply(Integer.valueOf(badgeKeyHash), stepSetKeyHash);
                            }

                            ComposeCalls.set_impl($composer, badgeModifier, stepSetModifier);
                            String stepIndex = String.valueOf(stepNumber);
                            long sp = TextUnitKt.getSp(12);
                            // The number is drawn bold at 12sp in `badgeContent`, the same color
                            // as the header icon.
                            ComposeCalls.Text(stepIndex, null, AppColors.badgeContent, sp, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);

                            // Closes the number badge, so the step text that follows sits beside
                            // the badge in the row.
                            $composer.endNode();
                            // Strip a leading "1." or "1)" numbering from the step text
                            Pattern pattern = Pattern.compile("^\\s*\\d+[.)]\\s*");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            Intrinsics.checkNotNullParameter(step, "input");
                            // The anchored pattern removes only numbering at the very start of the
                            // line. "  2) Turn on" becomes "Turn on", "Turn on" stays unchanged,
                            // and a line with no match keeps its original text.
                            String replaceAll = pattern.matcher(step).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                            // The cleaned text uses the shared styled-text helper with its default
                            // arguments.
                            ComposeUtilsKt.StyledText(replaceAll, 0L, null, $composer, 0, 6);

                            // Closes the step row. It must follow the text so that each step's
                            // badge and text share one row.
                            $composer.endNode();
                            // Moves the counter to the number just shown, so the next step gets
                            // the following number.
                            index = stepNumber;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Index 4 shows the "vehicle.change_brand" label in the accent color.
            case 4 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                // This is the same skip test as elsewhere written the other way around: it renders
                // unless the masked flags equal 0x10 and the composer is skipping.
                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("vehicle.change_brand"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 3 shows the "vehicle.set_model" label, styled exactly like index 4.
            case 3 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("vehicle.set_model"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 5 builds one row: a garage icon, a column with a title and a hint that takes
            // the remaining width, and a trailing chevron.
            case 5 -> {
                ColumnScope AppCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // There are 10 units between icon, text column and chevron, and everything is
                    // centered vertically.
                    Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(10);
                    Modifier.Companion modifier = Modifier.Companion;

                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spacing, rowAlign, $composer, 54);

                    int keyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifier);

                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // This opens the outer row. It is closed by the last `endNode` in this branch,
                    // after the chevron.
                    $composer.startReusableNode();

                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl($composer, rowPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl($composer, localMap, setLocalMap);

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(keyHash));
                        $composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }

                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl($composer, rowModifier, setModifier);
                    // The lambda's receiver is the card's `ColumnScope`, so the shared row scope
                    // instance supplies `weight` for children of the row built here.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

                    ImageVector garageIcon = GarageKt.getGarage(Icons.Outlined.INSTANCE);
                    long tint = AppColors.garageIconTint;
                    // A 22-unit garage icon tinted `garageIconTint` is the row's first child.
                    ComposeCalls.Icon(garageIcon, null, ComposeCalls.size(modifier, 22), tint, $composer, 432, 0);

                    // A weight of 1.0 with fill set to true lets the text column take all width
                    // left after the icon and chevron, which pushes the chevron to the end.
                    Modifier weighted = rowScope.weight(Modifier.Companion, 1.0f, true);

                    // The column stacks the title above the hint, aligned to the top and start.
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

                    int columnKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, weighted);

                    // The column node reuses the row's constructor and setters, so it is set up
                    // the same way as its parent.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }

                    ComposeCalls.set_impl($composer, columnPolicy, setPolicy);
                    ComposeCalls.set_impl($composer, columnLocalMap, setLocalMap);

                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                        $composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        $composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                    }

                    ComposeCalls.set_impl($composer, columnModifier, setModifier);

                    String title = Messages.get("garage.in_garage");
                    long fontSize = TextUnitKt.getSp(15);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    // The "garage.in_garage" title uses 15sp semibold in `titleText`, which sets
                    // it apart from the label-styled hint below.
                    ComposeCalls.Text(title, null, AppColors.titleText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, $composer, 199680, 0, 131026);

                    String hint = Messages.get("garage.in_garage_hint");
                    // The hint goes through the label helper, so its style matches the other intro
                    // texts in this class.
                    ComposeUtilsKt.LabelText(hint, null, $composer, 0, 2);

                    // Closes the text column before the chevron, so the chevron becomes the row's
                    // third child and not a third line of text.
                    $composer.endNode();
                    ImageVector statusIcon = ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE);

                    long secondary = AppColors.secondaryText;
                    // No size modifier is passed here, unlike the other icons, so the chevron
                    // keeps the icon's own default size.
                    ComposeCalls.Icon(statusIcon, null, null, secondary, $composer, 48, 4);

                    // Closes the outer row that was opened at the start of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 6 shows the "garage.add_title" label in the accent color.
            case 6 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    String label = Messages.get("garage.add_title");
                    ComposeCalls.Text(label, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 7 shows the "modules.deep" label in the accent color.
            case 7 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("modules.deep"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 8 places an icon and a label side by side in the button's row, both tinted
            // with the accent color.
            case 8 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    // The outlined PDF icon of material-icons-extended.
                    ImageVector pdfIcon = PictureAsPdfKt.getPictureAsPdf(Icons.Outlined.INSTANCE);

                    long tint = AppColors.accent;
                    // The icon is 18 units, smaller than the 22-unit icons in the cards, so it
                    // fits next to button text.
                    ComposeCalls.Icon(pdfIcon, null, ComposeCalls.size(Modifier.Companion, 18), tint, $composer, 432, 0);

                    // The leading space keeps a gap between the icon and the "report.pdf" text,
                    // since nothing else adds spacing between the two children.
                    String label = " ".concat(Messages.get("report.pdf"));
                    ComposeCalls.Text(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 9 shows the "results.google" label at 13sp in the accent color, smaller than
            // the other action labels.
            case 9 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("results.google"), null, AppColors.accent, TextUnitKt.getSp(13), null, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, null, $composer, 3072, 3456, 118770);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 10 is card content: the "check.intro" text, optionally followed by a second
            // note.
            case 10 -> {
                ColumnScope AppCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {

                    ComposeUtilsKt.LabelText(Messages.get("check.intro"), null, $composer, 0, 2);

                    // The "check.free_note" line is added only when `PremiumStore.isPremium()`
                    // returns false, so premium users see just the intro text.
                    if (!PremiumStore.isPremium()) {
                        ComposeUtilsKt.LabelText(Messages.get("check.free_note"), null, $composer, 0, 2);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 11 is list item content; together with 13, 14 and 16 it wraps a chip around a
            // different body.
            case 11 -> {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The card body comes from SniffComposables. Indices 11, 13, 14 and 16 differ
                    // only in which content lambda they pass.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, SniffComposables.composable17, $composer, 1572864, 63);
                }

                return Unit.INSTANCE;
            }
            // Index 12 is card content made of the single "garage.intro" label.
            case 12 -> {
                ColumnScope AppCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {

                    String intro = Messages.get("garage.intro");
                    ComposeUtilsKt.LabelText(intro, null, $composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Index 13 is list item content; see index 11.
            case 13 -> {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, SniffComposables.composable01, $composer, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Index 14 is list item content; see index 11.
            case 14 -> {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, SniffComposables.composable19, $composer, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Index 15 is card content shown in place of garage entries; it renders the
            // "garage.empty" text in the styled-text helper's defaults.
            case 15 -> {
                ColumnScope AppCard = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.StyledText(Messages.get("garage.empty"), 0L, null, $composer, 0, 6);
                }

                return Unit.INSTANCE;
            }
            // Index 16 is list item content; see index 11.
            case 16 -> {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, SniffComposables.composable21, $composer, 1572864, 63);
                }

                return Unit.INSTANCE;
            }
            // Index 17 shows the "garage.edit" label in the accent color.
            case 17 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                // Negating the whole conjunction is equivalent to the negated-parts form used in
                // other cases, so the skip behaviour is the same.
                if (!((n & 0x11) == 0x10 && $composer.getSkipping())) {
                    ComposeCalls.Text(Messages.get("garage.edit"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 18 shows the "garage.service_clear" label in the accent color.
            case 18 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("garage.service_clear"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 19 shows the "garage.service_set" label in the accent color.
            case 19 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("garage.service_set"), null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 20 is a list item header with the "garage.history" text in secondary color at
            // 13sp.
            case 20 -> {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {

                    String header = Messages.get("garage.history");
                    long fontSize = TextUnitKt.getSp(13);
                    long color = AppColors.secondaryText;
                    Modifier.Companion modifier = Modifier.Companion;
                    float start;
                    // The chained assignment sets `start` and `top` both to 4.
                    float top = start = 4;
                    // The header is padded by 4 on its first two sides and 0 on the other two, so
                    // it sits slightly away from the list edge and from the item above.
                    ComposeCalls.Text(header, ComposeCalls.padding(modifier, start, top, 0.0f, 0.0f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
                }

                return Unit.INSTANCE;
            }
            // Index 21 shows "garage.remove" in `removeLabel` at normal weight, as opposed to the
            // bold dialog version at index 25.
            case 21 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if (!((n & 0x11) == 0x10) || !$composer.getSkipping()) {
                    ComposeCalls.Text(Messages.get("garage.remove"), null, AppColors.removeLabel, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Index 22 renders inline exactly what `buildOkButton` renders for index 27.
            case 22 -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(Messages.get("common.ok"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // Indices 23 to 28 hand the untouched arguments to helpers that do their own casts,
            // null check and skip test, and return the helper's result unchanged.
            case 23 -> {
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
            // This branch serves index 29 and any other value not listed, so an unexpected index
            // still shows a close label rather than failing.
            default -> {
                RowScope TextButton = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int n = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

                if ((n & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The "common.close" label is plain text with no color or size passed, like
                    // the other dialog texts.
                    ComposeCalls.Text(Messages.get("common.close"), null, 0, 0, null, null, null, 0, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
