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
    private ComposeCalls() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static MethodHandle findVirtual(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static final MethodHandle TEXT = find(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class,
        String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
        long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
        Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle LINEAR_PROGRESS = find(androidx.compose.material3.ProgressIndicatorKt.class,
        "LinearProgressIndicator-rIrjwxo", void.class, Modifier.class, long.class, long.class, int.class, float.class,
        Composer.class, int.class, int.class);

    private static final MethodHandle GET_SELECTION = findVirtual(TextFieldValue.class, "getSelection-d9O1mEE",
        long.class);

    private static final MethodHandle TEXT_RANGE_BOX = find(TextRange.class, "box-impl", TextRange.class, long.class);

    private static final MethodHandle TO_PX = findVirtual(Density.class, "toPx-0680j_4", float.class, float.class);

    private static final MethodHandle DRAW_ARC = find(DrawScope.class, "drawArc-yD3GUKo$default", void.class,
        DrawScope.class, long.class, float.class, float.class, boolean.class, long.class, long.class, float.class,
        DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);

    private static final MethodHandle ICON = find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
        ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle BUTTON_COLORS = findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
        ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    private static final MethodHandle STROKE;

    static {
        try {
            STROKE = MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class,
                float.class, float.class, int.class, int.class, PathEffect.class, int.class,
                DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Stroke", e);
        }
    }

    /** ui-unit {@code Density.toPx(Dp)}. */
    public static float toPx(Density density, float dp) {
        try {
            return (float) TO_PX.invokeExact(density, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** ui-graphics {@code DrawScope.drawArc(color, startAngle, sweepAngle, useCenter, ...)} with its default mask. */
    public static void drawArc$default(DrawScope scope, long color, float startAngle, float sweepAngle,
            boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter,
            int blendMode, int defaults, Object marker) {
        try {
            DRAW_ARC.invokeExact(scope, color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style,
                colorFilter, blendMode, defaults, marker);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** ui-graphics {@code Stroke(width, miter, cap, join, pathEffect)} with its default mask. */
    public static Stroke Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int defaults,
            DefaultConstructorMarker marker) {
        try {
            return (Stroke) STROKE.invokeExact(width, miter, cap, join, pathEffect, defaults, marker);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** ui-text {@code TextFieldValue.getSelection()}: the selection as a packed TextRange. */
    public static long getSelection(TextFieldValue value) {
        try {
            return (long) GET_SELECTION.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** ui-text {@code TextRange.box-impl(long)}: the boxed TextRange of a packed one. */
    public static TextRange box_impl(long packed) {
        try {
            return (TextRange) TEXT_RANGE_BOX.invokeExact(packed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 {@code ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)}. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 {@code Icon(ImageVector, contentDescription, modifier, tint)}. */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 {@code Text(String, ...)}. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 indeterminate {@code LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)}. */
    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        try {
            LINEAR_PROGRESS.invokeExact(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void MaterialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
            interactionSource, content, composer, changed, defaults);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, boolean tracked,
            Object block, Composer composer, int changed) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block,
            composer, changed);
    }

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
            changed, defaults);
    }

    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** Internal in foundation-layout (public to Java). */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private static final MethodHandle PADDING = find(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    private static final MethodHandle PADDING_HV = find(androidx.compose.foundation.layout.PaddingKt.class,
        "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    private static final MethodHandle SIZE = find(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    private static final MethodHandle HEIGHT = find(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs",
        Modifier.class, Modifier.class, float.class);

    private static final MethodHandle BACKGROUND = find(androidx.compose.foundation.BackgroundKt.class,
        "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);

    private static final MethodHandle BORDER = find(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU",
        Modifier.class, Modifier.class, float.class, long.class, Shape.class);

    private static final MethodHandle ROUNDED_CORNER_SHAPE = find(
        androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
        androidx.compose.foundation.shape.RoundedCornerShape.class, float.class);

    private static final MethodHandle SPACED_BY = findVirtual(Arrangement.class, "spacedBy-0680j_4",
        Arrangement.HorizontalOrVertical.class, float.class);

    private static final MethodHandle TEXT_ALIGN_BOX = find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    private static final MethodHandle ALERT_DIALOG = find(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
        "AlertDialog-Oix01E0", void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
        Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class,
        float.class, androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle MODAL_BOTTOM_SHEET = find(androidx.compose.material3.ModalBottomSheetKt.class,
        "ModalBottomSheet-dYc4hso", void.class, Function0.class, Modifier.class,
        androidx.compose.material3.SheetState.class, float.class, Shape.class, long.class, long.class, float.class,
        long.class, Function2.class, Function2.class, androidx.compose.material3.ModalBottomSheetProperties.class,
        Function3.class, Composer.class, int.class, int.class, int.class);

    private static final MethodHandle DATE_PICKER_DIALOG = find(
        androidx.compose.material3.DatePickerDialog_androidKt.class, "DatePickerDialog-GmEhDVc", void.class,
        Function0.class, Function2.class, Modifier.class, Function2.class, Shape.class, float.class,
        androidx.compose.material3.DatePickerColors.class, androidx.compose.ui.window.DialogProperties.class,
        Function3.class, Composer.class, int.class, int.class);

    private static final MethodHandle REMEMBER_DATE_PICKER_STATE = find(androidx.compose.material3.DatePickerKt.class,
        "rememberDatePickerState-EU0dCGE", androidx.compose.material3.DatePickerState.class, Long.class, Long.class,
        kotlin.ranges.IntRange.class, int.class, androidx.compose.material3.SelectableDates.class, Composer.class,
        int.class, int.class);

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new IllegalStateException(e);
    }

    /** foundation-layout {@code Modifier.padding(all)}. */
    public static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, all);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Modifier.padding(horizontal, vertical)}. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Modifier.size(size)}. */
    public static Modifier size(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Modifier.height(height)}. */
    public static Modifier height(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation {@code Modifier.background(color, shape)}. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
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

    /** foundation {@code RoundedCornerShape(size: Dp)}. */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) {
        try {
            return (androidx.compose.foundation.shape.RoundedCornerShape) ROUNDED_CORNER_SHAPE.invokeExact(size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** foundation-layout {@code Arrangement.spacedBy(space: Dp)}. */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ui-text {@code TextAlign.box-impl(int)}: the boxed TextAlign of its value. */
    public static TextAlign TextAlign_box_impl(int value) {
        try {
            return (TextAlign) TEXT_ALIGN_BOX.invokeExact(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** material3 {@code AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...)}. */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int changed1,
            int defaults) {
        try {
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
            return (androidx.compose.material3.DatePickerState) REMEMBER_DATE_PICKER_STATE.invokeExact(
                initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates,
                composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
