/*
 * Holds a string and writes a number and a text value to a stream, resolving every class, field
 * and method name at runtime from string literals reworked code point by code point with keys from
 * runtime seeds. The constructor builds a class and field name and sets that field on this object
 * to str. write then reads an Integer field from this, passes it as a long to a one-argument
 * stream method, reads a String field and passes it to a second stream method, in that fixed
 * order. Lookup failures are swallowed, while exceptions from the stream methods are unwrapped and
 * rethrown unchecked.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker extends ReflectiveValueHolder {
    public String target;

    public ReflectiveInvoker(Environment3 target, String str) {
        super(target);
        // Class and field names are decoded at runtime; the field is then filled by reflection
        int classMask = (~257247697 & 0x778fed41 | ~2005921089 & 0xf5549d1) ^ 0x78dad7c7;
        // The key is the seed XOR classMask, written as (a|b)&(~a|~b); the cast to short keeps
        // only its low 16 bits.
        int classSeed = MersenneTwister.nextInt();
        short classKey = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
        // Sized by the literal's UTF-16 length, which the code point count never exceeds, so only
        // the first classIndex entries go into the String.
        int[] classCodePoints = new int["e<N\u5fa5\u852c".length()];
        StringCursor classCursor = new StringCursor("e<N\u5fa5\u852c");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int offset = codec.codeOffset(codePoint);
            short keyUnit = KeyTable.KEYS[classIndex % KeyTable.KEYS.length];
            int doubledKey = classKey + classKey;
            // (a&b)+(a|b) equals a+b, so shift is twice the key plus the position; mixed is the
            // table entry XOR shift, and the same sum form adds it to the code point's offset.
            int shift = (doubledKey & classIndex) + (doubledKey | classIndex);
            int mixed = (keyUnit | shift) & (~keyUnit | ~shift);
            classCodePoints[classIndex] = codec.encodeUnit((mixed & offset) + (mixed | offset));
            classIndex++;
        }
        String className = new String(classCodePoints, 0, classIndex);
        int fieldMask = ~578973383 & 0x33a6d2c | ~54160684 & 0x22826ec7;
        short fieldKey = (short) (FieldKeySource.nextInt() ^ (fieldMask | 0x21b8171a) & (~fieldMask | ~565712666));
        int[] fieldCodePoints = new int["\u87e8".length()];
        StringCursor fieldCursor = new StringCursor("\u87e8");
        int fieldIndex = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int offset = codec.codeOffset(codePoint);
            short keyUnit = KeyTable.KEYS[fieldIndex % KeyTable.KEYS.length];
            int shift = fieldKey + fieldIndex;
            // Unlike the class-name loop, the table entry XOR (key + index) is subtracted from the
            // offset.
            fieldCodePoints[fieldIndex] = codec.encodeUnit(offset - (~shift & keyUnit | ~keyUnit & shift));
            // The carry loop adds 1 to fieldIndex bit by bit; for 3: sum 2 carry 2, sum 0 carry 4,
            // sum 4 carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = fieldIndex ^ carry;
                carry = (fieldIndex & carry) << 1;
                fieldIndex = sum;
            }
        }
        String fieldName = new String(fieldCodePoints, 0, fieldIndex);
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            // The condition is constant, so getField is used, which finds only public fields,
            // inherited ones included.
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            // Any failure here, such as an unknown class or field or a wrong value type, is caught
            // and the object keeps going without the value.
            field.setAccessible(true);
            field.set(this, str);
        } catch (Throwable e) {
        }
    }

    /**
     * Writes two values in fixed order, a number and then a text, each read from a field of this
     * object and passed to a stream method, with all classes, fields and methods looked up by
     * name.
     */
    @Override
    public void write(ReflectiveOutputStream reflectiveOutputStream) throws IOException {
        try {
            int classMask = ~2128391414 & 0x45506549 | ~1162896713 & 0x7edcacf6;
            int keyBase = (0x4884f85e | 0x38ff218b) & (~1216673886 | ~956244363);
            int keyMask = ~1887159983 & keyBase | ~keyBase & 0x707bc6af;
            // Class and field names come from helper routines given a literal and two short keys,
            // each a runtime seed XORed with a mask.
            short classKey = (short) (ClassKeySource.nextInt() ^ (classMask | 0x3b8cf81a) & (~classMask | ~999094298));
            int classSeed = ClassKeySource.nextInt();
            String numberClassName = ReflectionNameDecoder.decryptString("Mt\u001c\u1996\uc384", classKey,
                    (short) ((classSeed | keyMask) & (~classSeed | ~keyMask)));
            int fieldSeed = RandomSource.nextInt3();
            int fieldMask = RawFieldReceiver.seed() ^ (0x713a322c ^ 0x3f752c8b);
            short fieldKey = (short) (RandomSource.nextInt3() ^ (fieldSeed | 0xbe4e059d) & (~fieldSeed | ~-1102183011));
            int fieldSeedNext = RandomSource.nextInt3();
            String numberFieldName = CountryOfResidenceScreen.decryptString("\ufad6", fieldKey,
                    (short) (~fieldMask & fieldSeedNext | ~fieldSeedNext & fieldMask));
            // Stays null if the lookup or read fails; unboxing it below then throws
            // NullPointerException, which the outer catch rethrows.
            Object numberValue = null;
            try {
                Class<?> cls = Class.forName(numberClassName);
                Field field;
                if (1 != 0) {
                    field = cls.getField(numberFieldName);
                } else {
                    field = cls.getDeclaredField(numberFieldName);
                }
                field.setAccessible(true);
                numberValue = field.get(this);
            } catch (Throwable e) {
            }
            // Widened to long to match the single long parameter of the method looked up below.
            long number = ((Integer) numberValue).intValue();
            Class<?> streamClass = Class.forName(BarChartBinding.decryptStr("\u001b!b\u88b5\u764c",
                    (short) (RandomSource.nextInt3() ^ (~846458535 & 0x3273cf3b | ~846450491 & 0x3273eea7))));
            Class[] longParams = {long.class};
            Object[] longArgs = {number};
            int nameMask = ~439121064 & 0x1a2c7436 | ~439120950 & 0x1a2c74a8;
            short nameKey = (short) (SeededRandom2.nextSecureInt() ^ (0x5f8d2a89 | 0x5f8d289b) & (~1603086985 | ~1603086491));
            int nameSeed = SeededRandom2.nextSecureInt();
            short nameStep = (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask));
            int[] nameCodePoints = new int["\u6820\ue6a6\u8c3a".length()];
            StringCursor nameCursor = new StringCursor("\u6820\ue6a6\u8c3a");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.codeOffset(codePoint);
                short keyUnit = KeyTable.KEYS[nameIndex % KeyTable.KEYS.length];
                // The position is scaled by nameStep, added to nameKey and XORed with the table
                // entry, and that total is subtracted from the offset; at position 0 it is just
                // keyUnit ^ nameKey.
                int step = nameIndex * nameStep;
                nameCodePoints[nameIndex] = codec.encodeUnit(offset - (keyUnit ^ (step & nameKey) + (step | nameKey)));
                nameIndex++;
            }
            Method longMethod = streamClass.getMethod(new String(nameCodePoints, 0, nameIndex), longParams);
            // Exceptions thrown inside the invoked method arrive wrapped; rethrowing the cause
            // lets callers see the stream's own IOException or error.
            try {
                longMethod.setAccessible(true);
                longMethod.invoke(reflectiveOutputStream, longArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int textBase = ~1745623439 & 0x25e4cb4f | ~635751247 & 0x680c198f;
            int textMask = ~-1307110187 & textBase | ~textBase & 0xb21714d5;
            int textShiftMask = (~1051886844 & 0x1edd82f5 | ~517833461 & 0x3eb284fc) ^ 0xdf90a918;
            int textSeed = SeedRandom.nextInt();
            short textKey = (short) (~textMask & textSeed | ~textSeed & textMask);
            int textShiftSeed = SeedRandom.nextInt();
            short textShift = (short) (~textShiftMask & textShiftSeed | ~textShiftSeed & textShiftMask);
            int[] textCodePoints = new int["\u001f%f\u33c6\u33d9".length()];
            StringCursor textCursor = new StringCursor("\u001f%f\u33c6\u33d9");
            int textIndex = 0;
            while (textCursor.hasNext()) {
                int codePoint = textCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.codeOffset(codePoint);
                // The carry loop adds textIndex to textKey; for key 5 and index 3: 6 carry 2, 4
                // carry 4, 0 carry 8, 8 carry 0, giving 8.
                int sum = textKey;
                int carry = textIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code point becomes offset minus (key + index) plus textShift.
                textCodePoints[textIndex] = codec.encodeUnit(offset - sum + textShift);
                // (i&1)+(i|1) equals i+1.
                textIndex = (textIndex & 1) + (textIndex | 1);
            }
            String textClassName = new String(textCodePoints, 0, textIndex);
            int textFieldMask = ~405234737 & 0x18270db7 | ~405212599 & 0x18276431;
            int textFieldSeed = RawFieldReceiver.seed();
            String textFieldName = ScreensKt.decryptString("\u35e5", (short) ((textFieldSeed | textFieldMask) & (~textFieldSeed | ~textFieldMask)),
                    (short) (RawFieldReceiver.seed() ^ (~1007560171 & 0x3c0e6b83 | ~1007577987 & 0x3c0e25eb)));
            Object textValue = null;
            try {
                Class<?> cls = Class.forName(textClassName);
                Field field;
                if (1 != 0) {
                    field = cls.getField(textFieldName);
                } else {
                    field = cls.getDeclaredField(textFieldName);
                }
                field.setAccessible(true);
                textValue = field.get(this);
            } catch (Throwable e) {
            }
            // Null if the field lookup failed; the null is passed on to the stream method
            // unchanged.
            String text = (String) textValue;
            Class<?> textStreamClass = Class.forName(BoundServiceConnection.decryptString("\u001f%f\u162c\ufbc3",
                    (short) (SeededRandom2.nextSecureInt() ^ ((0x53a9edf0 | 0x4ee3a0ff) & (~1403645424 | ~1323540735) ^ 0x1d4a6915))));
            // The single parameter type of the text method is resolved by name as well.
            Class[] textParams = {Class.forName(HealthSystemsScreenKt.decryptString("UMcO\u001d\\R`Z\"Hjiaga",
                    (short) (SeedRandom.nextInt() ^ (0x28c152ee | 0xd73eaaca) & (~683758318 | ~-683758902))))};
            Object[] textArgs = {text};
            int methodMask = 0x637191eb ^ 0x3e55291e ^ 0x5d24d3e4;
            int methodBase = (0x7c21df69 | 0x2ac99eac) & (~2082594665 | ~717856428);
            int methodSeed = SeedHolder.seedKey();
            Method textMethod = textStreamClass.getMethod(ComposeHelpers.decryptString("\u87e2\u7437\u6917", (short) (~methodMask & methodSeed | ~methodSeed & methodMask),
                    (short) (SeedHolder.seedKey() ^ (~1458061570 & methodBase | ~methodBase & 0x56e84102))), textParams);
            try {
                textMethod.setAccessible(true);
                textMethod.invoke(reflectiveOutputStream, textArgs);
                // The method ends here once the text write succeeds.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            // The throw is only there for the compiler; sneakyThrow itself throws and never
            // returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable keeps its own type as it propagates.
        throw (T) thrown;
    }
}
