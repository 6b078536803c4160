package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads a view's styled attributes from an AttributeSet into public fields, falling back to
 * resource colors and dimensions when an attribute is missing. The constructor loads classes and
 * methods by names it rebuilds in character loops keyed by seeds. It invokes them on the Context
 * through reflection to obtain a summary default, a TypedArray and Resources, and rethrows the
 * cause of any InvocationTargetException. forSegmented changes only the defaults: title and
 * summary text, mode 1 instead of 0, and a scale of 45 degrees in radians. The TypedArray is
 * recycled at the end, and title, summary and textColor can be read back through getters routed
 * through dispatchImpl.
 */
public class ViewStyleAttributes {
    public static final int DEFAULT_BORDER_COLOR = ResourceIds138.BORDER_COLOR_RES;
    public static final int DEFAULT_SECONDARY_COLOR = ResourceIds138.SECONDARY_COLOR_RES;
    public static final int DEFAULT_SHADOW_COLOR = ResourceIds138.SHADOW_COLOR_RES;
    /**
     * The stroke default uses the same secondary color resource as DEFAULT_SECONDARY_COLOR.
     */
    public static final int DEFAULT_STROKE_COLOR = ResourceIds138.SECONDARY_COLOR_RES;
    public static final int DEFAULT_TEXT_COLOR = ResourceIds138.TEXT_COLOR_RES;
    public static final int hintColor = ResourceIds138.HINT_COLOR_RES;
    public static final int primaryColor = ResourceIds138.PRIMARY_COLOR_RES;
    public int alignment;
    public int backgroundColor;
    public float borderWidth;
    public int borderColor;
    public float cornerRadius;
    public int iconColor;
    public int mode;
    public int paddingLeft;
    /**
     * Holds the scale attribute, which defaults to 0, or to 45 degrees in radians (about 0.785)
     * when forSegmented is set.
     */
    public double scale;
    public int shadowColor;
    public int strokeColor;
    public int tintColor;
    public CharSequence summary;
    public int textColor;
    public CharSequence title;

    /**
     * Uses the non-segmented defaults: mode 0 and scale 0.
     */
    public ViewStyleAttributes(Context ctx, AttributeSet attrs) throws Throwable {
        this(ctx, attrs, false);
    }

    public ViewStyleAttributes(Context ctx, AttributeSet attrs, boolean forSegmented) throws Throwable {
        String t;
        CharSequence s;
        boolean z = false;
        float f = 0.0f;
        String str = "";
        if (forSegmented) {
            // The segmented title default is decoded with a key taken from HashConstants.
            t = ComposeHelpers.decryptString(str, (short) (HashConstants.getHash() ^ 20721));
        } else {
            t = str;
        }
        if (forSegmented) {
            int textRes = ResourceIds13.DEFAULT_SUMMARY_RES;
            int baseSeed = CipherSeed.value();
            // base and step feed the per-position offset below: the character at position n is
            // shifted down by its ShiftTable salt XOR (n * step + base).
            short base = (short) (baseSeed ^ 0x6b9c);
            int stepSeed = CipherSeed.value();
            short step = (short) (stepSeed ^ 0x1079);
            // Decodes the owner class name with a per-position salt
            int[] ownerChars = new int["".length()];
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int ch = ownerCursor.next();
                CharShifter shifter = CharShifter.of(ch);
                int code = shifter.toCode(ch);
                short salt = ShiftTable.VALUES[ownerLength % ShiftTable.VALUES.length];
                ownerChars[ownerLength] = shifter.fromCode(code - (salt ^ (ownerLength * step + base)));
                ownerLength++;
            }
            // The rebuilt name is resolved with Class.forName; a name that does not resolve throws
            // ClassNotFoundException out of the constructor.
            Class<?> textOwner = Class.forName(new String(ownerChars, 0, ownerLength));
            Class<?>[] paramTypes = {Integer.TYPE};
            Object[] args = {textRes};
            int nameSeed = HashConstants.getHash();
            int nameSeed2 = HashConstants.getHash();
            // Looks up a public method that takes one int. By bit identity, the two keys equal
            // nameSeed XOR 18289 and nameSeed2 XOR 12075.
            Method method = textOwner.getMethod(TypographyComposables.decodeString(str, (short) ((nameSeed | 18289) & (~nameSeed | ~18289)), (short) (~12075 & nameSeed2 | ~nameSeed2 & 12075)), paramTypes);
            try {
                method.setAccessible(true);
                // Invoked on ctx with the summary resource id to get the segmented summary
                // default; an exception thrown inside the call is unwrapped and rethrown.
                s = (CharSequence) method.invoke(ctx, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else {
            s = str;
        }
        if (forSegmented) {
            f = (float) Math.toRadians(45.0d);
        }
        float arrowRotation = f;
        int[] styleable = ResourceIds20.STYLEABLE_ATTRS;
        int contextSeed = CipherSeed.value();
        // Loads the class whose method yields the TypedArray; both the class name and the method
        // name are rebuilt from seeds.
        Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (contextSeed ^ 0x4769), (short) (CipherSeed.value() ^ 0x2fb9)));
        Class<?>[] attrParamTypes = new Class<?>[2];
        // Decodes the first parameter type name
        short typeKey = (short) (HashConstants.getHash() ^ 0x4692);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharShifter shifter = CharShifter.of(ch);
            int code = shifter.toCode(ch);
            // Each character is shifted down by twice typeKey plus its position.
            typeChars[typeLength] = shifter.fromCode(code - (typeKey + typeKey + typeLength));
            typeLength++;
        }
        attrParamTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        // The second parameter type is int[], which matches the styleable array passed in
        // attrArgs.
        attrParamTypes[1] = int[].class;
        Object[] attrArgs = {attrs, styleable};
        // Decodes the method name that yields the attribute array
        int attrSeed = MaskSeed.value();
        short attrKey = (short) (attrSeed ^ 0x2363);
        int[] attrNameChars = new int["".length()];
        CharCursor attrCursor = new CharCursor("");
        int attrNameLength = 0;
        while (attrCursor.hasNext()) {
            int ch = attrCursor.next();
            CharShifter shifter = CharShifter.of(ch);
            int code = shifter.toCode(ch);
            // Here the shift is three times attrKey plus the position.
            attrNameChars[attrNameLength] = shifter.fromCode(code - (attrKey + attrKey + attrKey + attrNameLength));
            attrNameLength++;
        }
        Method attrsMethod = contextClass.getMethod(new String(attrNameChars, 0, attrNameLength), attrParamTypes);
        TypedArray a;
        try {
            attrsMethod.setAccessible(true);
            // The TypedArray is obtained for attrs against ResourceIds20.STYLEABLE_ATTRS, and the
            // ATTR_ constants below are indexes into it.
            a = (TypedArray) attrsMethod.invoke(ctx, attrArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // When the attribute is present getString is called twice; when it is null the title falls
        // back to t, and the summary on the next line falls back to s.
        this.title = a.getString(ResourceIds20.ATTR_TITLE) != null ? a.getString(ResourceIds20.ATTR_TITLE) : t;
        this.summary = a.getString(ResourceIds20.ATTR_SUMMARY) != null ? a.getString(ResourceIds20.ATTR_SUMMARY) : s;
        if (forSegmented) {
            z = true;
        }
        // mode defaults to 1 for segmented views and to 0 otherwise.
        this.mode = a.getInt(ResourceIds20.ATTR_MODE, z ? 1 : 0);
        // The float that is read is widened to double for scale.
        this.scale = (double) a.getFloat(ResourceIds20.ATTR_SCALE, arrowRotation);
        this.textColor = a.getColor(ResourceIds20.ATTR_TEXT_COLOR, ContextCompat.getColor(ctx, DEFAULT_TEXT_COLOR));
        this.backgroundColor = a.getColor(ResourceIds20.ATTR_BACKGROUND_COLOR, ContextCompat.getColor(ctx, DEFAULT_SECONDARY_COLOR));
        int borderWidthAttr = ResourceIds20.ATTR_BORDER_WIDTH;
        int resBaseSeed = ShiftSeed.value();
        short resBase = (short) (resBaseSeed ^ 0x23da);
        int resStepSeed = ShiftSeed.value();
        short resStep = (short) (resStepSeed ^ 0x586c);
        // Decodes the class that provides the resources
        int[] resOwnerChars = new int["".length()];
        CharCursor resOwnerCursor = new CharCursor("");
        int resOwnerLength = 0;
        while (resOwnerCursor.hasNext()) {
            int ch = resOwnerCursor.next();
            CharShifter shifter = CharShifter.of(ch);
            // The offset is the position times resStep, XOR resBase; the multiplication binds
            // first.
            resOwnerChars[resOwnerLength] = shifter.fromCode(shifter.toCode(ch) - (resOwnerLength * resStep ^ resBase));
            resOwnerLength++;
        }
        Class<?> resOwner = Class.forName(new String(resOwnerChars, 0, resOwnerLength));
        Class<?>[] noParamTypes = new Class<?>[0];
        Object[] noArgs = new Object[0];
        short resNameKey = (short) (HashConstants.getHash() ^ 0x1b1d);
        int[] resNameChars = new int["".length()];
        CharCursor resNameCursor = new CharCursor("");
        int resNameLength = 0;
        while (resNameCursor.hasNext()) {
            int ch = resNameCursor.next();
            CharShifter shifter = CharShifter.of(ch);
            // Unlike the other loops, this one adds (position XOR resNameKey) to each code instead
            // of subtracting.
            resNameChars[resNameLength] = shifter.fromCode((resNameLength ^ resNameKey) + shifter.toCode(ch));
            resNameLength++;
        }
        Method resourcesMethod = resOwner.getMethod(new String(resNameChars, 0, resNameLength), noParamTypes);
        Object resources;
        try {
            resourcesMethod.setAccessible(true);
            // The no-argument method is invoked on ctx, and its result is cast to Resources below.
            resources = resourcesMethod.invoke(ctx, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A missing border width falls back to the DEFAULT_BORDER_WIDTH pixel size, stored as a
        // float.
        this.borderWidth = (float) a.getDimensionPixelSize(borderWidthAttr, ((Resources) resources).getDimensionPixelSize(ResourceIds124.DEFAULT_BORDER_WIDTH));
        this.strokeColor = a.getColor(ResourceIds20.ATTR_STROKE_COLOR, ContextCompat.getColor(ctx, DEFAULT_STROKE_COLOR));
        int cornerRadiusAttr = ResourceIds20.ATTR_CORNER_RADIUS;
        int cornerOwnerSeed = MaskSeed.value();
        Class<?> cornerOwner = Class.forName(NameDecoder.decode("", (short) (cornerOwnerSeed ^ 0x4790)));
        Class<?>[] cornerParamTypes = new Class<?>[0];
        Object[] cornerArgs = new Object[0];
        int cornerNameSeed = OffsetSeed.value();
        // The corner radius repeats the no-argument lookup with another pair of decoded names, and
        // its result is also cast to Resources.
        Method cornerMethod = cornerOwner.getMethod(LabelDecoder.decode("", (short) (cornerNameSeed ^ ~0x15ea)), cornerParamTypes);
        Object cornerResources;
        try {
            cornerMethod.setAccessible(true);
            cornerResources = cornerMethod.invoke(ctx, cornerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.cornerRadius = (float) a.getDimensionPixelSize(cornerRadiusAttr, ((Resources) cornerResources).getDimensionPixelSize(ResourceIds124.DEFAULT_CORNER_RADIUS));
        this.tintColor = a.getColor(ResourceIds20.ATTR_TINT_COLOR, ContextCompat.getColor(ctx, primaryColor));
        this.borderColor = a.getColor(ResourceIds20.ATTR_BORDER_COLOR, ContextCompat.getColor(ctx, DEFAULT_BORDER_COLOR));
        this.iconColor = a.getColor(ResourceIds20.ATTR_ICON_COLOR, ContextCompat.getColor(ctx, hintColor));
        this.shadowColor = a.getColor(ResourceIds20.ATTR_SHADOW_COLOR, ContextCompat.getColor(ctx, DEFAULT_SHADOW_COLOR));
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // point.
        a.recycle();
    }

    /**
     * Case 1 boxes textColor into an Integer, which getTextColor unboxes. A key that matches no
     * case returns null, which would make getTextColor throw when it unboxes.
     */
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.textColor;
            case 2:
                return this.title;
            case 3:
                return this.summary;
            default:
                return null;
        }
    }

    public CharSequence getTitle() {
        return (CharSequence) dispatchImpl(453104);
    }

    public CharSequence getSummary() {
        return (CharSequence) dispatchImpl(489843);
    }

    public int getTextColor() {
        return (Integer) dispatchImpl(783745);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
