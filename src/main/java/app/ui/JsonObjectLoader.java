package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectLoader extends ReflectiveHolder2 {
    public JsonObjectLoader(DataBlock dataBlock, JSONObject json) throws JSONException, ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        super(dataBlock, decodeName(), invokeLoader(json));
    }

    private static String decodeName() {
        int blendSeed = BlendSeed.value();
        int key = (blendSeed | 0x12a172f6) & (~blendSeed | ~312570614);
        int blendSeed2 = BlendSeed.value();
        return SingleKeyDecoder.decode("", (short) ((blendSeed2 | key) & (~blendSeed2 | ~key)));
    }

    // Decodes a class and method name, then calls that static method with the JSON object.
    private static String invokeLoader(JSONObject json) throws JSONException, ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int shiftSeed = ShiftSeed.value();
        int key = (shiftSeed | 0xc782ef61) & (~shiftSeed | ~-947720351);
        int blendSeed = BlendSeed.value();
        short step = (short) (~key & blendSeed | ~blendSeed & key);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = step;
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = step;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            int posCarry = pos;
            while (posCarry != 0) {
                int partial = sum ^ posCarry;
                posCarry = (sum & posCarry) << 1;
                sum = partial;
            }
            codes[pos] = codec.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = pos ^ increment;
                increment = (pos & increment) << 1;
                pos = next;
            }
        }
        Class<?> find = Class.forName(new String(codes, 0, pos));
        Class[] paramTypes = new Class[1];
        int baseKey = 0x1bbed5fb ^ 0x1bbe9973;
        int mixed = ~189575346 & 0x3d76b5c1 | ~1031189953 & 0xb4cb0b2;
        int factorKey = (mixed | 0x363a3470) & (~mixed | ~909784176);
        int dispatchSeed = DispatchSeed.value();
        short base = (short) ((dispatchSeed | baseKey) & (~dispatchSeed | ~baseKey));
        int dispatchSeed2 = DispatchSeed.value();
        short factor = (short) ((dispatchSeed2 | factorKey) & (~dispatchSeed2 | ~factorKey));
        int[] typeCodes = new int["".length()];
        CodePointCursor typeCursor = new CodePointCursor("");
        int typePos = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            int scaled = typePos * factor;
            typeCodes[typePos] = codec.fromCode(code - (~base & scaled | ~scaled & base));
            int increment = 1;
            while (increment != 0) {
                int next = typePos ^ increment;
                increment = (typePos & increment) << 1;
                typePos = next;
            }
        }
        paramTypes[0] = Class.forName(new String(typeCodes, 0, typePos));
        Object[] args = {json};
        int pivotSeed = PivotSeed.value();
        int pivotKey = (pivotSeed | 0x200c5551) & (~pivotSeed | ~537679185);
        int textSeed = TextSeed.value();
        Method declaredMethod = find.getDeclaredMethod(NameDecoder.decode("", (short) ((textSeed | pivotKey) & (~textSeed | ~pivotKey))), paramTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw rethrowUnchecked(e.getCause());
        }
        return (String) result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
