/*
 * Holds public int and long fields and a list of value holders, and reaches all of its own state
 * through reflection instead of direct field access. Each class, field and method name is rebuilt
 * at runtime from a string and short keys derived from the seed classes' values, either by a
 * per-character loop or by one of the decoder classes, and is then passed to setField, readField
 * or Class.forName and getMethod. The constructor fills the fields, hashCode folds them and each
 * list entry's result into one int, writeTo sends four long values to a ReflectiveOutputStream in
 * a fixed order, and resolvePreview hands this object to a method reached through a
 * BindingFactory. Exceptions from reflected bodies are unwrapped by invoke and passed on unchanged
 * by rethrow.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class DataBlock {
    /**
     * Public, like every field here, because setField and readField look fields up with getField,
     * which finds only public fields.
     */
    public ArrayList<ReflectiveValueHolder> entries;
    public int width;
    public int height;
    public int depth;
    public long total;
    public long timestamp;
    public long extra;
    public long sequenceId;

    /**
     * Fills the object through seven reflective stores in a fixed order: the new list, the three
     * int arguments, the long argument, a value packed from the second and third ints, and the
     * constant 1L. Each store first rebuilds a class name and a field name, so the field it
     * reaches depends only on those names. Because setField ignores failures, a name pair that
     * finds no public field leaves that field at its default and raises nothing.
     */
    public DataBlock(int nextIndex, int nextIndex1, int nextIndex2, long nextIndex3) {
        // The list starts empty and is the first value handed to setField.
        ArrayList<ReflectiveValueHolder> list = new ArrayList<>();
        // Class and field names are decoded at runtime and every value is stored through reflection.
        int mask = ~1421513634 & 0xf1be088 | ~253485192 & 0x54ba93a2;
        // The cast to short keeps only the low 16 bits of the xor, so every key here lies in
        // -32768..32767 whatever the seed returns.
        short key = (short) (AlphaSeed.value() ^ (mask ^ 0x5ba12ae9));
        // Sized by the input's char count; index counts the slots actually filled, and the String
        // is built from codes[0..index) only.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // The mapper turns each code point into a number, the number is lowered by key plus
            // its position, and fromValue turns it back into a code point, so the same character
            // decodes differently at each index; with key 5, index 2 is lowered by 7.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (key + index));
            index++;
        }
        String className = new String(codes, 0, index);
        int firstSeed = AlphaSeed.value() ^ 0x76fe3c22;
        int secondSeed = AlphaSeed.value();
        // The decoder gets two short keys, each a seed value xored with constants; firstSeed and
        // secondSeed are separate reads of AlphaSeed.value() taken before the call.
        String fieldName = AlphaDecoder.decode("", (short) (BetaSeed.value() ^ firstSeed),
                (short) (BetaSeed.value() ^ secondSeed ^ (0x74f60c2c ^ 0x20845fa)));
        // Failures inside setField are swallowed, so the constructor goes on even when this name
        // pair finds nothing.
        setField(className, fieldName, list);

        className = BetaDecoder.decode("",
                (short) (GammaSeed.value() ^ ((0x23b7297b | 0x500cc077) & (~599206267 | ~1343012983) ^ 0x73bbac5b)),
                (short) (GammaSeed.value() ^ (0x6d01114d ^ 0x6d016db4)));
        key = (short) (DeltaSeed.value() ^ (0x30c88971 ^ 0x6a374dd6 ^ 0x5affb8fe));
        short secondKey = (short) (DeltaSeed.value() ^ (0x102155e5 ^ 0x10215480));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Adds key and the index and subtracts secondKey, so the net shift at each position is
            // key - secondKey + index.
            codes[index] = mapper.fromValue(key + index + mapper.toValue(c) - secondKey);
            index++;
        }
        fieldName = new String(codes, 0, index);
        setField(className, fieldName, nextIndex);

        className = GammaDecoder.decode("", (short) (GammaSeed.value() ^ (0x3cfebe95 ^ 0x3cfe8bfd)));
        key = (short) (GammaSeed.value()
                ^ ((0x677e6506 | 0x716f9b36) & (~1736336646 | ~1903139638)) ^ 0x1611d67c);
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // The offset is three times key plus the index, computed in int arithmetic; with key
            // 2, index 4 is lowered by 10.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (key + key + key + index));
            index++;
        }
        fieldName = new String(codes, 0, index);
        setField(className, fieldName, nextIndex1);

        key = (short) (DeltaSeed.value() ^ (0x295d4b26 ^ 0x295d765b));
        secondKey = (short) (DeltaSeed.value()
                ^ ((0x2eb3daac | 0x528c087b) & (~783538860 | ~1384908923) ^ 0x7c3fba00));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Multiplication binds tighter than xor, so the offset is (index * secondKey) ^ key;
            // with secondKey 3, key 1 and index 2 it is 6 ^ 1 = 7.
            codes[index] = mapper.fromValue(mapper.toValue(c) - ((index * secondKey) ^ key));
            index++;
        }
        className = new String(codes, 0, index);
        fieldName = DeltaDecoder.decode("",
                (short) (AlphaSeed.value() ^ (~32444629 & 0x1ef306a | ~32452714 & 0x1ef10d5)));
        setField(className, fieldName, nextIndex2);

        className = EpsilonDecoder.decode("",
                (short) (DeltaSeed.value() ^ (~184718889 & 0xb02de9f | ~184737439 & 0xb029629)));
        key = (short) (AlphaSeed.value() ^ (0x7cad7493 ^ 0x7cad67f5));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // This loop adds key plus index instead of subtracting it.
            codes[index] = mapper.fromValue(key + index + mapper.toValue(c));
            index++;
        }
        fieldName = new String(codes, 0, index);
        setField(className, fieldName, nextIndex3);

        // The shift runs in int arithmetic and only then widens to long, so bits of nextIndex1
        // moved past bit 31 are lost; for nextIndex1 5 and nextIndex2 2 the value is 40 | 2 = 42.
        long packed = nextIndex1 << 3 | nextIndex2;
        key = (short) (EpsilonSeed.value()
                ^ ((0x7fe3420b | 0x489788e4) & (~2145600011 | ~1217890532) ^ 0x3774a5cb));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // The offset is key ^ index; key 8 at index 3 gives 11.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (key ^ index));
            index++;
        }
        className = new String(codes, 0, index);
        fieldName = ZetaDecoder.decode("",
                (short) (GammaSeed.value() ^ ((0x1665da9f | 0x53eff6b1) & (~375773855 | ~1408235185) ^ 0x458a5d41)),
                (short) (GammaSeed.value() ^ (0x51120493 ^ 0x5112326a)));
        setField(className, fieldName, packed);

        key = (short) (DeltaSeed.value() ^ (0x59ab27fa ^ 0x1d74ae79 ^ 0x44dff5cc));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // The offset is twice key plus the index, added to the mapped value.
            codes[index] = mapper.fromValue(key + key + index + mapper.toValue(c));
            index++;
        }
        className = new String(codes, 0, index);
        key = (short) (ZetaSeed.value() ^ (0x6c8328ff ^ 0x279dd5e0 ^ 0xb4e12619));
        secondKey = (short) (ZetaSeed.value() ^ (0x4067d72 ^ 0xfbf9ef53));
        codes = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Both keys and the index are added, so the shift is key + secondKey + index.
            codes[index] = mapper.fromValue(key + index + mapper.toValue(c) + secondKey);
            index++;
        }
        fieldName = new String(codes, 0, index);
        // The constant is boxed as a Long; Field.set unboxes and widens it to the target field's
        // type, and an incompatible type is swallowed by setField.
        setField(className, fieldName, 1L);
    }

    /**
     * Folds reflectively read values and then every list entry into one int with the
     * multiply-by-31 scheme, starting from a constant times 31. Three Integer reads each become
     * result = (result + value) * 31, one Long read is masked and narrowed to int, and a second
     * Long read is shifted right and added without a multiply. Each entry then adds its own
     * Integer result to result * 31, so list order changes the hash. Any reflective or cast
     * failure escapes through rethrow instead of producing a value.
     */
    @Override
    public int hashCode() {
        try {
            int result = (0x7c4251dd ^ 0x24d55247 ^ 0x5897039d) * 31;
            int firstSeed = EpsilonSeed.value();
            String className = EtaDecoder.decode("", (short) (EpsilonSeed.value() ^ firstSeed ^ 0x387d1270),
                    (short) (EpsilonSeed.value() ^ (0x7af4bd59 ^ 0x7af4a39e)));
            firstSeed = EpsilonSeed.value();
            String fieldName = ThetaDecoder.decode("", (short) (EtaSeed.value() ^ firstSeed
                    ^ (~1712723856 & 0x5e6b321a | ~1584083482 & 0x66161790)));
            // readField yields null on a failed lookup, so unboxing the cast value then throws
            // NullPointerException, which the outer catch passes on; the cast also needs the field
            // to hold an int.
            result = (result + (Integer) readField(className, fieldName)) * 31;

            short key = (short) (BetaSeed.value() ^ (0x1d43fce8 ^ 0xc7468cb ^ 0x113784e1));
            short secondKey = (short) (BetaSeed.value() ^ (~1769869495 & 0x697e7d86 | ~1769897350 & 0x697e10b7));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(mapper.toValue(c)
                        - (KeyTable.keys[index % KeyTable.keys.length] ^ index * secondKey + key));
                index++;
            }
            className = new String(codes, 0, index);
            fieldName = BetaDecoder.decode("", (short) (GammaSeed.value() ^ (0x628c1e01 ^ 0x628c683d)),
                    (short) (GammaSeed.value() ^ (0xe6b072d ^ 0x222f1cf5 ^ 0x2c443496)));
            result = (result + (Integer) readField(className, fieldName)) * 31;

            key = (short) (ZetaSeed.value()
                    ^ ((0x3118f41e | 0xe5d8a2f) & (~823718942 | ~241011247)) ^ 0xc0bac050);
            secondKey = (short) (ZetaSeed.value() ^ (~-442137494 & 0x1a5a25ee | ~442115566 & 0xe5a5846a));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // The shift is key - secondKey + index, the same shape as the constructor's second
                // field name.
                codes[index] = mapper.fromValue(key + index + mapper.toValue(c) - secondKey);
                index++;
            }
            className = new String(codes, 0, index);
            key = (short) (DeltaSeed.value() ^ (0x8d94615 ^ 0x8d92b2e));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(mapper.toValue(c) - (key + key + index));
                index++;
            }
            fieldName = new String(codes, 0, index);
            result = (result + (Integer) readField(className, fieldName)) * 31;

            key = (short) (DeltaSeed.value()
                    ^ ((0xf3c3628 | 0x356ca2ab) & (~255604264 | ~896311979) ^ 0x3a50ed11));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(mapper.toValue(c) - (key + key + key + index));
                index++;
            }
            className = new String(codes, 0, index);
            key = (short) (DeltaSeed.value() ^ (0x4a92c0cf ^ 0x4a92afb5));
            secondKey = (short) (DeltaSeed.value()
                    ^ (~1287223113 & 0x3637eb10 | ~909634320 & 0x4cb97749) ^ 0x7a8ed518);
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(mapper.toValue(c) - ((index * secondKey) ^ key));
                index++;
            }
            fieldName = new String(codes, 0, index);
            // The Long cast needs a long field; an int field would come back as Integer and throw
            // ClassCastException here.
            long longValue = (Long) readField(className, fieldName);
            long longMask = (~6384291410365728676L & 0x1b075a72cbca15fdL
                    | ~1947624812952819197L & 0x58998f36596d47a4L) ^ 0xbc612abb6d58ada6L;
            // Only the bits kept by longMask survive, and the int cast then keeps the low 32 of
            // those before the add.
            result = (result + (int) (longValue & longMask)) * 31;

            key = (short) (EtaSeed.value() ^ (0x481e240a ^ 0x481e08b0));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // The offset is index ^ key, added rather than subtracted.
                codes[index] = mapper.fromValue((index ^ key) + mapper.toValue(c));
                index++;
            }
            className = new String(codes, 0, index);
            key = (short) (EtaSeed.value()
                    ^ ((0x1c74f7ba | 0x139d1488) & (~477427642 | ~329061512) ^ 0xfe9fc83));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(key + key + key + index + mapper.toValue(c));
                index++;
            }
            fieldName = new String(codes, 0, index);
            longValue = (Long) readField(className, fieldName);
            // The shift distance is built from constants here and on the next line; for a long
            // shift Java uses only its low six bits.
            int shift = ~1802035913 & 0x13b72c75 | ~330771573 & 0x6b68e2c9;
            // >>> fills with zeros, so a negative long still adds a non-negative shifted value;
            // there is no * 31 here because each loop pass multiplies before adding.
            result += (int) (longValue >>> (shift ^ 0x78dfce9c));

            key = (short) (EtaSeed.value() ^ (0x6de2bee8 ^ 0x1d12d16d ^ 0x70f01cc3));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(key + index + mapper.toValue(c));
                index++;
            }
            className = new String(codes, 0, index);
            int bits = ~871489140 & 0x37657a91 | ~929397393 & 0x33f1de74;
            fieldName = IotaDecoder.decode("", (short) (GammaSeed.value() ^ bits ^ 0x4949964));
            // The cast to a list is unchecked; a null from readField makes the for-each throw
            // NullPointerException, and an empty list leaves result as it stands after the field
            // reads.
            for (ReflectiveValueHolder entry : (ArrayList<ReflectiveValueHolder>) readField(className, fieldName)) {
                // previous is taken before the lookup, so each entry adds to result * 31 exactly
                // once.
                int previous = result * 31;
                // The class and method are looked up again for every entry with the same keys; the
                // empty parameterTypes and arguments mean a public method taking no arguments.
                Class<?> type = Class.forName(ZetaDecoder.decode("",
                        (short) (ThetaSeed.value() ^ (0xddaad91 ^ 0xddaeeed)),
                        (short) (ThetaSeed.value()
                                ^ ((0x1b1520ee | 0x35bbfdb7) & (~454369518 | ~901512631) ^ 0x2eaeb6b9))));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                key = (short) (DeltaSeed.value()
                        ^ ((0x72fd3405 | 0x4fe1570) & (~1929196549 | ~83760496) ^ 0x76036ebd));
                codes = new int["".length()];
                reader = new CodePointReader("");
                index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    codes[index] = mapper.fromValue(key + key + index + mapper.toValue(c));
                    index++;
                }
                Method method = type.getMethod(new String(codes, 0, index), parameterTypes);
                // The method runs on the entry itself; its return must be an Integer, and a null
                // return throws on unboxing.
                result = previous + (Integer) invoke(method, entry, arguments);
            }
            return result;
        } catch (Throwable throwable) {
            // Catching Throwable and rethrowing it unchanged lets checked exceptions from
            // reflection leave hashCode, which declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Writes four long values through public single-long methods of classes loaded by name, always
     * invoked with out as the target. The order is fixed: a Long field, an int field widened to
     * long, the nextIndex argument, and a second Long field masked by longMask. The output holds
     * the values only in this order, so reordering the blocks changes its layout. Any exception,
     * including IOException, leaves through rethrow.
     */
    public void writeTo(ReflectiveOutputStream out, long nextIndex) throws IOException {
        try {
            int firstSeed = AlphaSeed.value();
            short key = (short) (BetaSeed.value()
                    ^ (~2017197262 & 0xec5ac84 | ~247835780 & 0x783bfcce) ^ firstSeed);
            short secondKey = (short) (BetaSeed.value() ^ (~1112524594 & 0x424fdfdc | ~1112530908 & 0x424fc732));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(key + index + mapper.toValue(c) - secondKey);
                index++;
            }
            String className = new String(codes, 0, index);
            key = (short) (EpsilonSeed.value()
                    ^ (~1729337208 & 0x61af14 | ~6401812 & 0x67139778) ^ 0x67726c9f);
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(mapper.toValue(c) - (key + key + index));
                index++;
            }
            String fieldName = new String(codes, 0, index);
            // Casting null to Long is allowed, but unboxing it into the long local throws
            // NullPointerException.
            long longValue = (Long) readField(className, fieldName);
            Class<?> type = Class.forName(KappaDecoder.decode("",
                    (short) (EtaSeed.value() ^ (0x15f3d2f3 ^ 0x15f3cd71))));
            // getMethod matches parameter types exactly, so only a method declared with a
            // primitive long parameter is found.
            Class<?>[] parameterTypes = {long.class};
            Object[] arguments = {longValue};
            Method method = type.getMethod(LambdaDecoder.decode("",
                    (short) (BetaSeed.value() ^ (~175844233 & 0xa7b467e | ~175851134 & 0xa7b2b89)),
                    (short) (BetaSeed.value() ^ (0x7cf24409 ^ 0x7cf2376d))), parameterTypes);
            // invoke unwraps InvocationTargetException, so an IOException from the write surfaces
            // as itself.
            invoke(method, out, arguments);

            key = (short) (EpsilonSeed.value() ^ (0x701462ea ^ 0x7014099d));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue((key ^ index) + mapper.toValue(c));
                index++;
            }
            className = new String(codes, 0, index);
            fieldName = EpsilonDecoder.decode("",
                    (short) (EpsilonSeed.value() ^ (~281842185 & 0x10ccb281 | ~281850497 & 0x10cc9209)));
            // The int is widened into a long local, so the argument below boxes as Long and fits
            // the long parameter; a negative int stays negative.
            long intValue = ((Integer) readField(className, fieldName)).intValue();
            key = (short) (EtaSeed.value() ^ (0x5e716775 ^ 0x5e715051));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(key + index + mapper.toValue(c));
                index++;
            }
            type = Class.forName(new String(codes, 0, index));
            parameterTypes = new Class<?>[] {long.class};
            arguments = new Object[] {intValue};
            method = type.getMethod(IotaDecoder.decode("",
                    (short) (AlphaSeed.value() ^ (0x4cba58df ^ 0x7882b8fd ^ 0x3438ec6d))), parameterTypes);
            invoke(method, out, arguments);

            key = (short) (BetaSeed.value()
                    ^ (~1122533733 & 0x267194f2 | ~644977906 & 0x42e88165) ^ 0x6499359a);
            type = Class.forName(ZetaDecoder.decode("", key,
                    (short) (BetaSeed.value() ^ ((0x25400382 | 0x254030d2) & (~624952194 | ~624963794)))));
            parameterTypes = new Class<?>[] {long.class};
            // nextIndex is the third value written, between the two field-derived longs.
            arguments = new Object[] {nextIndex};
            key = (short) (ThetaSeed.value() ^ (0x76d193fe ^ 0x76d1f660));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(key + key + index + mapper.toValue(c));
                index++;
            }
            method = type.getMethod(new String(codes, 0, index), parameterTypes);
            invoke(method, out, arguments);

            className = MuDecoder.decode("",
                    (short) (AlphaSeed.value() ^ ((0x372e4683 | 0x22c04d59) & (~925779587 | ~583028057) ^ 0x15ee4712)),
                    (short) (AlphaSeed.value() ^ ((0x554714c7 | 0x55471c8c) & (~1430721735 | ~1430723724))));
            key = (short) (ThetaSeed.value()
                    ^ ((0x3116598 | 0x5c7d5472) & (~51471768 | ~1551717490) ^ 0x5f6c1950));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(
                        (KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + mapper.toValue(c));
                index++;
            }
            fieldName = new String(codes, 0, index);
            longValue = (Long) readField(className, fieldName);
            // The mask is built from constants and refined once more by the next statement before
            // it is applied.
            long longMask = ~2584832770869709503L & 0xc15fc7217a3ced9L | ~870879669919141593L & 0x23df2bb5c77a4abfL;
            longMask = ~3443802118280346521L & longMask | ~longMask & 0x2fcad7c7d0d67b99L;
            type = Class.forName(NuDecoder.decode("", (short) (DeltaSeed.value()
                    ^ ((0x6e030ca6 | 0x182da5d3) & (~1845693606 | ~405644755)) ^ 0x762ea914)));
            parameterTypes = new Class<?>[] {long.class};
            // Only the bits set in longMask reach the write; the rest of the field's value stays
            // out of the output.
            arguments = new Object[] {longValue & longMask};
            method = type.getMethod(XiDecoder.decode("",
                    (short) (EpsilonSeed.value() ^ ((0x5ee70228 | 0xba0718e) & (~1592197672 | ~195064206)) ^ 0x5547721f),
                    (short) (EpsilonSeed.value()
                            ^ (~470853716 & 0x1b2ad9bc | ~455793084 & 0x1c10a854) ^ 0x73a4347)), parameterTypes);
            invoke(method, out, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Loads a class and a parameter type by rebuilt names, finds a public one-parameter method on
     * that class and invokes it with bindingFactory as the target and this object as the argument.
     * The result is cast to PreviewHandler, so any other return type throws ClassCastException,
     * and the declared return type means PreviewHandler must be assignable to
     * ReflectiveValueHolder. A missing class or method surfaces as the reflective exception itself
     * via rethrow.
     */
    public ReflectiveValueHolder resolvePreview(BindingFactory bindingFactory) {
        try {
            short key = (short) (EpsilonSeed.value()
                    ^ ((0x55a24f27 | 0xb2f742) & (~1436700455 | ~11728706) ^ 0x55109299));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(
                        (KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + mapper.toValue(c));
                index++;
            }
            Class<?> type = Class.forName(new String(codes, 0, index));
            // One slot, filled once the second name is decoded, because getMethod needs the exact
            // parameter type.
            Class<?>[] parameterTypes = new Class<?>[1];
            key = (short) (DeltaSeed.value() ^ (0x2a541386 ^ 0x240caeb7 ^ 0xe5881a5));
            codes = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                codes[index] = mapper.fromValue(
                        mapper.toValue(c) - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            // this is the single argument, so the loaded parameter type must accept a DataBlock or
            // invoke throws IllegalArgumentException.
            Object[] arguments = {this};
            int firstSeed = EpsilonSeed.value();
            Method method = type.getMethod(XiDecoder.decode("", (short) (BetaSeed.value() ^ firstSeed ^ 0x387d41e2),
                    (short) (BetaSeed.value() ^ (0x7fdf8db9 ^ 0x7fdfd2b2))), parameterTypes);
            return (PreviewHandler) invoke(method, bindingFactory, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Stores a value into a public field of this object; lookup failures are ignored.
    private void setField(String className, String fieldName, Object value) {
        try {
            // Class.forName loads and initialises the named class; the field found on it is set on
            // this, so an instance field of an unrelated class makes set throw, and that is
            // discarded.
            Class<?> type = Class.forName(className);
            Field field;
            // The condition is constant, so getField is used; it finds public fields, inherited
            // ones included.
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Boxed primitives are unwrapped and widened to the field's type; an incompatible
            // value throws IllegalArgumentException, which the catch discards.
            field.set(this, value);
        } catch (Throwable e) {
        }
    }

    // Reads a public field of this object; yields null when the lookup fails.
    private Object readField(String className, String fieldName) {
        // Starts as null so that any failure below leaves null as the result.
        Object value = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // A primitive field comes back boxed, Integer for int and Long for long, which the
            // callers' casts rely on.
            value = field.get(this);
        } catch (Throwable e) {
        }
        return value;
    }

    // Invokes the method and rethrows the exception thrown by its body.
    private static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            // Only the wrapped cause is thrown, so callers see the body's own exception type;
            // other reflective errors such as IllegalAccessException propagate as they are.
            throw e.getCause();
        }
    }

    /**
     * Throws its argument as an unchecked T; in throw rethrow(e) the compiler infers
     * RuntimeException, so checked exceptions pass without a throws clause, and the erased cast
     * never fails. It never returns normally; the RuntimeException return type only lets callers
     * put throw in front to end the flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        //noinspection unchecked
        throw (T) throwable;
    }
}
