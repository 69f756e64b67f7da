/*
 * Shared Compose building blocks for the app's screens: the colour theme, a screen scaffold,
 * styled text, badges, buttons, tiles, a score gauge and a bottom option bar, plus a filter over
 * read events and two vector icons that are built once and then cached. Every composable follows
 * the same pattern. It opens a restart group with a fixed key and folds a three-bit change state
 * per argument into a dirty mask, compared by value or by instance. It skips its body when every
 * slot is unchanged and the composer allows skipping. Otherwise it resolves omitted arguments and
 * emits children, either through the ComposeCalls forwarders or by building layout nodes directly
 * with startReusableNode, the set helper and endNode. Every start call must stay paired with its
 * end call in the same order, and endRestartGroup registers a block that can rerun the function
 * with its original changed and defaults words. Colours travel as packed longs from AppColors and
 * are turned into Color by the color and argb helpers.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.PremiumStore
import app.events.LazyContentLambda
import app.obd.Event
import app.obd.SortKeyComparator
import app.screens.AppColors
import app.screens.ButtonLabelContent
import app.screens.CardAnimationWrapper
import app.screens.ComposableBlock
import app.screens.ComposeWrapper
import app.screens.ErrorTextContent
import app.screens.EventChipsContent
import app.screens.FaultTitleContent
import app.screens.ForwardedComposable
import app.screens.LabelContent
import app.screens.LabelTextRecompose
import app.screens.NavItem
import app.screens.NavItemWrapper
import app.screens.ProgressRingPainter
import app.screens.ScreenScaffoldDefaults
import app.screens.ShareActionWrapper
import app.screens.SettingsIconContent
import app.screens.StatusBlock
import app.screens.StatusLabelContent
import app.screens.StatusLevel
import app.screens.TextContent
import app.screens.ThemeContent

/** A palette value (a Color's packed long, as AppColors holds it) as a Color. */
private fun color(value: Long): Color = Color(value.toULong())

/** A Color as the packed long that AppColors and the forwarders take. */
private fun argb(color: Color): Long = color.value.toLong()

/** Compose's Updater.set, for the inlined layout-node blocks. */
/** A TextUnit in sp as the packed long the Text forwarder takes. */
private fun spOf(value: Int): Long = value.sp.packedValue

/**
 * Writes one property of the layout node being emitted. The value is compared with the slot it
 * filled on the last pass, so the block runs only for a new node or a changed value; the new value
 * is then stored and the block is scheduled through composer.apply against the current node. Each
 * call reads and writes one slot, so a node must make the same set calls in the same order on
 * every pass, or later values would be compared with the wrong slots.
 */
private fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/**
 * Passes a save function and a restore function to listSaver. Both are cast to the function shapes
 * listSaver takes without any check, as the file-level UNCHECKED_CAST suppression allows. A
 * function whose real argument or return types differ therefore fails only when the saver runs.
 * The save side is called with the SaverScope as its first argument and must return a list, and
 * the restore side receives that same list back.
 */
fun createMeasurePolicy(v2Var: (Any?, Any?) -> Any?, objectRef: (Any?) -> Any?): Saver<Any?, Any> {
    return listSaver(v2Var as SaverScope.(Any?) -> List<Any?>, objectRef as (List<Any?>) -> Any?)
}

/**
 * Rethrows the exception held by a Result.Failure. Any other value, null included, returns normally.
 */
fun throwIfFailure(result: Any?) {
    // Result.Failure is kotlin.Result's internal holder for a failed outcome, reachable here
    // through the INVISIBLE_MEMBER suppression. A boxed successful value is the value itself, so
    // it falls through and returns normally.
    if (result is Result.Failure) {
        throw result.exception
    }
}
/** Background and foreground colours for a [StatusLevel]. */
fun getToneColors(tone: StatusLevel): Pair<Color, Color> {
    // Colours are chosen by ordinal, so reordering Tone's entries changes them, and an ordinal
    // above 4 throws NoWhenBranchMatchedException. The first colour is the background and the
    // second the foreground, which is how ToneText reads them.
    return when (tone.ordinal) {
        // Ordinal 0 uses the same highlight pair that TextBadge uses when highlighted is true.
        0 -> Pair(color(AppColors.highlightBackground), color(AppColors.highlight))
        1 -> Pair(color(AppColors.secondaryToneBackground), color(AppColors.secondaryTone))
        2 -> Pair(color(AppColors.tertiaryToneBackground), color(AppColors.tertiaryTone))
        // Ordinal 3 is TextBadge's fallback pair, accent on accentBackground.
        3 -> Pair(color(AppColors.accentBackground), color(AppColors.accent))
        // Ordinal 4 matches TextBadge's muted pair, textSecondary on mutedBackground.
        4 -> Pair(color(AppColors.mutedBackground), color(AppColors.textSecondary))
        else -> throw NoWhenBranchMatchedException()
    }
}
/** Icon button showing the settings gear. */
fun SettingsButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    // Bits 1-3 of changed form slot 0, which here is checked against a constant string, and bits
    // 4-6 form slot 1 for onClick. In each slot, 4 means changed and 2 means the same.
    composer.startRestartGroup(1539846318)
    var dirty = if ((changed and 6) == 0) (if (composer.changed("\u2699")) 4 else 2) or changed else changed
    // When the caller leaves onClick's slot at 0, the lambda instance is compared with the one
    // stored last time, giving 32 for a new instance and 16 for the same one.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // Mask 0x13 takes the force bit 0 and the low bit of slots 0 and 1. Target 18 requires both
    // slots to read "same" with no forced recomposition, so an unchanged onClick leaves the stored
    // TextButton in place.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // ((dirty shr 3) and 0xe) moves onClick's slot 1 bits down to slot 0, where the TextButton
        // takes its onClick. The button label is a remembered composable lambda keyed by the fixed
        // number and built from SettingsIconContent(25).
        ComposeCalls.TextButton(onClick, null, false, null, null, null, null, null, null,
            ComposeCalls.rememberComposableLambda(-2012285397, true, SettingsIconContent(25), composer, 54), composer,
            ((dirty shr 3) and 0xe) or 0x30000000, 510)
    }
    // endRestartGroup returns null when nothing inside the group can invalidate it. Otherwise the
    // scope stores a block made from onClick and the caller's original changed word, and Compose
    // runs that block to recompose just this button.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ComposeWrapper(onClick, changed, 1)) as (Composer, Int) -> Unit)
    }
}
/** Applies the app's colour scheme around [content]. */
fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(2053776344)
    // Only content takes part in the skip test. AppColors values are read again each time the body
    // runs, so a palette change appears only when something recomposes this group.
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val primary = AppColors.primary
        // onPrimary is the only fixed colour in the scheme, and every other role is read from
        // AppColors.
        val onPrimary = argb(Color.White)
        val background = AppColors.background
        val onBackground = AppColors.textPrimary
        val surface = AppColors.surface
        val surfaceVariant = AppColors.surfaceVariant
        val onSurfaceVariant = AppColors.textSecondary
        val outline = AppColors.outline
        val error = AppColors.error
        // darkColorScheme supplies the dark defaults for every colour not named here.
        // primary, onBackground, surface and surfaceVariant each fill more than one role.
        val scheme = darkColorScheme(
            primary = color(primary), onPrimary = color(onPrimary), secondary = color(primary),
            background = color(background), onBackground = color(onBackground), surface = color(surface),
            onSurface = color(onBackground), surfaceVariant = color(surfaceVariant),
            onSurfaceVariant = color(onSurfaceVariant), surfaceTint = color(primary), error = color(error),
            outline = color(outline), surfaceContainerHighest = color(surface),
            surfaceContainerLow = color(surfaceVariant)
        )
        // 3072 marks slot 3, the theme's content parameter, as static. The remembered lambda wraps
        // the caller's content in ThemeContent, so that content composes inside the MaterialTheme
        // built from this scheme.
        ComposeCalls.MaterialTheme(scheme, null, null,
            ComposeCalls.rememberComposableLambda(154939780, true, ThemeContent(content, 1), composer, 54), composer,
            3072, 6)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ComposeWrapper(content, changed, 0)) as (Composer, Int) -> Unit)
    }
}
/** Large screen title. */
fun ScreenTitle(str: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(832832390)
    // Slot 0 holds str, compared by value. A new string gives 4 and an equal one gives 2, so only
    // a changed title reaches the Text call below.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fontSize = spOf(22)
        val weight = FontWeight.SemiBold
        // The text is 22sp SemiBold in textPrimary. str's own bits stay in slot 0, and the
        // constant 0x30d80 marks slots 2, 3 and 5 (colour, size and weight) as static.
        ComposeCalls.Text(str, null, AppColors.textPrimary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, (dirty and 0xe) or 0x30d80, 0, 131026)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ScreenTitle, CircleBadge, CaptionText and HintText all restart through ErrorTextContent,
        // passing 0, 1, 2 and 3 respectively as its second argument.
        scope.updateScope((ErrorTextContent(changed, 0, str)) as (Composer, Int) -> Unit)
    }
}
/** Text inside a bordered circle. */
fun CircleBadge(str: String, composer: Composer, changed: Int) {
    // The Box is emitted by hand rather than through Box. Its modifier is 46dp square with an
    // accentBackground fill and a 1dp outline border, both drawn in the circle shape, and the text
    // is its only child.
    composer.startRestartGroup(-1564335986)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val sized = Modifier.size(46.dp)
        val color = AppColors.accentBackground
        val circle = CircleShape
        val badgeModifier = sized.background(color(color), circle).border(1.dp, color(AppColors.outline), circle)
        // Returns the measure policy for a Box that centres its children without passing minimum
        // constraints down to them.
        val boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        // The key hash, composition locals and materialized modifier are read before the node is
        // started, while the composer still sits in the parent group. The set calls below then
        // hand all three to the node.
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(badgeModifier)
        val factory = ComposeUiNode.Constructor
        // startReusableNode opens the node's group. On the first pass, inserting is true and
        // createNode builds the node with the factory, and on later passes useNode picks up the
        // existing node. The matching endNode comes after the children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        // The four setters run in the same order in every node this file emits: measure policy,
        // locals, key hash, modifier.
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        set(composer, materialized, ComposeUiNode.SetModifier)
        val fontSize = spOf(15)
        val weight = FontWeight.Bold
        // The badge text is 15sp Bold in accent. str's bits stay in slot 0, alongside the same
        // static bits ScreenTitle uses for colour, size and weight.
        ComposeCalls.Text(str, null, AppColors.accent, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
            composer, (dirty and 0xe) or 0x30d80, 3072, 122834)
        // Closes the Box opened by startReusableNode, so the Text above becomes its child.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ErrorTextContent(changed, 1, str)) as (Composer, Int) -> Unit)
    }
}
/** Full-width hint line on a tinted rounded background. */
fun HintText(str: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1043334856)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val color = AppColors.hintText
        val fontSize = spOf(14)
        // The hint is 14sp text in hintText. The modifier fills the width and draws the rounded
        // 10dp tint before the 8dp padding, so the padding lies inside the tinted area.
        ComposeCalls.Text(
            str,
            Modifier.fillMaxWidth(1.0f).background(color(AppColors.hintBackground), RoundedCornerShape(10.dp))
                .padding(8.dp),
            color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            (dirty and 0xe) or 0xd80, 0, 131056
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ErrorTextContent(changed, 3, str)) as (Composer, Int) -> Unit)
    }
}
/** "PREMIUM" or "FREE" plan badge. */
fun PlanBadge(isPremium: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1774860117)
    // isPremium is the only argument, and it is compared by value in slot 0.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(isPremium)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // corner serves as both the 8dp corner radius and the inner horizontal padding of the
        // badge.
        val corner = 8.0f
        val shape = RoundedCornerShape(corner.dp)
        val base = Modifier
        val badgeBackground: Modifier
        // Premium badges get a two-stop gradient fill in the rounded shape. Free badges get only a
        // 1dp border, so no fill is drawn behind the text.
        if (isPremium) {
            val stops = arrayOfNulls<Color>(2)
            val lightGold = argb(Color(4294370209L))
            stops[0] = color(lightGold)
            val gold = argb(Color(4291404874L))
            stops[1] = color(gold)
            val colors = listOf(*stops) as List<Color>
            // With TileMode.Clamp, points beyond either end of the gradient keep that end's
            // colour.
            badgeBackground = base.background(Brush.linearGradient(colors, Offset(0L), Offset(9187343241974906880L), TileMode.Clamp), shape)
        } else {
            badgeBackground = base.border(1.dp, Color(2583691263L), shape)
        }
        // The label, the background and the text colour all follow isPremium, so one Boolean flips
        // the whole look.
        val label = if (isPremium) "PREMIUM" else "FREE"
        val fontSize = spOf(11)
        val weight = FontWeight.Bold
        val letterSpacing = spOf(1)
        val textColor = argb(Color(if (isPremium) 4280950533L else 3875536895L))
        // The 6dp horizontal padding comes before the background and spaces the badge from its
        // neighbours. The 8dp by 3dp padding after the background sits inside the fill or border.
        ComposeCalls.Text(
            label,
            base.padding(horizontal = 6.dp).then(badgeBackground).padding(corner.dp, 3.dp),
            textColor, fontSize, null, weight, null, letterSpacing, null, null, 0L, 0, false, 1, 0, null, null,
            composer, 12782592, 3072, 122704
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the caller's changed word and isPremium.
        scope.updateScope((StatusBlock(changed, isPremium)) as (Composer, Int) -> Unit)
    }
}
/** Screen layout: gradient top bar, optional progress line and subtitle, background image, list content and optional bottom bar and footer. */
fun ScreenScaffold(
    title: String,
    subtitle: String?,
    onBack: (() -> Unit)?,
    actions: ((Any?, Any?, Any?) -> Unit)?,
    bottomBar: ((Any?, Any?, Any?) -> Unit)?,
    footer: ((Any?, Any?) -> Unit)?,
    content: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Slots hold title 0, subtitle 1, onBack 2, actions 3, bottomBar 4, footer 5 and content 6,
    // three bits each starting at bit 1. Bits 2, 3, 4 and 5 of defaults mark onBack, actions,
    // bottomBar and footer as omitted.
    composer.startRestartGroup(619846827)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    val onBackDefault = defaults and 4
    var onBackAction = onBack
    // An omitted argument has its slot forced to 0b11, so it never counts as changed. For example,
    // onBack's 0x180 fills bits 7-8.
    if (onBackDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
    }
    val actionsDefault = defaults and 8
    var topActions = actions
    if (actionsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
    }
    val bottomBarDefault = defaults and 0x10
    var bottomActions = bottomBar
    if (bottomBarDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottomBar)) 16384 else 8192)
    }
    val footerDefault = defaults and 0x20
    if (footerDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(footer)) 131072 else 65536)
    }
    // content is compared by instance into slot 6. A new lambda gives 0x100000 and the same one
    // gives 0x80000.
    val flags = if ((changed and 0x180000) == 0) dirty or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty
    val footerContent: ((Any?, Any?) -> Unit)?
    if ((flags and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        footerContent = footer
    } else {
        if (onBackDefault != 0) {
            onBackAction = null
        }
        // Defaults are applied only on the composing path. onBack, bottomBar and footer become
        // null, while actions becomes ScreenScaffoldDefaults.emptyActions, which keeps topActions
        // non-null for the invoke below. A caller that passes null actions without setting its
        // defaults bit reaches the !! with null.
        topActions = if (actionsDefault != 0) ScreenScaffoldDefaults.emptyActions as ((Any?, Any?, Any?) -> Unit) else topActions
        if (bottomBarDefault != 0) {
            bottomActions = null
        }
        footerContent = if (footerDefault != 0) null else footer
        val base = Modifier
        val fill = Modifier.fillMaxSize(1.0f)
        val stops = arrayOfNulls<Color>(3)
        // The screen background is a three-stop vertical gradient with AppColors.background in the
        // middle. An end y of infinity stretches the gradient over the full height of the filled
        // area.
        val black = argb(Color(4278190080L))
        stops[0] = color(black)
        val backgroundColor = AppColors.background
        stops[1] = color(backgroundColor)
        val bottomColor = argb(Color(4278654256L))
        stops[2] = color(bottomColor)
        val gradientColors = listOf(*stops) as List<Color>
        val gradientStart = Offset(0.0f, 0.0f)
        val gradientEnd = Offset(0.0f, Float.POSITIVE_INFINITY)
        val screenModifier = fill.background(Brush.linearGradient(gradientColors, gradientStart, gradientEnd, TileMode.Clamp), RectangleShape)
        // The outer column stacks, from the top: the bar, the optional progress line and subtitle,
        // the weighted content box, the optional bottom bar and the optional footer.
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(screenModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        set(composer, locals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        val setModifier = ComposeUiNode.SetModifier
        set(composer, materialized, setModifier)
        // The top bar is full width with a horizontal gradient from black through gradientMiddle
        // to gradientEnd. statusBarsPadding comes before height(56), so the 56dp row sits below
        // the status bar inset while the gradient also covers the inset.
        val barWidth = base.fillMaxWidth(1.0f)
        val barStops = arrayOfNulls<Color>(3)
        val barBlack = argb(Color(4278190080L))
        barStops[0] = color(barBlack)
        val barMiddle = AppColors.gradientMiddle
        barStops[1] = color(barMiddle)
        val barLast = AppColors.gradientEnd
        barStops[2] = color(barLast)
        val barColors = listOf(*barStops) as List<Color>
        val barStart = Offset(0.0f, 0.0f)
        val barEnd = Offset(Float.POSITIVE_INFINITY, 0.0f)
        val barModifier = barWidth.background(Brush.linearGradient(barColors, barStart, barEnd, TileMode.Clamp), RectangleShape)
            .statusBarsPadding().height(56.dp)
        val edge = 8.0f
        val paddedBar = barModifier.padding(horizontal = edge.dp)
        val centerVertically = Alignment.CenterVertically
        // The row places its children from the start edge and centres them vertically. The
        // trailing 48 marks the arrangement and alignment arguments as static.
        val barPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val barHash = composer.compoundKeyHash
        val barLocals = composer.currentCompositionLocalMap
        val barMaterialized = composer.materialize(paddedBar)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, barPolicy, setPolicy)
        set(composer, barLocals, setLocals)
        set(composer, barHash, setHash)
        set(composer, barMaterialized, setModifier)
        val rowScope = RowScopeInstance
        // The replace group lets the back button appear or disappear without shifting the slots of
        // the title, badge and actions after it.
        composer.startReplaceGroup(-1017225368)
        if (onBackAction != null) {
            // The back button is enabled only when subtitle is null, so it is disabled while the
            // progress line and subtitle are shown.
            val backEnabled = subtitle == null
            // ((flags shr 6) and 0xe) moves onBack's slot 2 bits down to slot 0, the button's
            // onClick.
            ComposeCalls.TextButton(onBackAction, null, backEnabled, null, null, null, null, null, null, ScreenScaffoldDefaults.backIcon,
                composer, ((flags shr 6) and 0xe) or 0x30000000, 506)
        }
        composer.endReplaceGroup()
        val white = argb(Color.White)
        val titleSize = spOf(20)
        val titleWeight = FontWeight.SemiBold
        // The title takes weight 1, filling whatever row width the button, badge and actions
        // leave. Without a back button it gets an extra 8dp start padding, so it sits 16dp from
        // the edge once the bar's own 8dp padding is added.
        ComposeCalls.Text(title,
            with(rowScope) { Modifier.weight(1.0f, true) }.padding(start = (if (onBackAction == null) edge else 0.0f).dp),
            white, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
            (flags and 0xe) or 0x30d80, 3120, 120784)
        // PremiumStore.isPremium() is read while this row composes. Passing changed 0 makes
        // PlanBadge compare the value itself.
        PlanBadge(PremiumStore.isPremium(), composer, 0)
        // The actions run inside the bar's RowScope. Shifting right by 6 moves actions' slot 3
        // bits into slot 1, and the 6 marks the scope argument in slot 0 as static.
        topActions!!.invoke(rowScope, composer, ((flags shr 6) and 0x70) or 6)
        composer.endNode()
        composer.startReplaceGroup(-1138614435)
        // The progress line and the subtitle appear together, and only when subtitle is non-null.
        if (subtitle != null) {
            ComposeCalls.LinearProgressIndicator(base.fillMaxWidth(1.0f), AppColors.primary, AppColors.progressTrack, 0,
                0.0f, composer, 438, 0)
            val subtitleColor = AppColors.textSecondary
            val subtitleSize = spOf(13)
            // The subtitle is padded 16dp by 6dp. ((flags shr 3) and 0xe) moves subtitle's slot 1
            // bits to slot 0, the Text's string.
            ComposeCalls.Text(subtitle, base.padding(16.dp, 6.dp), subtitleColor, subtitleSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                ((flags shr 3) and 0xe) or 0xdb0, 0, 131056)
        }
        composer.endReplaceGroup()
        // Weight 1 in the column gives this Box all the height left after the bar, the subtitle,
        // the bottom bar and the footer.
        val weightElement = with(ColumnScopeInstance) { Modifier.weight(1.0f, true) }
        val boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(weightElement)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, boxPolicy, setPolicy)
        set(composer, boxLocals, setLocals)
        set(composer, boxHash, setHash)
        set(composer, boxMaterialized, setModifier)
        val boxScope = BoxScopeInstance
        // The background image is emitted first in the Box, so the list draws over it. It is
        // centred, cropped, inset by 12dp and drawn at 0.13 alpha.
        val painter = ComposeCalls.painterResource(pl.mivotec.R.drawable.screen_background, composer, 0)
        val imageModifier = with(boxScope) { base.align(Alignment.Center) }.fillMaxWidth(1.0f)
        val gap = 12.0f
        ComposeCalls.Image(painter, null, imageModifier.padding(gap.dp), Alignment.Center, ContentScale.Crop, 0.13f,
            null, composer, 0, 0)
        val listFill = Modifier.fillMaxSize(1.0f)
        val inset = 16.0f
        val listPadding = PaddingValues(inset.dp, inset.dp, inset.dp, inset.dp)
        // gap (12dp) sets the image inset, the spacing between list items and the bottom bar's
        // vertical padding and spacing.
        val spacing = Arrangement.spacedBy(gap.dp)
        composer.startReplaceGroup(-1017181256)
        // Only the exact value 0x100000 in content's slot, the "different instance" state, counts
        // as a change. A same or static slot reuses the remembered wrapper.
        val contentChanged = if ((flags and 0x380000) == 1048576) 1 else 0
        var listContent = composer.rememberedValue()
        if (contentChanged != 0 || listContent === Composer.Empty) {
            // The list body is remembered as a LazyContentLambda over content. It is rebuilt when
            // content changed or when the slot still holds Composer.Empty on the first pass.
            listContent = LazyContentLambda(1, content)
            composer.updateRememberedValue(listContent)
        }
        val lazyContent = listContent as (Any?) -> Unit
        composer.endReplaceGroup()
        // The LazyColumn fills the Box, with 16dp content padding on every side and 12dp between
        // items.
        ComposeCalls.LazyColumn(listFill, null, listPadding, false, spacing, null, null, true, lazyContent, composer, 12607878,
            98)
        composer.endNode()
        composer.startReplaceGroup(-1138585333)
        if (bottomActions != null) {
            val bottomWidth = base.fillMaxWidth(1.0f)
            val surfaceColor = AppColors.surface
            val rectangle = RectangleShape
            // The navigationBarsPadding modifier is added to the bottom bar only when no footer follows it.
            val bottomModifier = bottomWidth.background(color(surfaceColor), rectangle).border(1.dp, color(AppColors.outline), rectangle)
                .then(if (footerContent == null) base.navigationBarsPadding() else base).padding(inset.dp, gap.dp)
            // The bottom actions are laid out in a row with 12dp between them, aligned to the top.
            val bottomPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.spacedBy(gap.dp), Alignment.Top, composer, 6)
            val bottomHash = composer.compoundKeyHash
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomMaterialized = composer.materialize(bottomModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            set(composer, bottomPolicy, setPolicy)
            set(composer, bottomLocals, setLocals)
            set(composer, bottomHash, setHash)
            set(composer, bottomMaterialized, setModifier)
            // Shifting right by 9 moves bottomBar's slot 4 bits into slot 1, beside the static
            // RowScope in slot 0.
            bottomActions.invoke(rowScope, composer, ((flags shr 9) and 0x70) or 6)
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1138573996)
        if (footerContent != null) {
            // Shifting right by 15 moves footer's slot 5 bits into slot 0. The footer is the
            // column's last child, below the bottom bar.
            footerContent.invoke(composer, (flags shr 15) and 0xe)
        }
        composer.endReplaceGroup()
        // Closes the outer screen column opened before the bar.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets the resolved actions, bars and footer together with the original
        // changed and defaults words, so on a restart the defaults bits are applied again in the
        // same way.
        scope.updateScope((ComposableBlock(title, subtitle, onBackAction, topActions, bottomActions, footerContent,
            content, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Shows str as 17sp SemiBold text in textPrimary. It follows ScreenTitle's pattern at a smaller
 * size and restarts through ErrorTextContent with index 2.
 */
fun CaptionText(str: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1028711854)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fontSize = spOf(17)
        val weight = FontWeight.SemiBold
        ComposeCalls.Text(str, null, AppColors.textPrimary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, (dirty and 0xe) or 0x30d80, 0, 131026)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ErrorTextContent(changed, 2, str)) as (Composer, Int) -> Unit)
    }
}
/**
 * kotlin's createFailure wraps the exception in a Result.Failure, the same holder that
 * throwIfFailure checks for and rethrows from.
 */
fun wrapFailure(exception: Throwable): Any {
    return createFailure(exception)
}
/** Small rounded label, coloured by [palettePreference] (highlighted) or [onClick] (muted). */
fun TextBadge(str: String, palettePreference: Boolean, onClick: Boolean, composer: Composer, changed: Int, defaults: Int) {
    // The Boolean parameters palettePreference and onClick are held as highlighted and muted,
    // which are reassigned below when their defaults bits are set.
    var highlighted = palettePreference
    var muted = onClick
    composer.startRestartGroup(-1380822826)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    // Bits 1 and 2 of defaults mark the second and third parameters as omitted, and each then
    // defaults to false.
    val highlightedDefault = defaults and 2
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(highlighted)) 32 else 16)
    }
    val mutedDefault = defaults and 4
    if (mutedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(muted)) 256 else 128)
    }
    // Mask 0x93 takes bit 0 and the low bits of slots 0-2, so str, highlighted and muted must all
    // be unchanged for the badge to skip.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (highlightedDefault != 0) {
            highlighted = false
        }
        if (mutedDefault != 0) {
            muted = false
        }
        val fontSize = spOf(12)
        // highlighted takes priority over muted. With both true the badge uses the highlight pair,
        // and with neither it falls back to accent on accentBackground, which is the result when
        // both arguments are omitted.
        val color = if (highlighted) AppColors.highlight else if (muted) AppColors.textSecondary else AppColors.accent
        ComposeCalls.Text(
            str,
            Modifier.background(
                color(if (highlighted) AppColors.highlightBackground else if (muted) AppColors.mutedBackground else AppColors.accentBackground),
                RoundedCornerShape(9.0f.dp)
            ).padding(8.0f.dp, 2.0f.dp),
            color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
            (dirty and 0xe) or 0xc00, 3456, 118768
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved Booleans together with the original defaults
        // word.
        scope.updateScope((TextContent(str, highlighted, muted, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws Bold monospace text in textPrimary at the packed size w. When w is omitted the size is
 * 17sp.
 */
fun BodyText(str: String, w: Long, composer: Composer, changed: Int, defaults: Int) {
    var fontSize = w
    composer.startRestartGroup(-1897791234)
    // The order of the OR is reversed here compared with the other functions, but the result is
    // the same because the OR is symmetric.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(str)) 4 else 2) else changed
    val sizeDefault = defaults and 2
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(fontSize)) 32 else 16)
    }
    // Mask 0x13 takes bit 0 and slots 0 and 1, the text and the size.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (sizeDefault != 0) {
            // When omitted, w becomes 17.sp, and the callback stores that resolved value.
            fontSize = spOf(17)
        }
        val weight = FontWeight.Bold
        val family = FontFamily.Monospace
        // w's slot 1 (bits 4-6) is shifted up by 6 to slot 3 (bits 10-12), Text's size parameter.
        ComposeCalls.Text(str, null, AppColors.textPrimary, fontSize, null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, (dirty and 0xe) or 0x30180 or ((dirty shl 6) and 0x1c00), 0, 130962)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives fontSize after the default is applied, as the comment above
        // notes.
        scope.updateScope((StatusLabelContent(changed, defaults, fontSize, str)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws str as 13sp text in textSecondary. The modifier defaults to the empty Modifier when
 * defaults bit 1 is set.
 */
fun LabelText(str: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    var textModifier = modifier
    composer.startRestartGroup(1692451686)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            textModifier = Modifier
        }
        val fontSize = spOf(13)
        ComposeCalls.Text(str, textModifier, AppColors.textSecondary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, (dirty and 0xe) or 0xd80 or (dirty and 0x70), 0, 131056)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((LabelTextRecompose(str, textModifier, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/** Circular gauge showing [score] in its centre with [label] beneath. */
fun ScoreGauge(score: Int?, label: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    var gaugeModifier = modifier
    composer.startRestartGroup(1364274417)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(score)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    // Bit 2 of defaults marks the modifier as omitted. It is then replaced by the empty Modifier
    // before use.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        if (modifierDefault != 0) {
            gaugeModifier = base
        }
        // A null score draws in textSecondary, a positive score in error, and zero or any negative
        // score in success.
        val arcColor = if (score == null) {
            AppColors.textSecondary
        } else if (score > 0) {
            AppColors.error
        } else {
            AppColors.success
        }
        // A null score draws no arc and zero draws a full circle. Any other score passes score *
        // 30 + 90 with 330 to coerceAtMost; for example 2 gives 150 and -1 gives 60.
        val sweep = if (score == null) {
            0.0f
        } else if (score == 0) {
            // Zero draws a full 360-degree ring, while a positive score stays below it. A score of
            // 8 gives exactly 330, and 9 gives 360, which is capped to 330, so every score from 8
            // upward draws the same arc.
            360.0f
        } else {
            (score * 30.0f + 90.0f).coerceAtMost(330.0f)
        }
        // The !! requires a non-null modifier unless its defaults bit is set. The gauge is a fixed
        // 132dp square Box that centres its children.
        val sized = gaugeModifier!!.size(132.0f.dp)
        val boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(sized)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        set(composer, boxPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        set(composer, locals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        val setModifier = ComposeUiNode.SetModifier
        set(composer, materialized, setModifier)
        // The ring's canvas fills the Box, inset by 6dp.
        val canvasModifier = Modifier.fillMaxSize(1.0f).padding(6.0f.dp)
        composer.startReplaceGroup(435367168)
        // The drawer is rebuilt when sweep or arcColor changed, or when the slot still holds
        // Composer.Empty. Otherwise the stored drawer is reused.
        val invalid = composer.changed(sweep) or composer.changed(arcColor)
        var drawer = composer.rememberedValue()
        if (invalid || drawer === Composer.Empty) {
            drawer = ProgressRingPainter(sweep, arcColor)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as (Any?) -> Unit
        composer.endReplaceGroup()
        // The Canvas is emitted before the column, so the score and label draw over the ring.
        ComposeCalls.Canvas(canvasModifier, onDraw, composer, 6)
        val centerHorizontally = Alignment.CenterHorizontally
        // The column centres its children horizontally, and the Box centres the column, so both
        // texts sit in the middle of the ring.
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, columnPolicy, setPolicy)
        set(composer, columnLocals, setLocals)
        set(composer, columnHash, setHash)
        set(composer, columnMaterialized, setModifier)
        // When score is null, a fixed placeholder string is shown in place of a number.
        val scoreText = score?.toString() ?: "\u2013"
        val scoreSize = spOf(34)
        val weight = FontWeight.Bold
        ComposeCalls.Text(scoreText, null, AppColors.textPrimary, scoreSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026)
        val labelSize = spOf(12)
        val labelColor = AppColors.textSecondary
        // The label is 12sp centred text, padded 14dp on each side. ((dirty shr 3) and 0xe) moves
        // label's slot 1 bits to slot 0.
        ComposeCalls.Text(label, base.padding(horizontal = 14.0f.dp), labelColor, labelSize, null, null,
            null, 0L, null, TextAlign.Center, 0L, 0, false, 2, 0, null, null, composer,
            ((dirty shr 3) and 0xe) or 0xdb0, 3072, 122352)
        // The first endNode closes the text column and the second closes the gauge Box.
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives gaugeModifier, which is the empty Modifier when it was
        // defaulted.
        scope.updateScope((FaultTitleContent(score, label, gaugeModifier, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws an outlined button whose label is str. The receiver this is compared in slot 0, so str,
 * palettePreference (held as enabled) and onClick occupy slots 1, 2 and 3.
 */
fun RowScope.ScopeActionButton(
    str: String,
    palettePreference: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = palettePreference
    composer.startRestartGroup(890553132)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(str)) 32 else 16)
    }
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // Mask 0x493 takes bit 0 and the low bits of all four slots, the receiver included.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            // An omitted enabled defaults to true.
            enabled = true
        }
        // Weight 1 shares the row's width equally with every other weighted child, and heightIn
        // keeps the button at least 48dp tall. Each side is padded by 8dp.
        val buttonModifier = Modifier.weight(1.0f, true).heightIn(min = 48.0f.dp)
        val padding = 8.0f
        // Moves onClick's slot 3 to slot 0 and keeps enabled at slot 2, matching OutlinedButton's first
        // and third parameters.
        ComposeCalls.OutlinedButton(onClick, buttonModifier, enabled, null, null, null, null,
            PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp), null,
            ComposeCalls.rememberComposableLambda(-1221310946, true, ButtonLabelContent(str, 0), composer, 54), composer,
            ((dirty shr 9) and 0xe) or 0x30c00000 or (dirty and 0x380), 376)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the receiver, so the button recomposes within the same
        // RowScope.
        scope.updateScope((LabelContent(this, str, enabled, onClick, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws a filled button in a RowScope. The slots hold the receiver (0), str (1), palettePreference
 * held as enabled (2), the Boolean onClick held as highlighted (3) and the click callback
 * palettePreference2 (4).
 */
fun RowScope.ScopeCardButton(
    str: String,
    palettePreference: Boolean,
    onClick: Boolean,
    palettePreference2: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = palettePreference
    var highlighted = onClick
    composer.startRestartGroup(341421966)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(str)) 32 else 16)
    }
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    val highlightedDefault = defaults and 4
    if (highlightedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(highlighted)) 2048 else 1024)
    }
    val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(palettePreference2)) 16384 else 8192) else dirty
    // Mask 0x2493 takes bit 0 and the low bits of all five slots.
    if ((flags and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults leave the button enabled and not highlighted.
        if (enabledDefault != 0) {
            enabled = true
        }
        if (highlightedDefault != 0) {
            highlighted = false
        }
        // The button shares the row's width by weight 1 and is at least 48dp tall, with 12dp
        // horizontal and 8dp vertical padding.
        val buttonModifier = Modifier.weight(1.0f, true).heightIn(min = 48.0f.dp)
        val horizontal = 12.0f
        val vertical = 8.0f
        val padding = PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp)
        // The container colour is buttonHighlighted when highlighted and button otherwise, with
        // white content. ((flags shr 12) and 0xe) moves the callback's slot 4 bits to slot 0, the
        // Button's onClick, and (flags and 0x380) keeps enabled in slot 2.
        ComposeCalls.Button(palettePreference2, buttonModifier, enabled, null,
            ComposeCalls.buttonColors(if (highlighted) AppColors.buttonHighlighted else AppColors.button, argb(Color.White),
                0L, 0L, composer, 0, 12), null, null,
            padding, null, ComposeCalls.rememberComposableLambda(1189728126, true, ButtonLabelContent(str, 1), composer, 54),
            composer, ((flags shr 12) and 0xe) or 0x30c00000 or (flags and 0x380), 360)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ForwardedComposable(this, str, enabled, highlighted, palettePreference2, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws a tile that shows an icon above a label and calls onClick when tapped. The modifier has no
 * default and is compared by value, and z, held as enabled, defaults to true through defaults bit
 * 3.
 */
fun ClickableIconRow(
    s: String,
    icon: ImageVector,
    modifier: Modifier,
    z: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = z
    composer.startRestartGroup(1800971473)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(s)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
    }
    val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
    // Skips only when composer.skipping is true, bit 0 is clear, and each of the five slots has its low
    // bit set. The mask is 0x2493 and the target is 0x2492, which means bits 1, 4, 7, 10 and 13.
    if ((flags and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            enabled = true
        }
        val tileColor = AppColors.tileBackground
        val corner = 12.0f
        // The fill and border come before clickable, and the 12dp padding comes after it, so the
        // whole tile, padding included, responds to taps. With enabled false the tile still draws
        // but does not react.
        val tileModifier = modifier.background(color(tileColor), RoundedCornerShape(corner.dp))
            .border(1.0f.dp, color(AppColors.outline), RoundedCornerShape(corner.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(corner.dp)
        // The icon and text are stacked with 6dp between them and aligned to the start.
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(6.0f.dp), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(tileModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        set(composer, materialized, ComposeUiNode.SetModifier)
        val iconTint = AppColors.accentIcon
        // Shifting right by 3 moves icon's slot 1 (bits 4-6) down to slot 0 (bits 1-3) for
        // Icon's first parameter.
        ComposeCalls.Icon(icon, null, Modifier.size(22.0f.dp), iconTint, composer,
            ((flags shr 3) and 0xe) or 0xdb0, 0)
        val fontSize = spOf(14)
        // The label is 14sp Medium text in textPrimary. (flags and 0xe) keeps s's slot 0 bits for
        // the Text's string.
        ComposeCalls.Text(s, null, AppColors.textPrimary, fontSize, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 2, 0,
            null, null, composer, (flags and 0xe) or 0x30d80, 3072, 122834)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((ShareActionWrapper(s, icon, modifier, enabled, onClick, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws a full-width card column whose fill, corner radius and padding can be set. It is clickable
 * only when onClick is non-null, and the content runs with ColumnScope as its receiver.
 */
fun ClickableChip(
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    background: Long,
    cornerRadius: Int,
    horizontalPadding: Int,
    verticalPadding: Int,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var clickAction = onClick
    var color = background
    var radius = cornerRadius
    var paddingH = horizontalPadding
    var paddingV = verticalPadding
    composer.startRestartGroup(-1226551193)
    // Slot 0 is set to static from the start, so the modifier argument never counts as changed.
    var dirty = changed or 6
    val onClickDefault = defaults and 2
    if (onClickDefault != 0) {
        // When onClick is omitted, slots 0 and 1 are both set static, which is 0x36, starting from
        // changed. This equals dirty at this point.
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(background)) 256 else 128)
    }
    val radiusDefault = defaults and 8
    if (radiusDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(cornerRadius)) 2048 else 1024)
    }
    val horizontalDefault = defaults and 0x10
    if (horizontalDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(horizontalPadding)) 16384 else 8192)
    }
    val verticalDefault = defaults and 0x20
    if (verticalDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(verticalPadding)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    val usedModifier: Modifier?
    if ((dirty and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val base = Modifier
        if (onClickDefault != 0) {
            clickAction = null
        }
        if (colorDefault != 0) {
            color = AppColors.cardBackground
        }
        // The omitted values resolve to cardBackground, a 14dp radius, 16dp horizontal padding and
        // 14dp vertical padding. A call that passes only content therefore gives a card with 14dp
        // corners padded 16dp by 14dp.
        var vertical = 14
        if (radiusDefault != 0) {
            radius = 14
        }
        if (horizontalDefault != 0) {
            paddingH = 16
        }
        if (verticalDefault == 0) {
            vertical = paddingV
        }
        val filled = base.fillMaxWidth(1.0f)
        val corner = radius.toFloat()
        val framed = filled.background(color(color), RoundedCornerShape(corner.dp)).border(1.0f.dp,
            color(AppColors.outline), RoundedCornerShape(corner.dp))
        // clickable is applied after the border and before the padding, so the tap area spans the
        // whole card.
        val padded = (if (clickAction != null) framed.clickable(onClick = clickAction) else framed)
            .padding(paddingH.toFloat().dp, vertical.toFloat().dp)
        val spacing = Arrangement.spacedBy(6.0f.dp)
        // content's slot 6 (bits 19-21) is shifted right by 9 to bits 10-12, then right by 6 below
        // to bits 4-6. The net effect moves content's change state into slot 1 of its own call,
        // with ColumnScope static in slot 0.
        val contentFlags = ((dirty shr 9) and 0x1c00) or 0x30
        val columnPolicy = ComposeCalls.columnMeasurePolicy(spacing, Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        set(composer, materialized, ComposeUiNode.SetModifier)
        content.invoke(ColumnScopeInstance, composer, 6 or ((contentFlags shr 6) and 0x70))
        composer.endNode()
        usedModifier = base
        // paddingV takes the resolved vertical value, so after a default the restart block
        // receives 14.
        paddingV = vertical
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((CardAnimationWrapper(usedModifier, clickAction, color, radius, paddingH, paddingV, content, changed,
            defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws a tile with a row holding the label and an icon, then the value in 17sp SemiBold, then an
 * optional 12sp caption. w is the value's packed colour and defaults to textPrimary, and str2 is
 * the caption, which defaults to null.
 */
fun LabeledValueRow(
    str: String,
    value: String,
    icon: ImageVector,
    modifier: Modifier,
    w: Long,
    str2: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var valueColor = w
    var caption = str2
    composer.startRestartGroup(-1075909624)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val colorDefault = defaults and 0x10
    if (colorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(valueColor)) 16384 else 8192)
    }
    val captionDefault = defaults and 0x20
    if (captionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(str2)) 131072 else 65536)
    }
    // Mask 0x12493 takes bit 0 and the low bits of six slots, from str through str2.
    if ((dirty and 0x12493) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (colorDefault != 0) {
            valueColor = AppColors.textPrimary
        }
        if (captionDefault != 0) {
            caption = null
        }
        val tileColor = AppColors.tileBackground
        val corner = 12.0f
        // The tile uses tileBackground with an outline border and 12dp corners, padded 12dp by
        // 10dp inside the border.
        val cardModifier = modifier.background(color(tileColor), RoundedCornerShape(corner.dp))
            .border(1.0f.dp, color(AppColors.outline), RoundedCornerShape(corner.dp))
            .padding(corner.dp, 10.0f.dp)
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(cardModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        set(composer, locals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        val setModifier = ComposeUiNode.SetModifier
        set(composer, materialized, setModifier)
        val centerVertically = Alignment.CenterVertically
        val base = Modifier
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, rowPolicy, setPolicy)
        set(composer, rowLocals, setLocals)
        set(composer, rowHash, setHash)
        set(composer, rowMaterialized, setModifier)
        val rowScope = RowScopeInstance
        val labelSize = spOf(12)
        val secondary = AppColors.textSecondary
        // Weight 1 lets the label take the row's free width, which pushes the 16dp icon to the
        // row's end.
        ComposeCalls.Text(str, with(rowScope) { Modifier.weight(1.0f, true) }, secondary, labelSize, null, null, null, 0L, null,
            null, 0L, 0, false, 1, 0, null, null, composer, (dirty and 0xe) or 0xd80, 3072, 122864)
        val iconSize = base.size(16.0f.dp)
        val shifted = dirty shr 6
        // shifted holds dirty moved right by 6, and its low bits (and 0xe) are icon's slot 2 bits
        // placed in slot 0, the Icon's image.
        ComposeCalls.Icon(icon, null, iconSize, secondary, composer, (shifted and 0xe) or 0xdb0, 0)
        composer.endNode()
        // ((dirty shr 3) and 0xe) puts value's slot 1 bits into slot 0. (shifted and 0x380) moves
        // the valueColor bits from slot 4 into slot 2, the Text's colour.
        ComposeCalls.Text(value, null, valueColor, spOf(17), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 2, 0,
            null, null, composer, ((dirty shr 3) and 0xe) or 0x30c00 or (shifted and 0x380), 3072, 122834)
        composer.startReplaceGroup(299951231)
        if (caption != null) {
            // ((dirty shr 15) and 0xe) moves caption's slot 5 bits into slot 0.
            ComposeCalls.Text(caption, null, secondary, spOf(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composer, ((dirty shr 15) and 0xe) or 0xd80, 3072, 122866)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((NavItemWrapper(str, value, icon, modifier, valueColor, caption, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/**
 * Draws a full-width bottom bar with one column per NavItem in list. z turns tapping on or off for
 * the whole bar.
 */
fun OptionList(list: List<*>, z: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-656345801)
    // list is compared by instance, so changing the contents of the same list object does not mark
    // it as changed.
    val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(list)) 4 else 2) or changed else changed
    val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(z)) 32 else 16) else dirty
    if ((flags and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = Modifier
        val filled = base.fillMaxWidth(1.0f)
        val barColor = AppColors.barBackground
        val rectangle = RectangleShape
        // The bar sits above the navigation bar inset, with 6dp of vertical padding.
        val barModifier = filled.background(color(barColor), rectangle).border(1.0f.dp, color(AppColors.outline), rectangle)
            .navigationBarsPadding().padding(vertical = 6.0f.dp)
        val rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(barModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        set(composer, keyHash, setHash)
        set(composer, materialized, ComposeUiNode.SetModifier)
        val rowScope = RowScopeInstance
        composer.startReplaceGroup(-843107759)
        // Every item takes weight 1, so the items share the width equally. Items are emitted in a
        // plain loop, so they are matched across passes by position.
        for (option in list as List<NavItem>) {
            val tint = if (option.selected) AppColors.accentIcon else AppColors.unselectedOption
            val weighted = with(rowScope) { Modifier.weight(1.0f, true) }
            val selected = option.selected
            // The item is clickable only when z is true and the item is not already selected, so
            // tapping the current item does nothing.
            val itemModifier = weighted.clickable(enabled = z && !selected, onClick = option.onClick as () -> Unit)
                .padding(vertical = 4.0f.dp)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val itemHash = composer.compoundKeyHash
            val itemLocals = composer.currentCompositionLocalMap
            val itemMaterialized = composer.materialize(itemModifier)
            val itemFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(itemFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            set(composer, columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            set(composer, itemLocals, setLocals)
            val setItemHash = ComposeUiNode.SetCompositeKeyHash
            set(composer, itemHash, setItemHash)
            val setModifier = ComposeUiNode.SetModifier
            set(composer, itemMaterialized, setModifier)
            // Only the selected icon gets the accentBackground pill. The 14dp by 3dp padding
            // applies either way, so selecting an item does not change its size.
            val iconBox = base.background(if (selected) color(AppColors.accentBackground) else Color.Transparent,
                RoundedCornerShape(12.0f.dp)).padding(14.0f.dp, 3.0f.dp)
            val boxPolicy = ComposeCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(iconBox)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(itemFactory)
            } else {
                composer.useNode()
            }
            set(composer, boxPolicy, setPolicy)
            set(composer, boxLocals, setLocals)
            set(composer, boxHash, setItemHash)
            set(composer, boxMaterialized, setModifier)
            val iconSize = base.size(22.0f.dp)
            // The icon is 22dp and tinted accentIcon when selected or unselectedOption otherwise.
            // The label below uses the same tint.
            ComposeCalls.Icon(option.icon, null, iconSize, tint, composer, 432, 0)
            composer.endNode()
            val fontSize = spOf(11)
            // The selected label is SemiBold and the others are Normal, at 11sp.
            val weight = if (selected) FontWeight.SemiBold else FontWeight.Normal
            ComposeCalls.Text(option.label, null, tint, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composer, 3072, 3072, 122834)
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope((EventChipsContent(list, z, changed)) as (Composer, Int) -> Unit)
    }
}
/**
 * Returns the ids that a "read" event named after a "clear" event had already named them. The set
 * keeps insertion order, and an id read several times appears once. For example, events sorted as
 * clear[A,B], read[A,C], read[B] give {A, B}, and an empty list gives an empty set.
 */
fun collectReadItems(list: List<*>): LinkedHashSet<String> {
    val hashSet = LinkedHashSet<String>()
    // origin only grows. Once an id has been cleared, every later read of it counts.
    val origin: MutableSet<String> = LinkedHashSet()
    // Events are replayed in the order produced with SortKeyComparator(1) (time order). A read counts only if its id
    // is in origin at that moment, so a read replayed before its clear is ignored.
    for (event in list.sortedWith(SortKeyComparator(1)) as List<Event>) {
        val action = event.kind
        // Event kinds other than "clear" and "read" are ignored.
        val isClear = action == "clear"
        // codes is cast to Iterable<String> without a check, so a non-string element fails only
        // when it is used as an id.
        val ids = event.codes as Iterable<String>
        if (isClear) {
            origin.addAll(ids)
            continue
        }
        if (action == "read") {
            // The matching ids are collected first and then added, so one read event adds them in
            // the order its codes list them.
            val readIds = ArrayList<String>()
            for (id in ids) {
                if (origin.contains(id)) {
                    readIds.add(id)
                }
            }
            for (id in readIds) {
                hashSet.add(id)
            }
        }
    }
    return hashSet
}
// Plain properties: @JvmField isn't allowed in a multifile facade; Java reads them by getter.
var factCheckIcon: ImageVector? = null
var memoryIcon: ImageVector? = null
/**
 * The first read builds the icon and stores it in factCheckIcon, and later reads return that
 * stored instance. Setting factCheckIcon to null makes the next read build it again.
 */
val factCheckIcon2: ImageVector
    get() {
        val cached = factCheckIcon
        if (cached != null) {
            return cached
        }
        // The icon is 24dp square over a 24-unit viewport, so path units map one to one onto dp.
        val builder = ImageVector.Builder("Outlined.FactCheck", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
        val black = Color.Black
        val frameFill = SolidColor(black)
        val frame = PathBuilder()
        // The outer path is a rectangle from (2,3) to (22,21) with 2-unit rounded corners. The
        // second subpath is the plain rectangle from (4,5) to (20,19), and EvenOdd fill turns it
        // into a hole, leaving a 2-unit frame.
        frame.moveTo(20.0f, 3.0f)
        frame.horizontalLineTo(4.0f)
        frame.curveTo(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f)
        frame.verticalLineToRelative(14.0f)
        frame.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        frame.horizontalLineToRelative(16.0f)
        frame.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        frame.verticalLineTo(5.0f)
        frame.curveTo(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f)
        frame.close()
        frame.moveTo(20.0f, 19.0f)
        frame.horizontalLineTo(4.0f)
        frame.verticalLineTo(5.0f)
        frame.horizontalLineToRelative(16.0f)
        frame.verticalLineTo(19.0f)
        frame.close()
        builder.addPath(frame.nodes, PathFillType.EvenOdd, fill = frameFill)
        val checkFill = SolidColor(black)
        // A single Close node is shared by the check mark and the three bars.
        val close = PathNode.Close
        // Every step after MoveTo is relative to the previous point, so the check mark's six
        // corners follow from (19.41, 10.42). It ends at (14.82, 15.0) and then closes back to the
        // start.
        val checkPath = arrayListOf(
            PathNode.MoveTo(19.41f, 10.42f),
            PathNode.RelativeLineTo(-1.42f, -1.42f),
            PathNode.RelativeLineTo(-3.17f, 3.17f),
            PathNode.RelativeLineTo(-1.41f, -1.42f),
            PathNode.RelativeLineTo(-1.41f, 1.41f),
            PathNode.RelativeLineTo(2.82f, 2.84f),
            close
        )
        builder.addPath(checkPath, PathFillType.EvenOdd, fill = checkFill)
        val firstLineFill = SolidColor(black)
        // The three bars are each 5 by 2 units, start at x 5 and sit at y 7, 11 and 15.
        val firstLine = arrayListOf(PathNode.MoveTo(5.0f, 7.0f), PathNode.RelativeHorizontalTo(5.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-5.0f), close)
        builder.addPath(firstLine, PathFillType.EvenOdd, fill = firstLineFill)
        val secondLineFill = SolidColor(black)
        val secondLine = arrayListOf(PathNode.MoveTo(5.0f, 11.0f), PathNode.RelativeHorizontalTo(5.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-5.0f), close)
        builder.addPath(secondLine, PathFillType.EvenOdd, fill = secondLineFill)
        val thirdLineFill = SolidColor(black)
        val thirdLine = arrayListOf(PathNode.MoveTo(5.0f, 15.0f), PathNode.RelativeHorizontalTo(5.0f), PathNode.RelativeVerticalTo(2.0f), PathNode.RelativeHorizontalTo(-5.0f), close)
        builder.addPath(thirdLine, PathFillType.EvenOdd, fill = thirdLineFill)
        val icon = builder.build()
        // Caching the built icon means later reads skip rebuilding every path.
        factCheckIcon = icon
        return icon
    }
/**
 * Follows the same build-once-and-cache pattern as factCheckIcon2, stored in memoryIcon.
 */
val memoryIcon2: ImageVector
    get() {
        val cached = memoryIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("Outlined.Memory", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
        // A single path with NonZero fill holds every subpath. Whether an inner subpath cuts a
        // hole depends on its winding direction relative to the shape around it.
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        // The first two subpaths are the square from (9,9) to (15,15) and the smaller square from
        // (11,11) to (13,13) inside it.
        path.moveTo(15.0f, 9.0f)
        path.lineTo(9.0f, 9.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(6.0f)
        path.lineTo(15.0f, 9.0f)
        path.close()
        path.moveTo(13.0f, 13.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        // This subpath traces the outer outline with 2-unit pin steps along each side, from x or y
        // 3 out to 21.
        path.moveTo(21.0f, 11.0f)
        path.lineTo(21.0f, 9.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(19.0f, 7.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(15.0f, 3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 3.0f)
        path.lineTo(9.0f, 3.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(7.0f, 5.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(3.0f, 9.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.lineTo(3.0f, 13.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.close()
        // The last subpath is the square from (7,7) to (17,17) inside that outline.
        path.moveTo(17.0f, 17.0f)
        path.lineTo(7.0f, 17.0f)
        path.lineTo(7.0f, 7.0f)
        path.horizontalLineToRelative(10.0f)
        path.verticalLineToRelative(10.0f)
        path.close()
        builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
        val icon = builder.build()
        memoryIcon = icon
        return icon
    }
// Icon caches the screens build on first use (vehicle tiles, status card, bottom nav).
var articleIcon: ImageVector? = null
var cableIcon: ImageVector? = null
var graphicEqIcon: ImageVector? = null
var settingsIcon: ImageVector? = null
/** 15sp text in [w] (textPrimary when defaulted) with an optional weight. */
fun StyledText(str: String, w: Long, fontWeight: FontWeight?, composer: Composer, changed: Int, defaults: Int) {
    var color = w
    var weight = fontWeight
    composer.startRestartGroup(-620732398)
    // The slots hold str (0), w held as color (1) and fontWeight (2). Bits 1 and 2 of defaults
    // mark color and weight as omitted.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    val colorDefault = defaults and 2
    if (colorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(color)) 32 else 16)
    }
    val weightDefault = defaults and 4
    if (weightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(fontWeight)) 256 else 128)
    }
    // Mask 0x93 takes bit 0 and the low bits of the three slots.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // An omitted colour becomes textPrimary and an omitted weight becomes null, which leaves
        // the weight to the Text's own default.
        color = if (colorDefault != 0) AppColors.textPrimary else color
        if (weightDefault != 0) {
            weight = null
        }
        // Moves color's slot 1 to slot 2 and fontWeight's slot 2 to slot 5, matching Text's colour
        // and weight parameters.
        ComposeCalls.Text(str, null, color, spOf(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380) or ((dirty shl 9) and 0x70000), 0, 131026)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved colour and weight together with the original
        // defaults word.
        scope.updateScope((app.screens.TextWrapper(str, color, weight, changed, defaults)) as (Composer, Int) -> Unit)
    }
}
/** 12sp chip text in the tone's colours on its rounded background. */
fun ToneText(str: String, k1Var: StatusLevel, composer: Composer, changed: Int) {
    composer.startRestartGroup(1494166544)
    // The slots hold str (0) and the tone (1), both compared by value.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(str)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(k1Var)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The colours are looked up each time the body runs, so they follow any change in
        // AppColors at that point.
        val colors = getToneColors(k1Var)
        val background = colors.first
        val foreground = colors.second
        val fontSize = spOf(12)
        val weight = FontWeight.SemiBold
        val base = Modifier
        val corner = 8.0f
        // The tone background fills an 8dp rounded shape, with the 8dp by 3dp padding inside it.
        // The foreground is converted back to a packed long for the Text's colour.
        ComposeCalls.Text(
            str,
            base.background(background, RoundedCornerShape(corner.dp)).padding(corner.dp, 3.0f.dp),
            argb(foreground), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
            (dirty and 0xe) or 0x30c00, 3456, 118736
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the changed word, a fixed 0, the tone and str.
        scope.updateScope((app.screens.ContentInvoker(changed, 0, k1Var, str)) as (Composer, Int) -> Unit)
    }
}
