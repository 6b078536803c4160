/*
 * Resolves the palette for the toolbar helper style from a context's theme. The theme is fetched
 * by reflection, using a class name and a method name decoded at runtime, and invoked on the
 * context. Each colour attribute is then read from the styled attributes, and any attribute the
 * theme leaves undefined falls back to a fixed colour resource. All results end up in public int
 * fields that the constructor fills exactly once.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThemeColors {

    public ThemeColors(Context mContext) {

        // Any Throwable from lookup, invocation or attribute reads reaches the single catch below
        // and is rethrown unchanged.
        try {
            // Look up the context's theme accessor reflectively by decoded class and method names.
            Class<?> contextClass = Class.forName(StringCodec.decode("",
                    (short) (SeedRandom.nextInt() ^ 0xffffa571), (short) (SeedRandom.nextInt() ^ 0xffffb0ee)));
            // The accessor is looked up and invoked with no parameters, so both arrays are empty.
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            // The key derives from the runtime seed, so the method name depends on that seed as
            // well as on the encoded text.
            short key = (short) (SeedHolder.seedKey() ^ 0x4664);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.forChar(c);
                int code = mapper.toCode(c);
                // Each code point is shifted down by the key plus its position. The code point at
                // index 2, for example, loses key + 2.
                codes[length] = mapper.fromCode(code - (key + length));
                length++;
            }
            // getMethod only finds public methods, including inherited ones.
            Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
            Object theme;
            try {
                method.setAccessible(true);
                theme = method.invoke(mContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException means the caller sees the exception the
                // accessor itself threw, not the reflective wrapper around it.
                throw e.getCause();
            }
            // The attribute set is null, so values come from the theme's toolbarHelper attribute
            // and then from ToolbarHelperStyle. Each R.styleable.ToolbarHelper_* index is a
            // position in the ToolbarHelper array.
            TypedArray values = ((Resources.Theme) theme).obtainStyledAttributes(
                    null,
                    R.styleable.ToolbarHelper,
                    R.attr.toolbarHelper,
                    R.style.ToolbarHelperStyle);
            try {
                // getColor returns the second argument when the attribute has no value. That
                // argument is a colour resource resolved through ContextCompat against this
                // context.
                colorPrimary = values.getColor(R.styleable.ToolbarHelper_colorPrimary, ContextCompat.getColor(mContext, R.color.EC_40));
                colorOnPrimary = values.getColor(R.styleable.ToolbarHelper_colorOnPrimary, ContextCompat.getColor(mContext, R.color.O_100));
                colorError = values.getColor(R.styleable.ToolbarHelper_colorError, ContextCompat.getColor(mContext, R.color.V_122));
                colorErrorText = values.getColor(R.styleable.ToolbarHelper_colorErrorText, ContextCompat.getColor(mContext, R.color.V_81));
                colorBackground = values.getColor(R.styleable.ToolbarHelper_colorBackground, ContextCompat.getColor(mContext, R.color.EC_70));
                colorSurface = values.getColor(R.styleable.ToolbarHelper_colorSurface, ContextCompat.getColor(mContext, R.color.TL_80));
                colorOnBackground = values.getColor(R.styleable.ToolbarHelper_colorOnBackground, ContextCompat.getColor(mContext, R.color.NE_148));
                colorOnSurface = values.getColor(R.styleable.ToolbarHelper_colorOnSurface, ContextCompat.getColor(mContext, R.color.NE_155));
                colorProgressFg = values.getColor(R.styleable.ToolbarHelper_colorProgressFg, ContextCompat.getColor(mContext, R.color.EC_35));
                colorProgressBg = values.getColor(R.styleable.ToolbarHelper_colorProgressBg, ContextCompat.getColor(mContext, R.color.EC_38));
                colorInputFg = values.getColor(R.styleable.ToolbarHelper_colorProgressFg, ContextCompat.getColor(mContext, R.color.EC_10));
                colorInputBlocked = values.getColor(R.styleable.ToolbarHelper_colorProgressFg, ContextCompat.getColor(mContext, R.color.EC_55));
                colorTextPrimary = values.getColor(R.styleable.ToolbarHelper_colorTextPrimary, ContextCompat.getColor(mContext, R.color.T_104));
                colorTextSecondary = values.getColor(R.styleable.ToolbarHelper_colorTextSecondary, ContextCompat.getColor(mContext, R.color.T_105));
                colorTextHint = values.getColor(R.styleable.ToolbarHelper_colorTextHint, ContextCompat.getColor(mContext, R.color.T_109));
                colorPrimaryVariant = values.getColor(R.styleable.ToolbarHelper_colorPrimaryVariant, ContextCompat.getColor(mContext, R.color.EC_0));
                colorRipple = values.getColor(R.styleable.ToolbarHelper_colorRipple, ContextCompat.getColor(mContext, R.color.EC_50));
                colorSelectionActive = values.getColor(R.styleable.ToolbarHelper_colorSelectionActive, ContextCompat.getColor(mContext, R.color.EC_15));
                colorSelectionInactive = values.getColor(R.styleable.ToolbarHelper_colorSelectionInactive, ContextCompat.getColor(mContext, R.color.selection_inactive));
                colorSelectionDisabled = values.getColor(R.styleable.ToolbarHelper_colorSelectionInactive, ContextCompat.getColor(mContext, R.color.selection_disabled));
                colorWarning = values.getColor(R.styleable.ToolbarHelper_colorWarning, ContextCompat.getColor(mContext, R.color.V_86));
                colorSuccess = values.getColor(R.styleable.ToolbarHelper_colorSuccess, ContextCompat.getColor(mContext, R.color.NE_156));
                numbers = values.getColor(R.styleable.ToolbarHelper_numbers, ContextCompat.getColor(mContext, R.color.NE_157));
                numbersError = values.getColor(R.styleable.ToolbarHelper_numbersError, ContextCompat.getColor(mContext, R.color.NE_158));
                numbersActive = values.getColor(R.styleable.ToolbarHelper_numbersActive, ContextCompat.getColor(mContext, R.color.V_86));
                numbersInactive = values.getColor(R.styleable.ToolbarHelper_numbersInactive, ContextCompat.getColor(mContext, R.color.NE_156));
                numbersDisabled = values.getColor(R.styleable.ToolbarHelper_numbersDisabled, ContextCompat.getColor(mContext, R.color.NE_157));
                numbersUnknown = values.getColor(R.styleable.ToolbarHelper_numbersUnknown, ContextCompat.getColor(mContext, R.color.NE_158));

            } finally {
                // The TypedArray goes back to the system even if a read throws, and it must not be
                // used after recycle.
                values.recycle();
            }
        } catch(Throwable e) {
            // sneakyThrow never returns. Writing throw here only tells the compiler that the
            // constructor ends.
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased. As a result,
     * checked exceptions leave the constructor as they are without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }

    /**
     * Colour values as packed ARGB ints. They are public and mutable, so anything holding this
     * object can overwrite them.
     */
    public int colorPrimary;
    public int colorOnPrimary;
    public int colorError;
    public int colorErrorText;
    public int colorBackground;
    public int colorSurface;
    public int colorOnBackground;
    public int colorOnSurface;
    public int colorProgressFg;
    public int colorProgressBg;
    public int colorInputFg;
    public int colorInputBlocked;
    public int colorTextPrimary;
    public int colorTextSecondary;
    public int colorTextHint;
    public int colorPrimaryVariant;
    public int colorRipple;
    public int colorSelectionActive;
    public int colorSelectionInactive;
    public int colorSelectionDisabled;
    public int colorWarning;
    public int colorSuccess;
    /**
     * These number colours are filled from the same attribute array, with their own fallbacks.
     */
    public int numbers;
    public int numbersError;
    public int numbersActive;
    public int numbersInactive;
    public int numbersDisabled;
    public int numbersUnknown;
}
