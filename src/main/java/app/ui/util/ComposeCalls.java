/*
 * Lets Java and plain-Kotlin callers reach Compose library functions. Public composables with
 * plain JVM names are called straight through. Functions whose JVM names carry a '-' suffix,
 * '$default' variants and synthetic constructors are resolved once, during class initialisation,
 * as MethodHandles from the public lookup, and are then called with invokeExact. Each handle-based
 * forwarder catches Throwable and hands it to rethrow, so unchecked exceptions and errors from the
 * library come out unchanged. If any handle cannot be resolved, the whole class fails to
 * initialise and all forwarders become unusable, not just the one whose name is missing.
 */
package app.ui.util;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Static forwarders to library composables and to library functions whose JVM names hold '-'
 * (Kotlin without the Compose plugin can't call a composable with an explicit composer, and Java
 * can't name a mangled function). Each forwarder is named after the real function and takes its
 * JVM parameter list.
 */
public final class ComposeCalls {

    /**
     * Private, so nothing outside can create an instance.
     */
    private ComposeCalls() {
    }

    /**
     * Resolves a public static method by its exact JVM name and type. The parameter classes must
     * match the compiled signature, primitives included, or the lookup fails. Every caller is a
     * static field initialiser, so a failure appears as an ExceptionInInitializerError, wrapping
     * this IllegalStateException named after the function, on first use of the class.
     */
    private static MethodHandle find(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            // publicLookup sees only public members of public classes, so each looked-up name must
            // be public on the JVM.
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * Like find, but for an instance method. The resulting handle takes the receiver as its first
     * argument, which is why callers pass an object such as ButtonDefaults.INSTANCE ahead of the
     * real arguments.
     */
    private static MethodHandle findVirtual(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * Kotlin adds the text after '-' to names of functions that take inline-class values. Those
     * values arrive unboxed, so Color and TextUnit parameters appear here as long. The type lists
     * all 21 JVM parameters in order, ending with the composer, the two changed ints and the
     * defaults mask.
     */
    private static final MethodHandle TEXT = find(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class,
        String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
        long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
        Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /**
     * The two colours are packed longs, the stroke cap an int and the gap size a Dp float, all
     * unboxed inline values.
     */
    private static final MethodHandle LINEAR_PROGRESS = find(androidx.compose.material3.ProgressIndicatorKt.class,
        "LinearProgressIndicator-rIrjwxo", void.class, Modifier.class, long.class, long.class, int.class, float.class,
        Composer.class, int.class, int.class);

    /**
     * The getter of an inline-class property: it returns the TextRange packed into a long, not a
     * TextRange object.
     */
    private static final MethodHandle GET_SELECTION = findVirtual(TextFieldValue.class, "getSelection-d9O1mEE",
        long.class);

    /**
     * box-impl is the static boxing function of the TextRange value class. It turns a packed long
     * back into an object.
     */
    private static final MethodHandle TEXT_RANGE_BOX = find(TextRange.class, "box-impl", TextRange.class, long.class);

    /**
     * toPx is an interface method on Density, so findVirtual is used. The handle takes the Density
     * first, then the dp value as a float.
     */
    private static final MethodHandle TO_PX = findVirtual(Density.class, "toPx-0680j_4", float.class, float.class);

    /**
     * The '$default' variant is a static method on DrawScope. It takes the receiver explicitly,
     * then the arguments, then an int mask naming which ones the library replaces with defaults,
     * and finally an Object marker slot.
     */
    private static final MethodHandle DRAW_ARC = find(DrawScope.class, "drawArc-yD3GUKo$default", void.class,
        DrawScope.class, long.class, float.class, float.class, boolean.class, long.class, long.class, float.class,
        DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);

    /**
     * The Icon overload taking an ImageVector, with the tint as a packed Color long.
     */
    private static final MethodHandle ICON = find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
        ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /**
     * An instance method on the ButtonDefaults object. The four colours are packed longs; the last
     * two ints are the changed flags and the default mask.
     */
    private static final MethodHandle BUTTON_COLORS = findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
        ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /**
     * Set in the static block below, because a constructor handle cannot come from find or
     * findVirtual.
     */
    private static final MethodHandle STROKE;

    static {
        try {
            // findConstructor takes a void return type, yet the handle it builds returns the new
            // Stroke. This is the synthetic constructor Kotlin emits for default arguments, which
            // ends in an int mask and a DefaultConstructorMarker.
            STROKE = MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class,
                float.class, float.class, int.class, int.class, PathEffect.class, int.class,
                DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            // Named after the type, just as find names the function, so the message tells which
            // lookup failed.
            throw new IllegalStateException("Stroke", e);
        }
    }

    /** ui-unit {@code Density.toPx(Dp)}. */
    public static float toPx(Density density, float dp) {
        try {
            // invokeExact checks the call site's types against the handle's type. The (float) cast
            // and the Density and float arguments must match exactly, or a
            // WrongMethodTypeException is thrown.
            return (float) TO_PX.invokeExact(density, dp);
        } catch (Throwable e) {
            // invokeExact declares Throwable. rethrow turns it into an unchecked throw, and
            // writing 'throw' here tells the compiler the method cannot fall through.
            throw rethrow(e);
        }
    }

    /** ui-graphics {@code DrawScope.drawArc(color, startAngle, sweepAngle, useCenter, ...)} with its default mask. */
    public static void drawArc$default(DrawScope scope, long color, float startAngle, float sweepAngle,
            boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter,
            int blendMode, int defaults, Object marker) {
        try {
            // The call-site type comes from the declared Java types of these parameters. Changing
            // one of them, for example float to double, compiles but fails at run time.
            DRAW_ARC.invokeExact(scope, color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style,
                colorFilter, blendMode, defaults, marker);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-graphics {@code Stroke(width, miter, cap, join, pathEffect)} with its default mask. */
    public static Stroke Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int defaults,
            DefaultConstructorMarker marker) {
        try {
            // The handle returns Stroke, so the cast to Stroke is what invokeExact expects.
            return (Stroke) STROKE.invokeExact(width, miter, cap, join, pathEffect, defaults, marker);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-text {@code TextFieldValue.getSelection()}: the selection as a packed TextRange. */
    public static long getSelection(TextFieldValue value) {
        try {
            // The (long) cast sets the call site's return type to long, matching the handle.
            return (long) GET_SELECTION.invokeExact(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-text {@code TextRange.box-impl(long)}: the boxed TextRange of a packed one. */
    public static TextRange box_impl(long packed) {
        try {
            // Feeding in a value from getSelection gives the selection back as a TextRange object.
            return (TextRange) TEXT_RANGE_BOX.invokeExact(packed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)}. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        try {
            // ButtonDefaults.INSTANCE fills the receiver slot of the virtual handle. In the
            // defaults mask, bit 0 stands for containerColor, bit 1 for contentColor, and so on in
            // parameter order. A mask of 3, for example, lets the library choose the two enabled
            // colours and keeps the caller's two disabled ones.
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code Icon(ImageVector, contentDescription, modifier, tint)}. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // The same mask rule applies to Icon: imageVector is parameter 0, so modifier is bit 2
            // and tint is bit 3.
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code Text(String, ...)}. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // Text has more parameters than one changed int can describe (ten per int), so its
            // flags are split over changed and changed1. defaults is a separate mask of the
            // parameters left to the library.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 indeterminate {@code LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)}. */
    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        try {
            // Each value is unboxed: both colours as longs, the stroke cap as an int and the gap
            // as a Dp float.
            LINEAR_PROGRESS.invokeExact(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void MaterialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        // MaterialTheme has a plain JVM name, so it is called directly and needs no handle.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        // TextButton's JVM name has no suffix, so this call needs no handle. content is the
        // button's RowScope body.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        // Same parameter order as TextButton; only the button's styling differs.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        // The filled button, with the same parameter order as TextButton.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked,
            Object block, Composer composer, int changed) {
        // Returns one ComposableLambda per key at this point in the composition, replacing its
        // block on each call, so children receive the same instance across recompositions.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block,
            composer, changed);
    }

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // onDraw receives a DrawScope, which is the receiver the drawArc, drawPath and getSize
        // forwarders take.
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        // id is an Android drawable resource id; the painter is loaded within the composition.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        // alpha is a plain float, and colorFilter may be null for no tint.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
            changed, defaults);
    }

    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        // content is a Function1 that declares the items on a LazyListScope; it does not emit UI
        // itself.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // A measure policy for a Column layout node built by hand with the composer.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // The Row counterpart, used when a row's layout node is built by hand.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** Internal in foundation-layout (public to Java). */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Updater is a value class over Composer, so its set member compiles to a static set-impl that
     * takes the composer first.
     */
    private static final MethodHandle UPDATER_SET = find(androidx.compose.runtime.Updater.class, "set-impl", void.class,
        Composer.class, Object.class, Function2.class);

    /**
     * A virtual method on the Arrangement object. The result works as either a horizontal or a
     * vertical arrangement.
     */
    private static final MethodHandle SPACED_BY = findVirtual(Arrangement.class, "spacedBy-0680j_4",
        Arrangement.HorizontalOrVertical.class, float.class);

    /**
     * Modifier extensions compile to static methods that take the receiver Modifier first and each
     * Dp as a float.
     */
    private static final MethodHandle SIZE = find(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    private static final MethodHandle WIDTH = find(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    private static final MethodHandle HEIGHT = find(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    /**
     * Two Dp floats, the minimum width and then the maximum.
     */
    private static final MethodHandle WIDTH_IN = find(androidx.compose.foundation.layout.SizeKt.class,
        "widthIn-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    private static final MethodHandle PADDING_ALL = find(androidx.compose.foundation.layout.PaddingKt.class,
        "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);

    /**
     * Horizontal padding first, then vertical, both as Dp floats.
     */
    private static final MethodHandle PADDING_HV = find(androidx.compose.foundation.layout.PaddingKt.class,
        "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    /**
     * The colour is a packed long, followed by the shape that clips the background.
     */
    private static final MethodHandle BACKGROUND = find(androidx.compose.foundation.BackgroundKt.class,
        "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);

    /**
     * This overload has no interaction source. Role is a value class, but its nullable parameter
     * keeps it boxed, hence the Role class instead of int.
     */
    private static final MethodHandle CLICKABLE = find(androidx.compose.foundation.ClickableKt.class,
        "clickable-XHw0xAI", Modifier.class, Modifier.class, boolean.class, String.class,
        androidx.compose.ui.semantics.Role.class, Function0.class);

    /**
     * Thickness is a Dp float and colour a packed long, followed by the changed flags and the
     * default mask.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER = find(androidx.compose.material3.DividerKt.class,
        "HorizontalDivider-9IZ8Weo", void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
        int.class);

    /** runtime {@code Updater.set(value, block)}: applies block to the current node when value is new or changed. */
    public static void set_impl(Composer composer, Object value, Function2 block) {
        try {
            // Each call reads and writes one remembered slot, so the sequence of set calls for a
            // node must be the same on every composition.
            UPDATER_SET.invokeExact(composer, value, block);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Arrangement.spacedBy(Dp)}. */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // The float is read as dp, not pixels: spacedBy(6) gives 6 dp between children.
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Modifier.size(Dp)}. */
    public static Modifier size(Modifier modifier, float size) {
        return modifierDp(SIZE, modifier, size);
    }

    /** foundation-layout {@code Modifier.width(Dp)}. */
    public static Modifier width(Modifier modifier, float width) {
        return modifierDp(WIDTH, modifier, width);
    }

    /** foundation-layout {@code Modifier.height(Dp)}. */
    public static Modifier height(Modifier modifier, float height) {
        return modifierDp(HEIGHT, modifier, height);
    }

    /** foundation-layout {@code Modifier.padding(all)}. */
    public static Modifier padding(Modifier modifier, float all) {
        return modifierDp(PADDING_ALL, modifier, all);
    }

    /**
     * Shared body of the one-Dp modifier forwarders. The handle must have type (Modifier,
     * float)Modifier, which SIZE, WIDTH, HEIGHT and PADDING_ALL all have.
     */
    private static Modifier modifierDp(MethodHandle handle, Modifier modifier, float dp) {
        try {
            return (Modifier) handle.invokeExact(modifier, dp);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Modifier.widthIn(min, max)}. */
    public static Modifier widthIn(Modifier modifier, float min, float max) {
        return modifierDp2(WIDTH_IN, modifier, min, max);
    }

    /** foundation-layout {@code Modifier.padding(horizontal, vertical)}. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifierDp2(PADDING_HV, modifier, horizontal, vertical);
    }

    /**
     * The two-Dp counterpart, for handles of type (Modifier, float, float)Modifier: WIDTH_IN and
     * PADDING_HV.
     */
    private static Modifier modifierDp2(MethodHandle handle, Modifier modifier, float first, float second) {
        try {
            return (Modifier) handle.invokeExact(modifier, first, second);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation {@code Modifier.background(color, shape)}. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        try {
            // The shape argument is passed through unchanged.
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation {@code Modifier.clickable(enabled, onClickLabel, role, onClick)}. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, Function0 onClick) {
        try {
            // onClick runs on each tap while enabled is true. A null label or role is allowed by
            // the Kotlin parameter types.
            return (Modifier) CLICKABLE.invokeExact(modifier, enabled, onClickLabel, role, onClick);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code HorizontalDivider(modifier, thickness, color)}. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        try {
            // modifier, thickness and color follow the library's order.
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * TextAlign is a value class over int, and box-impl is its static boxing function.
     */
    private static final MethodHandle TEXT_ALIGN_BOX = find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    /** ui-text {@code TextAlign.box-impl(int)}: the boxed TextAlign of a packed one (5 Start, 6 End...). */
    public static TextAlign TextAlign_box_impl(int value) {
        try {
            return (TextAlign) TEXT_ALIGN_BOX.invokeExact(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Size is a value class over long, so getSize returns width and height packed into one long;
     * getWidth_impl and getHeight_impl unpack them.
     */
    private static final MethodHandle GET_SIZE = findVirtual(DrawScope.class, "getSize-NH-jbRc", long.class);

    /**
     * The static '-impl' accessors of the Size value class take the packed long directly.
     */
    private static final MethodHandle SIZE_WIDTH = find(androidx.compose.ui.geometry.Size.class, "getWidth-impl",
        float.class, long.class);

    private static final MethodHandle SIZE_HEIGHT = find(androidx.compose.ui.geometry.Size.class, "getHeight-impl",
        float.class, long.class);

    /**
     * The '$default' form, so the caller's mask decides which of alpha, style, colorFilter and
     * blendMode take the library's defaults.
     */
    private static final MethodHandle DRAW_PATH = find(DrawScope.class, "drawPath-LG529CI$default", void.class,
        DrawScope.class, androidx.compose.ui.graphics.Path.class, long.class, float.class, DrawStyle.class,
        ColorFilter.class, int.class, int.class, Object.class);

    /** ui-graphics {@code DrawScope.getSize()}: the packed Size of the drawing area. */
    public static long getSize(DrawScope scope) {
        try {
            return (long) GET_SIZE.invokeExact(scope);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-geometry {@code Size.getWidth-impl(long)}. */
    public static float getWidth_impl(long size) {
        return sizePart(SIZE_WIDTH, size);
    }

    /** ui-geometry {@code Size.getHeight-impl(long)}. */
    public static float getHeight_impl(long size) {
        return sizePart(SIZE_HEIGHT, size);
    }

    /**
     * Shared body of the two Size readers. The handle must have type (long)float.
     */
    private static float sizePart(MethodHandle handle, long size) {
        try {
            return (float) handle.invokeExact(size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-graphics {@code DrawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)} with its default mask. */
    public static void drawPath$default(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, float alpha,
            DrawStyle style, ColorFilter colorFilter, int blendMode, int defaults, Object marker) {
        try {
            // The receiver scope comes first because the '$default' method is static.
            DRAW_PATH.invokeExact(scope, path, color, alpha, style, colorFilter, blendMode, defaults, marker);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Six colours, all packed longs, on the CheckboxDefaults object, followed by the composer,
     * changed flags and default mask.
     */
    private static final MethodHandle CHECKBOX_COLORS = findVirtual(androidx.compose.material3.CheckboxDefaults.class,
        "colors-5tl4gsc", androidx.compose.material3.CheckboxColors.class, long.class, long.class, long.class,
        long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** material3 {@code CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, disabled...)}. */
    public static androidx.compose.material3.CheckboxColors checkboxColors(long checkedColor, long uncheckedColor,
            long checkmarkColor, long disabledCheckedColor, long disabledUncheckedColor,
            long disabledIndeterminateColor, Composer composer, int changed, int defaults) {
        try {
            // CheckboxDefaults.INSTANCE fills the receiver slot of the virtual handle.
            return (androidx.compose.material3.CheckboxColors) CHECKBOX_COLORS.invokeExact(
                androidx.compose.material3.CheckboxDefaults.INSTANCE, checkedColor, uncheckedColor, checkmarkColor,
                disabledCheckedColor, disabledUncheckedColor, disabledIndeterminateColor, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Four Dp floats in start, top, end, bottom order.
     */
    private static final MethodHandle PADDING_SIDES = find(androidx.compose.foundation.layout.PaddingKt.class,
        "padding-qDBjuR0", Modifier.class, Modifier.class, float.class, float.class, float.class, float.class);

    /**
     * Border width as a Dp float, colour as a packed long, then the outline shape.
     */
    private static final MethodHandle BORDER = find(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU",
        Modifier.class, Modifier.class, float.class, long.class, Shape.class);

    /** foundation-layout {@code Modifier.padding(start, top, end, bottom)}. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            return (Modifier) PADDING_SIDES.invokeExact(modifier, start, top, end, bottom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation {@code Modifier.border(width, color, shape)}. */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        try {
            return (Modifier) BORDER.invokeExact(modifier, width, color, shape);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Both constructor handles are set in the static block below. Static initialisers run in
     * textual order, so the fields above are ready first.
     */
    private static final MethodHandle VECTOR_BUILDER;

    private static final MethodHandle SOLID_COLOR;

    static {
        try {
            // The synthetic default-arguments constructor of ImageVector.Builder. It takes the
            // name, default width and height, viewport width and height, tint colour as a long,
            // tint blend mode as an int, autoMirror, then the mask and the marker.
            VECTOR_BUILDER = MethodHandles.publicLookup().findConstructor(ImageVector.Builder.class,
                MethodType.methodType(void.class, String.class, float.class, float.class, float.class, float.class,
                    long.class, int.class, boolean.class, int.class, DefaultConstructorMarker.class));
            // SolidColor's constructor takes a Color, which is a long on the JVM. Java can reach
            // it only through the synthetic constructor that ends in a DefaultConstructorMarker.
            SOLID_COLOR = MethodHandles.publicLookup().findConstructor(androidx.compose.ui.graphics.SolidColor.class,
                MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            // One message covers both lookups, so a SOLID_COLOR failure is also reported under
            // this name.
            throw new IllegalStateException("ImageVector.Builder", e);
        }
    }

    /**
     * The builder's addPath in its static '$default' form, taking the builder first. It returns
     * the builder, so calls can be chained.
     */
    private static final MethodHandle ADD_PATH = find(ImageVector.Builder.class, "addPath-oIyEayM$default",
        ImageVector.Builder.class, ImageVector.Builder.class, java.util.List.class, int.class, String.class,
        androidx.compose.ui.graphics.Brush.class, float.class, androidx.compose.ui.graphics.Brush.class, float.class,
        float.class, int.class, int.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** ui {@code ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, ...)} with its default mask. */
    public static ImageVector.Builder ImageVectorBuilder(String name, float defaultWidth, float defaultHeight,
            float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror,
            int defaults) {
        try {
            // The marker is passed as null; only the mask and the declared types steer the callee.
            return (ImageVector.Builder) VECTOR_BUILDER.invokeExact(name, defaultWidth, defaultHeight, viewportWidth,
                viewportHeight, tintColor, tintBlendMode, autoMirror, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-graphics {@code SolidColor(color)}. */
    public static androidx.compose.ui.graphics.SolidColor SolidColor(long color) {
        try {
            // The null marker only selects the synthetic constructor; the colour goes in as its
            // packed long.
            return (androidx.compose.ui.graphics.SolidColor) SOLID_COLOR.invokeExact(color,
                (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui {@code ImageVector.Builder.addPath(pathData, pathFillType, name, fill, ...)} with its default mask. */
    public static ImageVector.Builder addPath$default(ImageVector.Builder builder, java.util.List pathData,
            int pathFillType, String name, androidx.compose.ui.graphics.Brush fill, float fillAlpha,
            androidx.compose.ui.graphics.Brush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap,
            int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset,
            int defaults, Object marker) {
        try {
            // pathData has no default, so it must be supplied whatever the mask says. The
            // remaining parameters follow in declaration order.
            return (ImageVector.Builder) ADD_PATH.invokeExact(builder, pathData, pathFillType, name, fill, fillAlpha,
                stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart,
                trimPathEnd, trimPathOffset, defaults, marker);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Color is a value class over long. Its instance unbox-impl returns the packed value, which is
     * the form every colour parameter in this class takes.
     */
    private static final MethodHandle COLOR_UNBOX = findVirtual(androidx.compose.ui.graphics.Color.class, "unbox-impl",
        long.class);

    /** ui-graphics {@code Color.unbox-impl()}: the packed value of a boxed Color. */
    public static long unbox_impl(androidx.compose.ui.graphics.Color color) {
        try {
            return (long) COLOR_UNBOX.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The corner size is a single Dp float, applied to all four corners.
     */
    private static final MethodHandle ROUNDED_CORNER_SHAPE = find(
        androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
        androidx.compose.foundation.shape.RoundedCornerShape.class, float.class);

    /** foundation {@code RoundedCornerShape(size: Dp)}. */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) {
        try {
            return (androidx.compose.foundation.shape.RoundedCornerShape) ROUNDED_CORNER_SHAPE.invokeExact(size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static final MethodHandle PADDING = find(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    /**
     * Text slots are Function2 composables and colours are longs. Like Text, it needs two changed
     * ints, because its fourteen parameters do not fit in one.
     */
    private static final MethodHandle ALERT_DIALOG = find(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
        "AlertDialog-Oix01E0", void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
        Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class,
        float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);

    /**
     * content is a Function3 on the sheet's column scope. sheetMaxWidth and tonalElevation are Dp
     * floats, and the three colours are longs.
     */
    private static final MethodHandle MODAL_BOTTOM_SHEET = find(androidx.compose.material3.ModalBottomSheetKt.class,
        "ModalBottomSheet-dYc4hso", void.class, Function0.class, Modifier.class,
        androidx.compose.material3.SheetState.class, float.class, Shape.class, long.class, long.class, float.class,
        long.class, Function2.class, Function2.class, androidx.compose.material3.ModalBottomSheetProperties.class,
        Function3.class, Composer.class, int.class, int.class, int.class);

    /**
     * Nine parameters fit into one changed int, so only changed and defaults follow the composer.
     */
    private static final MethodHandle DATE_PICKER_DIALOG = find(
        androidx.compose.material3.DatePickerDialog_androidKt.class, "DatePickerDialog-GmEhDVc", void.class,
        Function0.class, Function2.class, Modifier.class, Function2.class, Shape.class, float.class,
        androidx.compose.material3.DatePickerColors.class, androidx.compose.ui.window.DialogProperties.class,
        Function3.class, Composer.class, int.class, int.class);

    /**
     * The two millisecond values are boxed Longs because the Kotlin parameters are nullable. The
     * display mode is an int value class, passed unboxed.
     */
    private static final MethodHandle REMEMBER_DATE_PICKER_STATE = find(androidx.compose.material3.DatePickerKt.class,
        "rememberDatePickerState-EU0dCGE", androidx.compose.material3.DatePickerState.class, Long.class, Long.class,
        kotlin.ranges.IntRange.class, int.class, androidx.compose.material3.SelectableDates.class, Composer.class,
        int.class, int.class);

    /**
     * Unchecked exceptions and errors are thrown as they are, so callers see the library's own
     * exception; only checked ones are wrapped. It never returns normally. The RuntimeException
     * return type lets callers write 'throw rethrow(e)' so the compiler knows control ends there.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        // Reached only for a checked exception, which Kotlin library code can throw without
        // declaring it.
        throw new IllegalStateException(e);
    }

    /** material3 {@code AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...)}. */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            // Arguments follow the handle's type exactly, with changed and changed1 together
            // covering all fourteen parameters.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content)}. */
    public static void ModalBottomSheet(Function0 onDismissRequest, Modifier modifier,
            androidx.compose.material3.SheetState sheetState, float sheetMaxWidth, Shape shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Function2 contentWindowInsets,
            androidx.compose.material3.ModalBottomSheetProperties properties, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            // The same two-int split of changed flags as AlertDialog.
            MODAL_BOTTOM_SHEET.invokeExact(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
                contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer,
                changed, changed1, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, ..., content)}. */
    public static void DatePickerDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Shape shape, float tonalElevation, androidx.compose.material3.DatePickerColors colors,
            androidx.compose.ui.window.DialogProperties properties, Function3 content, Composer composer, int changed,
            int defaults) {
        try {
            // A single changed int, followed by the default mask.
            DATE_PICKER_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, shape,
                tonalElevation, colors, properties, content, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code rememberDatePickerState(initialSelectedDateMillis, initialDisplayedMonthMillis, ...)}. */
    public static androidx.compose.material3.DatePickerState rememberDatePickerState(Long initialSelectedDateMillis,
            Long initialDisplayedMonthMillis, kotlin.ranges.IntRange yearRange, int initialDisplayMode,
            androidx.compose.material3.SelectableDates selectableDates, Composer composer, int changed, int defaults) {
        try {
            // The state is remembered at the caller's position in the composition, so the same
            // object comes back on recomposition.
            return (androidx.compose.material3.DatePickerState) REMEMBER_DATE_PICKER_STATE.invokeExact(
                initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates,
                composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
