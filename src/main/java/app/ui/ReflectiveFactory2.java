/*
 * The constructor packs two shorts into an int and writes it, through reflection, into a field
 * whose class and name are decoded at run time. build reads that field back and formats it into a
 * JSON object under a decoded key. It then passes the session, a decoded tag and the JSON text to
 * a handler constructor, also found by reflection. Each name comes from a per-code-point loop
 * keyed by values from DispatchKey, ShiftKey, MaskKey, OffsetKey, SaltKey, PadKey and KeyTable, or
 * from one of the decoder classes. Failures in the field write and read are swallowed, and any
 * other throwable in build is rethrown unchecked.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class ReflectiveFactory2 implements BindingFactory
{
    public int offset;

    public ReflectiveFactory2(short x, short y)
    {
        int high = x << 16;
        // Because a + b - (a & b) equals a | b, this is high | y. y is sign-extended, so x=1, y=2
        // gives 0x10002, but x=1, y=-1 gives -1, because y's sign bits fill the upper half.
        int packed = high + y - (high & y);
        // Decode the name of the class that declares the target field
        int dispatchKey = DispatchKey.value();
        int classMask = ~-1140789624 & 0x24e830e | ~38699790 & 0xbc00ee88;
        // (a | b) & (~a | ~b) and ~a & b | ~b & a are both a XOR b, so each key here and below is
        // a run-time key value XORed with a constant.
        int classKey = (dispatchKey | classMask) & (~dispatchKey | ~classMask);
        int classKey2 = ShiftKey.value() ^ (~1365215622 & 0x7153ebc1 | ~1901325249 & 0x515f8986);
        int maskKey = MaskKey.value();
        short classStart = (short) (~classKey & maskKey | ~maskKey & classKey);
        int maskKey2 = MaskKey.value();
        short classOffset = (short) (~classKey2 & maskKey2 | ~maskKey2 & classKey2);
        int[] classCodes = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toInt(codePoint);
            int sum = classStart;
            int carry = classLength;
            // Adds carry to sum without using +, by repeated XOR and shifted AND. For 5 + 3 the
            // steps give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the input code minus (classStart + index) minus classOffset, so
            // the shift grows by one per character.
            classCodes[classLength] = codec.fromInt(code - sum - classOffset);
            // (n & 1) + (n | 1) equals n + 1; for example 2 gives 0 + 3 = 3.
            classLength = (classLength & 1) + (classLength | 1);
        }
        String className = new String(classCodes, 0, classLength);
        int nameKey = OffsetKey.value() ^ (~561378496 & 0x6f3a9ab4 | ~1866111668 & 0x2175f4c0);
        int dispatchKey2 = DispatchKey.value();
        // The field name comes from StringDecoder with a short key built as OffsetKey XOR
        // constant, then XOR DispatchKey.
        String fieldName = StringDecoder.decode("", (short) (~nameKey & dispatchKey2 | ~dispatchKey2 & nameKey));
        // Store the packed value through reflection
        Integer boxed = packed;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Field.set unboxes the Integer for an int field. If the class or field is not found,
            // or the types do not match, the throwable is dropped and nothing is written.
            field.set(this, boxed);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public PreviewHandler build(DataBlock session)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException
    {
        try {
            JSONObject json = new JSONObject();
            // Decode the key under which the formatted value is stored
            int keyMask = (~1605750692 & 0x7503bacd | ~1963178701 & 0x5fb5cfa4) ^ 0x2ab627c4;
            int keyMask2 = ~2106722002 & 0x607b9a6 | ~101169574 & 0x7d9206d2;
            int keyXor = MaskKey.value();
            short keyStart = (short) (~keyMask & keyXor | ~keyXor & keyMask);
            short keyOffset = (short) (MaskKey.value() ^ (keyMask2 | 0x7b95db61) & (~keyMask2 | ~2073418593));
            int[] keyCodes = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toInt(codePoint);
                // (a & b) + (a | b) equals a + b, so sum starts at keyStart + index. The inner
                // loop then adds the code point, using code itself as the carry.
                int sum = (keyStart & keyLength) + (keyStart | keyLength);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // The output is code + keyStart + index + keyOffset; unlike the constructor's
                // loop, this one adds the shift instead of subtracting it.
                keyCodes[keyLength] = codec.fromInt((sum & keyOffset) + (sum | keyOffset));
                keyLength++;
            }
            String jsonKey = new String(keyCodes, 0, keyLength);
            // The format string used with the packed value comes from StringDecoder2, keyed from
            // SaltKey.
            String format = StringDecoder2.decodeWithKey("",
                    (short) (SaltKey.value() ^ (~40722703 & 0x26d77f4 | ~40728564 & 0x26d610f)));
            Object[] formatArgs = new Object[1];
            // Decode the class and name of the field that holds the packed value
            int fieldClassMask = 0x788422e7 ^ 0x78846fd0;
            int fieldClassXor = ShiftKey.value();
            short fieldClassStart = (short) ((fieldClassXor | fieldClassMask) & (~fieldClassXor | ~fieldClassMask));
            int[] fieldClassCodes = new int["".length()];
            CodePointIterator fieldClassIterator = new CodePointIterator("");
            int fieldClassLength = 0;
            while (fieldClassIterator.hasNext()) {
                int codePoint = fieldClassIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toInt(codePoint);
                // Cycles through KeyTable by index modulo its length, so the table may be shorter
                // than the decoded name.
                short tableEntry = KeyTable.entries[fieldClassLength % KeyTable.entries.length];
                int sum = fieldClassStart;
                int carry = fieldClassLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts tableEntry XOR (fieldClassStart + index) from each code.
                fieldClassCodes[fieldClassLength] = codec.fromInt(code - ((tableEntry | sum) & (~tableEntry | ~sum)));
                fieldClassLength++;
            }
            String fieldClassName = new String(fieldClassCodes, 0, fieldClassLength);
            int fieldNameMask = (0x16a8d748 | 0x16a88763) & (~380163912 | ~380143459);
            int fieldNameXor = OffsetKey.value();
            String fieldName = FieldNameDecoder.decode("",
                    (short) ((fieldNameXor | fieldNameMask) & (~fieldNameXor | ~fieldNameMask)),
                    (short) (OffsetKey.value() ^ (0x6d5aed6d ^ 0x59e5d1af ^ 0x34bf5079)));
            Object fieldValue = null;
            try {
                Class<?> fieldClass = Class.forName(fieldClassName);
                Field field;
                if (1 != 0) {
                    field = fieldClass.getField(fieldName);
                } else {
                    field = fieldClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Reads the field from this instance, the same object the constructor wrote to.
                fieldValue = field.get(this);
            } catch (Throwable ignored) {
            }
            try {
                // If the read failed, fieldValue is null and the unboxing throws. A value that is
                // not an Integer, or a format that does not match the argument, also throws. In
                // each case the exception is caught and the JSON object stays empty.
                formatArgs[0] = ((Integer) fieldValue).intValue();
                json.put(jsonKey, String.format(format, formatArgs));
            } catch (Exception ignored) {
            }
            int tagMask = 0x2a47b9af ^ 0x2cfd00e3;
            int tagMask2 = (tagMask | 0x6ba9f6c) & (~tagMask | ~112893804);
            int tagMask3 = (0x823492d | 0x82332d4) & (~136530221 | ~136524500);
            int tagXor = OffsetKey.value();
            int tagXor2 = OffsetKey.value();
            String tag = ArgumentDecoder.decode("",
                    (short) (~tagMask2 & tagXor | ~tagXor & tagMask2), (short) ((tagXor2 | tagMask3) & (~tagXor2 | ~tagMask3)));
            // Taken after the put attempt, so the payload includes the formatted entry only if
            // that step succeeded.
            String payload = json.toString();
            // Decode the name of the handler class to instantiate
            int handlerMask = (0x6d10590b | 0x3ebb6276) & (~1829787915 | ~1052467830);
            int handlerMask2 = ~1403741709 & handlerMask | ~handlerMask & 0x53ab660d;
            int handlerXor = MaskKey.value();
            short handlerStart = (short) ((handlerXor | handlerMask2) & (~handlerXor | ~handlerMask2));
            int[] handlerCodes = new int["".length()];
            CodePointIterator handlerIterator = new CodePointIterator("");
            int handlerLength = 0;
            while (handlerIterator.hasNext()) {
                int codePoint = handlerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toInt(codePoint);
                int sum = handlerStart;
                int carry = handlerLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                handlerCodes[handlerLength] = codec.fromInt(code - sum);
                handlerLength++;
            }
            // Each code has (handlerStart + index) subtracted from it before the name is resolved.
            Class<?> type = Class.forName(new String(handlerCodes, 0, handlerLength));
            Class<?>[] params = new Class<?>[3];
            int firstMask = 0xce1ef02 ^ 0xce1a6b5;
            int firstMask2 = ~750272572 & 0x3d6bc245 | ~1030472261 & 0x2cb8403c;
            int firstXor = DispatchKey.value();
            short firstStart = (short) ((firstXor | firstMask) & (~firstXor | ~firstMask));
            short firstStep = (short) (DispatchKey.value() ^ (~299085138 & firstMask2 | ~firstMask2 & 0x11d3ad52));
            int[] firstCodes = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstLength = 0;
            while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toInt(codePoint);
                short tableEntry = KeyTable.entries[firstLength % KeyTable.entries.length];
                // The shift is index * firstStep + firstStart, XORed with the cycling KeyTable
                // entry at the next line.
                int sum = firstLength * firstStep;
                int carry = firstStart;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                firstCodes[firstLength] = codec.fromInt(code - (~sum & tableEntry | ~tableEntry & sum));
                firstLength = (firstLength & 1) + (firstLength | 1);
            }
            params[0] = Class.forName(new String(firstCodes, 0, firstLength));
            int secondMask = 0x41c3ce4e ^ 0x3a6c6f8d ^ 0x7baffeeb;
            int secondMask2 = (0x3f1a6ac1 | 0x1da2223a) & (~1058695873 | ~497164858);
            int secondMask3 = ~582500847 & secondMask2 | ~secondMask2 & 0x22b841ef;
            int secondXor = PadKey.value();
            int secondXor2 = PadKey.value();
            // The second constructor parameter type comes from ClassNameDecoder with two
            // PadKey-based keys.
            params[1] = Class.forName(ClassNameDecoder.decode("", (short) (~secondMask & secondXor | ~secondXor & secondMask),
                    (short) (~secondMask3 & secondXor2 | ~secondXor2 & secondMask3)));
            short thirdStart = (short) (DispatchKey.value() ^ (0x2b71724c ^ 0x2b71695b));
            short thirdOffset = (short) (DispatchKey.value() ^ (~1109272369 & 0x421e7cdb | ~1109294299 & 0x421e2731));
            int[] thirdCodes = new int["".length()];
            CodePointIterator thirdIterator = new CodePointIterator("");
            int thirdLength = 0;
            while (thirdIterator.hasNext()) {
                int codePoint = thirdIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds (thirdStart + index) to each code and subtracts thirdOffset; the carry loop
                // below then advances the index by one.
                thirdCodes[thirdLength] = codec.fromInt(
                        (thirdStart & thirdLength) + (thirdStart | thirdLength) + codec.toInt(codePoint) - thirdOffset);
                int carry = 1;
                while (carry != 0) {
                    int partial = thirdLength ^ carry;
                    carry = (thirdLength & carry) << 1;
                    thirdLength = partial;
                }
            }
            params[2] = Class.forName(new String(thirdCodes, 0, thirdLength));
            Object[] args = new Object[3];
            args[0] = session;
            args[1] = tag;
            args[2] = payload;
            // getConstructor matches only a public constructor whose parameter types equal params
            // exactly and in order, and args must follow the same order.
            Constructor<?> constructor = type.getConstructor(params);
            Object handler;
            try {
                constructor.setAccessible(true);
                handler = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so the caller sees it rather than an
                // InvocationTargetException.
                throw e.getCause();
            }
            // A handler that is not a JsonPreviewHandler raises ClassCastException, which the
            // outer catch passes on.
            return (JsonPreviewHandler) handler;
        } catch (Throwable e) {
            // T is inferred as RuntimeException here, so any Throwable, checked or not, escapes
            // without being wrapped. The throw only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) e;
    }
}
