/*
 * Composable two-argument lambda that renders a string captured at construction, with kind
 * selecting the presentation. Kinds 0, 1, 2, 5 and any other value draw the string as plain Text
 * with default styling. Kind 3 wraps it in a column that scrolls vertically, and kind 4 draws it
 * at 11 sp in a monospace font. Every branch first checks the changed flags and skips when Compose
 * reports that nothing needs redrawing.
 */
package app.screens;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TitledContent implements Function2 {
    /**
     * Selects the branch; any value outside 0 to 5 behaves like the plain Text branches.
     */
    public final int kind;
    public final String title;

    public TitledContent(String str, int kind) {
        this.kind = kind;
        this.title = str;
    }

    /**
     * changed holds Compose bit flags and only the low two bits are checked: 2 allows a skip,
     * while 0 or 3 forces a redraw.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        String str = this.title;
        switch (kind) {
            case 0:
                int flags = ((Number) changed).intValue();
                Composer composer = (Composer) composerObject;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 131070 sets every bit from 1 to 16, so every argument except the string
                    // itself is left at its default.
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                int flags2 = ((Number) changed).intValue();
                Composer composer2 = (Composer) composerObject;
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                int flags3 = ((Number) changed).intValue();
                Composer composer3 = (Composer) composerObject;
                if ((flags3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                int flags4 = ((Number) changed).intValue();
                Composer composer4 = (Composer) composerObject;
                if ((flags4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierRoot = Modifier.Companion;
                    // The scroll state is remembered with offset 0, so the scroll position
                    // survives recomposition; true enables scrolling.
                    Modifier scrolledModifier = ScrollKt.verticalScroll(modifierRoot, ScrollKt.rememberScrollState(0, composer4, 0, 1), true, null, false);
                    // A column with top arrangement and start alignment holds the text.
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    // The key hash and locals are read before the node opens, because the setters
                    // below attach them to it.
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer4, scrolledModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node order matters. After startReusableNode comes createNode when inserting
                    // or useNode otherwise, then the setters. The node stays open until endNode(),
                    // so the text below becomes its child.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeCalls.set_impl(composer4, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer4, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one, so an unchanged hash causes no apply on recomposition.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer4.updateRememberedValue(Integer.valueOf(keyHash));
                        composer4.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    ComposeCalls.set_impl(composer4, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Emitted while the column node is open, so the text becomes the column's only
                    // child and is the content that scrolls.
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    composer4.endNode();
                }
                return Unit.INSTANCE;
            case 4:
                int flags5 = ((Number) changed).intValue();
                Composer composer5 = (Composer) composerObject;
                if ((flags5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    FontFamily typeface = FontFamily.Companion.getMonospace();
                    long fontSize = TextUnitKt.getSp(11);
                    // 130998 is 131070 with the bits 8 and 64 cleared, matching the positions of
                    // fontSize and typeface, the two arguments this branch passes explicitly.
                    ComposeCalls.Text(str, null, 0L, fontSize, null, null, typeface, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 130998);
                }
                return Unit.INSTANCE;
            case 5:
                int flags6 = ((Number) changed).intValue();
                Composer composer6 = (Composer) composerObject;
                if ((flags6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                int flags7 = ((Number) changed).intValue();
                Composer composer7 = (Composer) composerObject;
                if ((flags7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
