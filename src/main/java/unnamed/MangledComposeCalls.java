/*
 * Looks up each target member once, when the class is first used, through a public lookup, and
 * keeps the handles in static fields; each wrapper then passes its arguments straight to its
 * handle and sends any throwable through rethrow. Parameters left to their defaults are chosen by
 * int bit masks, one bit per parameter, with a trailing null marker where the member takes one. A
 * single lookup that fails stops class initialization, so no wrapper of this class can be called
 * afterwards.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Compose members that the decompiled Compose code calls but Java source can't name: Kotlin gives
 * the functions that take inline value classes (Color, Dp, TextUnit) hyphenated JVM names, and
 * makes its default-argument constructors synthetic. Each method here calls the real member, with
 * the same arguments, through a method handle.
 */
public final class MangledComposeCalls {
    /**
     * Only public members can be found this way; a target that is not public fails its lookup at
     * class initialization.
     */
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.publicLookup();
    /**
     * Short names for the primitive types of the signatures; they sit above the handles because
     * static fields are initialized in textual order, and find would otherwise see these classes
     * and LOOKUP still null.
     */
    private static final Class<?> L = long.class;
    private static final Class<?> F = float.class;
    private static final Class<?> I = int.class;
    private static final Class<?> Z = boolean.class;

    /**
     * The parameter list must match the compiled signature exactly, in types and order: colors and
     * sizes as longs, then the composer and the three int flags last.
     */
    private static final MethodHandle TEXT = find(TextKt.class, "Text--4IGK_g", void.class, String.class, Modifier.class,
            L, L, FontStyle.class, FontWeight.class, FontFamily.class, L, TextDecoration.class, TextAlign.class, L, I, Z, I, I,
            Function1.class, TextStyle.class, Composer.class, I, I, I);
    private static final MethodHandle ICON = find(IconKt.class, "Icon-ww6aTOc", void.class, Painter.class, String.class,
            Modifier.class, L, Composer.class, I, I);
    private static final MethodHandle PADDING_ALL = find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, F);
    /**
     * These $default variants take the value parameters, then an int mask of defaulted ones and a
     * trailing Object that the wrappers pass as null.
     */
    private static final MethodHandle PADDING_AXES = find(PaddingKt.class, "padding-VpY3zN4$default", Modifier.class,
            Modifier.class, F, F, I, Object.class);
    private static final MethodHandle PADDING_SIDES = find(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class,
            Modifier.class, F, F, F, F, I, Object.class);
    private static final MethodHandle WIDTH = find(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, F);
    private static final MethodHandle BACKGROUND = find(BackgroundKt.class, "background-bw27NRU$default", Modifier.class,
            Modifier.class, L, Shape.class, I, Object.class);
    private static final MethodHandle ROUNDED = find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            RoundedCornerShape.class, F);
    private static final MethodHandle SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class,
            Function2.class);
    private static final MethodHandle SKIPPABLE_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class,
            Composer.class);
    /**
     * These three need findConstructor or findVirtual, so they are set in the static block rather
     * than through find, which only finds static methods.
     */
    private static final MethodHandle KEYBOARD_OPTIONS;
    private static final MethodHandle CHECKBOX_COLORS;
    private static final MethodHandle OUTLINED_TEXT_FIELD_COLORS;

    static {
        try {
            // The synthetic constructor takes the five options, the defaults mask and a
            // DefaultConstructorMarker, which the wrapper passes as null.
            KEYBOARD_OPTIONS = LOOKUP.findConstructor(KeyboardOptions.class, MethodType.methodType(void.class, I, Z, I, I,
                    PlatformImeOptions.class, I, DefaultConstructorMarker.class));
            // An instance method of the CheckboxDefaults object, so each call passes
            // CheckboxDefaults.INSTANCE as the receiver before the six colors.
            CHECKBOX_COLORS = LOOKUP.findVirtual(CheckboxDefaults.class, "colors-5tl4gsc", MethodType.methodType(
                    CheckboxColors.class, L, L, L, L, L, L, Composer.class, I, I));
            // Builds the 51 parameter types: indices 0 to 42 are the colors, all longs except
            // index 10, the selection colors; index 43 is the composer and 44 to 50 are seven int
            // flags, the last two of them default masks.
            Class<?>[] params = new Class<?>[51];
            for (int i = 0; i < 43; i++) {
                params[i] = i == 10 ? TextSelectionColors.class : L;
            }
            params[43] = Composer.class;
            for (int i = 44; i < 51; i++) {
                params[i] = I;
            }
            OUTLINED_TEXT_FIELD_COLORS = LOOKUP.findVirtual(OutlinedTextFieldDefaults.class, "colors-0hiis_0",
                    MethodType.methodType(TextFieldColors.class, params));
        } catch (ReflectiveOperationException e) {
            // Turns a failed lookup into an unchecked exception, which the JVM raises as an
            // ExceptionInInitializerError from the first use of the class.
            throw new IllegalStateException(e);
        }
    }

    private MangledComposeCalls() {
    }

    /**
     * Only for static methods; the classes after returns become the parameter types of the method
     * type.
     */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return LOOKUP.findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rethrows unchecked exceptions and errors unchanged and wraps checked ones; the declared
     * return type lets callers write throw rethrow(t), so the compiler sees every catch block end
     * the method.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new IllegalStateException(t);
    }

    /** Material3 Text(text, modifier, color, ..., style) with its composer, changed and default flags. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invoke, unlike invokeExact, adapts the static Java types of these arguments to the
            // handle's type, boxing and unboxing where needed.
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                    changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Material3 Icon(painter, contentDescription, modifier, tint). */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invoke(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** modifier.padding(all), in dp. */
    public static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invoke(modifier, all);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** modifier.padding(horizontal, vertical), in dp; each bit of defaults leaves its value at 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        try {
            // The floats are dp values passed raw, because Dp is a value class whose JVM form is
            // its float.
            return (Modifier) PADDING_AXES.invoke(modifier, horizontal, vertical, defaults, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** modifier.padding(start, top, end, bottom), in dp; each bit of defaults leaves its value at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            return (Modifier) PADDING_SIDES.invoke(modifier, start, top, end, bottom, defaults, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** modifier.width(width), in dp. */
    public static Modifier width(Modifier modifier, float width) {
        try {
            return (Modifier) WIDTH.invoke(modifier, width);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** modifier.background(color), with the default rectangle shape. */
    public static Modifier background(Modifier modifier, long color) {
        try {
            // The Color value class travels as its long form; the mask 2 is what leaves the shape
            // to its default, so the null shape passed here is not used.
            return (Modifier) BACKGROUND.invoke(modifier, color, (Shape) null, 2, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** RoundedCornerShape(size), in dp. */
    public static RoundedCornerShape RoundedCornerShape(float size) {
        try {
            return (RoundedCornerShape) ROUNDED.invoke(size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions) with its defaults mask. */
    public static KeyboardOptions KeyboardOptions(int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            PlatformImeOptions platformImeOptions, int defaults) {
        try {
            // The mask is passed as given, so each bit the caller sets makes that option take its
            // default instead of the value passed.
            return (KeyboardOptions) KEYBOARD_OPTIONS.invoke(capitalization, autoCorrect, keyboardType, imeAction,
                    platformImeOptions, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** CheckboxDefaults.colors(checkedColor, checkmarkColor); the other colors are the theme's. */
    public static CheckboxColors checkboxColors(long checkedColor, long checkmarkColor, Composer composer) {
        // Bits 0 and 2 are clear, so only the checkedColor and checkmarkColor given here are used;
        // the zero longs in the other color slots are ignored because their bits are set.
        try {
            // defaults 0b111010: uncheckedColor and the three disabled colors
            return (CheckboxColors) CHECKBOX_COLORS.invoke(CheckboxDefaults.INSTANCE, checkedColor, 0L, checkmarkColor, 0L,
                    0L, 0L, composer, 0, 0b111010);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OutlinedTextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, focusedContainerColor,
     * unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor); the other colors are the theme's.
     */
    public static TextFieldColors outlinedTextFieldColors(long focusedTextColor, long unfocusedTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long focusedBorderColor, long unfocusedBorderColor,
            Composer composer) {
        // One slot per handle argument: the OutlinedTextFieldDefaults receiver at 0, color
        // parameter k at k+1, the composer at 44, five changed flags at 45 to 49 and the two
        // default masks at 50 and 51.
        Object[] args = new Object[52];
        args[0] = OutlinedTextFieldDefaults.INSTANCE;
        // Every color slot starts as a boxed 0L so that defaulted slots still convert to long; the
        // six chosen colors and the null selection colors then overwrite their slots.
        for (int i = 1; i <= 43; i++) {
            args[i] = 0L;
        }
        // Slots are parameter index plus one, e.g. focusedBorderColor is parameter 11 and goes to
        // args[12].
        args[1] = focusedTextColor;
        args[2] = unfocusedTextColor;
        args[5] = focusedContainerColor;
        args[6] = unfocusedContainerColor;
        args[11] = null; // selectionColors
        args[12] = focusedBorderColor;
        args[13] = unfocusedBorderColor;
        args[44] = composer;
        for (int i = 45; i < 50; i++) {
            args[i] = 0; // changed flags
        }
        // Default masks of the 43 colors: all but the six above (parameters 0, 1, 4, 5, 11, 12).
        args[50] = 0xFFFFFFFF & ~(1 | 1 << 1 | 1 << 4 | 1 << 5 | 1 << 11 | 1 << 12);
        // The first mask above is 0xFFFFE7CC, every bit but 0x1833 (1+2+16+32+2048+4096); this
        // second mask covers parameters from 32 on and sets each of their bits, so those colors
        // stay the theme's.
        args[51] = 0xFFF;
        try {
            // invokeWithArguments takes the array and unboxes each Long and Integer to the long or
            // int the handle expects.
            return (TextFieldColors) OUTLINED_TEXT_FIELD_COLORS.invokeWithArguments(args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Updater.set(value, block) on a layout node being composed. */
    public static void set(Composer composer, Object value, Function2<ComposeUiNode, ?, Unit> block) {
        try {
            SET.invoke(composer, value, block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The SkippableUpdater that a layout's modifier materializer takes. */
    public static SkippableUpdater<ComposeUiNode> skippableUpdater(Composer composer) {
        try {
            // The handle returns the boxed value class; the cast to the generic type is unchecked.
            return (SkippableUpdater<ComposeUiNode>) SKIPPABLE_UPDATER.invoke(composer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
