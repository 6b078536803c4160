/*
 * Holds two strings on a PreviewHandler and reaches fields and writer methods by names it builds
 * at runtime, not by direct access. The constructor hands the superclass a static value that
 * loadEnvironment reads reflectively, then stores each string argument into a field found by a
 * built class and field name. hashCode mixes a constant, the superclass hash and the hashes of two
 * string fields read back the same way. writeTo calls the superclass writer first, then reads two
 * string fields and passes each to a one-argument method looked up by name and invoked on the
 * stream.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * writeTo and hashCode both call the superclass version first and then add their own reflective
 * steps.
 */
public class ReflectiveHolder2 extends PreviewHandler {

    /**
     * Public string; the reflective lookups here take the getField branch, and Class.getField
     * finds only public fields.
     */
    public String firstValue;
    public String secondValue;

    /**
     * Each reflective write sits in a catch-all block, so a failed lookup or set is discarded and
     * construction goes on with the target field left at its default.
     */
    public ReflectiveHolder2(DataBlock dataBlock, String energyFirst, String energySecond)
            throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // loadEnvironment is static because it runs before super, when no instance state exists;
        // if its lookup fails it returns null, and that null is cast and passed on.
        super(dataBlock, (Environment3) loadEnvironment());
        // The mask folds from literals; since (a | b) & (~a | ~b) equals a ^ b, the owner-name key
        // is MaskSource.value() XOR mask, cut to 16 bits.
        int mask = ~856817166 & 0x33118908 | ~856787208 & 0x3311fe0e;
        int salt = MaskSource.value();
        String firstOwner = TypeNameDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        // Field-name key is PadSource.value() XOR a folded constant, cut to a short.
        String firstName = FieldNameDecoder.decode("",
                (short) (PadSource.value() ^ (~2138206643 & 0x7f720562 | ~2138178914 & 0x7f7271b3)));
        try {
            // Class.forName loads and initialises the named class; a failure here, in getField or
            // in set, goes to the empty catch.
            Class<?> cls = Class.forName(firstOwner);
            Field field;
            if (1 != 0) {
                field = cls.getField(firstName);
            } else {
                field = cls.getDeclaredField(firstName);
            }
            field.setAccessible(true);
            // setAccessible clears access checks before energyFirst is written into the field on
            // this instance.
            field.set(this, energyFirst);
        } catch (Throwable ignored) {}
        // Since ~a & b | ~b & a equals a ^ b, base is secondMask XOR SeedSource.value() and bias
        // is SeedSource.value() XOR offsetMask, both cut to 16 bits.
        int seed = 0x3b1d91b9 ^ 0x5f90cc73;
        int secondMask = ~1686990462 & seed | ~seed & 0x648d6e7e;
        int offsetMask = (0x7b79ef9f | 0x7b79f014) & (~2071588767 | ~2071588884);
        int seedValue = SeedSource.value();
        short base = (short) (~secondMask & seedValue | ~seedValue & secondMask);
        short bias = (short) (SeedSource.value() ^ offsetMask);
        // The array has one slot per input character, and index counts the slots filled so far.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // The CharMapper picked for each code point turns it into an offset, and fromIndex
            // turns the shifted offset back into a code point.
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // adds index to base by carry propagation
            int shift = base;
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each offset drops by base + index + bias; with base 3 and bias 1, the character at
            // index 2 loses 6.
            codePoints[index] = mapper.fromIndex(offset - shift - bias);
            // Adds one to index by carry propagation: index 5 (101) with step 1 gives 100 and
            // carry 10, then 110 and carry 0, so index becomes 6.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // Only the first index slots are used to form the name.
        String secondOwner = new String(codePoints, 0, index);
        // The member-name key is SeedSource.value() XOR secondKey, cut to 16 bits.
        int secondKey = 0x354b3a53 ^ 0x354b65ba;
        int secondSeed = SeedSource.value();
        String secondName = MemberNameDecoder.decode("",
                (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
        try {
            Class<?> cls = Class.forName(secondOwner);
            Field field;
            if (1 != 0) {
                field = cls.getField(secondName);
            } else {
                field = cls.getDeclaredField(secondName);
            }
            field.setAccessible(true);
            // energySecond is stored the same way, and any failure is discarded.
            field.set(this, energySecond);
        } catch (Throwable ignored) {}
    }

    // Reads the static field whose value is handed to the superclass.
    private static Object loadEnvironment() {
        // The class-name key is SaltSource.value() XOR (SeedSource.value() XOR a folded constant),
        // cut to 16 bits.
        int mask = SeedSource.value() ^ (0x6239f7e6 | 0xeb387f94) & (~1647966182 | ~-348618860);
        int salt = SaltSource.value();
        String classToLoad = ClassNameDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        short key = (short) (SeedSource.value() ^ (0x54790d21 ^ 0x547947c5));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // (sum & key) + (sum | key) equals sum + key, so shift starts at 3 * key; key 4 gives
            // sum 8 and shift 12.
            int sum = key + key;
            int shift = (sum & key) + (sum | key);
            // adds index and offset to shift by carry propagation
            int carry = index;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            // Each character becomes fromIndex(3 * key + index + offset); with key 4, index 1 and
            // offset 2, that is fromIndex(15).
            codePoints[index] = mapper.fromIndex(shift);
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String fieldToLoad = new String(codePoints, 0, index);
        // env stays null if any reflective step throws, because the catch discards the error.
        Object env = null;
        try {
            Class<?> cls = Class.forName(classToLoad);
            Field field;
            // The getDeclaredField branch is the one taken, so only the named class's own fields
            // are searched, and setAccessible opens a non-public one.
            if (0 != 0) {
                field = cls.getField(fieldToLoad);
            } else {
                field = cls.getDeclaredField(fieldToLoad);
            }
            field.setAccessible(true);
            // get(null) reads a static field; for an instance field it throws, and env stays null.
            env = field.get(null);
        } catch (Throwable t) {}
        return env;
    }

    @Override
    public int hashCode() {
        // The three literals fold to one seed, which is multiplied by 31 before the superclass
        // hash is added.
        int result = (0x727b83e6 ^ 0x72bf5600 ^ 0xc4d5e1) * 31;
        int superHash = super.hashCode();
        // (a & b) + (a | b) equals a + b, so combined is (result + superHash) * 31, with int
        // overflow wrapping.
        int combined = ((result & superHash) + (result | superHash)) * 31;
        int ownerMask = 0x6aa20aec ^ 0x6aa221dd;
        int ownerSeed = TweakSource.value();
        // ownerKey is ownerMask XOR TweakSource.value(), cut to 16 bits.
        short ownerKey = (short) (~ownerMask & ownerSeed | ~ownerSeed & ownerMask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toIndex(codePoint);
            // shift starts at 2 * ownerKey, and the carry loop adds ownerKey once more; ownerKey 5
            // gives 15.
            int shift = ownerKey + ownerKey;
            int carry = ownerKey;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each offset drops by 3 * ownerKey + index; ownerKey 5 at index 2 drops it by 17.
            codePoints[index] = mapper.fromIndex(offset - ((shift & index) + (shift | index)));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        String firstOwner = new String(codePoints, 0, index);
        int nameKey = 0x16221b9a ^ 0x23157ca9 ^ 0x35371f8c;
        int nameBias = ~1257420075 & 0x4af2b21d | ~1257419293 & 0x4af2b52b;
        int nameSeed = RandomSource.nextInt3();
        int biasSeed = RandomSource.nextInt3();
        // The decoder gets two 16-bit keys, each a separate RandomSource.nextInt3() draw XORed
        // with a folded constant.
        String firstName = KeyedFieldDecoder.decode("", (short) ((nameSeed | nameKey) & (~nameSeed | ~nameKey)),
                (short) (~nameBias & biasSeed | ~biasSeed & nameBias));
        Object first = null;
        try {
            Class<?> cls = Class.forName(firstOwner);
            Field field;
            if (1 != 0) {
                field = cls.getField(firstName);
            } else {
                field = cls.getDeclaredField(firstName);
            }
            field.setAccessible(true);
            // Reads the field on this instance; if any step throws, first stays null.
            first = field.get(this);
        } catch (Throwable t) {}
        int hash = (combined + ((String) first).hashCode()) * 31;
        int secondMask = (0x62b480be | 0x62b4e004) & (~1655996606 | ~1656020996);
        int secondSeed = PadSource.value();
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] secondCodePoints = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // This loop adds rather than subtracts: the offset rises by secondKey XOR index, so
            // secondKey 6 at index 3 adds 5.
            secondCodePoints[secondIndex] = mapper.fromIndex((secondKey ^ secondIndex) + mapper.toIndex(codePoint));
            // (i & 1) + (i | 1) equals i + 1.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        String secondOwner = new String(secondCodePoints, 0, secondIndex);
        String secondName = PropertyNameDecoder.decode("",
                (short) (SeedSource.value() ^ ((0x3ce05057 | 0x5ea6c856) & (~1021333591 | ~1587988566) ^ 0x62468d03)));
        Object second = null;
        try {
            Class<?> cls = Class.forName(secondOwner);
            Field field;
            if (1 != 0) {
                field = cls.getField(secondName);
            } else {
                field = cls.getDeclaredField(secondName);
            }
            field.setAccessible(true);
            second = field.get(this);
        } catch (Throwable t) {}
        // The total is ((seed * 31 + superHash) * 31 + h1) * 31 + h2 in wrapping int arithmetic,
        // with no multiply after the second hash.
        return hash + ((String) second).hashCode();
    }

    @Override
    public void writeTo(ReflectiveOutputStream reflectiveOutputStream) throws IOException {
        // The outer catch sends every Throwable through rethrowUnchecked, so IOException and any
        // other checked exception reach the caller as they were thrown.
        try {
            // The superclass writes first, so its output comes before both reflective calls.
            super.writeTo(reflectiveOutputStream);
            int ownerMask = (0x70ac2724 | 0x70ac3cec) & (~1890330404 | ~1890335980);
            int ownerBias = 0x2a7d9acd ^ 0x6e10a38e ^ 0x446d3f09;
            int ownerSeed = PadSource.value();
            int ownerBiasSeed = PadSource.value();
            // The owner name comes from two 16-bit keys, each a PadSource.value() draw XORed with
            // a folded constant.
            String valueOwner = KeyedClassDecoder.decode("", (short) ((ownerSeed | ownerMask) & (~ownerSeed | ~ownerMask)),
                    (short) (~ownerBias & ownerBiasSeed | ~ownerBiasSeed & ownerBias));
            int padSeed = PadSource.value();
            short nameKey = (short) (NonceSource.value() ^ (padSeed | 0x4e4f0212) & (~padSeed | ~1313800722));
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                // KeyTable.shifts is indexed cyclically, so a name longer than the table reuses
                // its entries.
                short shiftKey = KeyTable.shifts[nameIndex % KeyTable.shifts.length];
                int mixed = nameKey + nameKey + nameIndex;
                // Each offset rises by shiftKey XOR (2 * nameKey + index); with shiftKey 1,
                // nameKey 2 and index 3, that is 1 XOR 7, which is 6.
                nameChars[nameIndex] = mapper.fromIndex(((shiftKey | mixed) & (~shiftKey | ~mixed)) + offset);
                int step = 1;
                while (step != 0) {
                    int next = nameIndex ^ step;
                    step = (nameIndex & step) << 1;
                    nameIndex = next;
                }
            }
            String valueName = new String(nameChars, 0, nameIndex);
            Object firstField = null;
            try {
                Class<?> owner = Class.forName(valueOwner);
                Field field;
                if (1 != 0) {
                    field = owner.getField(valueName);
                } else {
                    field = owner.getDeclaredField(valueName);
                }
                field.setAccessible(true);
                firstField = field.get(this);
            } catch (Throwable ignored) {}
            // If the lookup failed, firstText is null and is passed on as the argument.
            String firstText = (String) firstField;
            int writerMask = (~931166623 & 0x1714e24 | ~24202788 & 0x3780799f) ^ 0x36f15d22;
            int writerSeed = OffsetSource.value();
            short writerKey = (short) ((writerSeed | writerMask) & (~writerSeed | ~writerMask));
            int[] writerChars = new int["".length()];
            CodePointReader writerReader = new CodePointReader("");
            int writerIndex = 0;
            while (writerReader.hasNext()) {
                int codePoint = writerReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                short shiftKey = KeyTable.shifts[writerIndex % KeyTable.shifts.length];
                int shift = writerKey;
                int carry = writerIndex;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                // Each offset drops by shiftKey XOR (writerKey + index); with shiftKey 2,
                // writerKey 4 and index 1, that is 2 XOR 5, which is 7.
                writerChars[writerIndex] = mapper.fromIndex(offset - (shiftKey ^ shift));
                writerIndex = (writerIndex & 1) + (writerIndex | 1);
            }
            Class<?> writerClass = Class.forName(new String(writerChars, 0, writerIndex));
            // The one-entry type array makes getMethod look for a one-argument method with exactly
            // that parameter type.
            Class[] parameterTypes = new Class[1];
            int typeMask = 0x7ef3e826 ^ 0x7ef399bb;
            int typeBias = ~1675507143 & 0x63de2e38 | ~1675505208 & 0x63de35c7;
            int typeSeed = SeedSource.value();
            short typeKey = (short) ((typeSeed | typeMask) & (~typeSeed | ~typeMask));
            int typeBiasSeed = SeedSource.value();
            short typeStep = (short) (~typeBias & typeBiasSeed | ~typeBiasSeed & typeBias);
            int[] typeChars = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                short shiftKey = KeyTable.shifts[typeIndex % KeyTable.shifts.length];
                int shift = typeKey + typeKey;
                // shift is 2 * typeKey + index * typeStep; with typeKey 3, typeStep 2 and index 4,
                // that is 14.
                int carry = typeIndex * typeStep;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                int mixed = shiftKey ^ shift;
                // The offset rises by shiftKey XOR shift, using (a & b) + (a | b) for the sum.
                typeChars[typeIndex] = mapper.fromIndex((mixed & offset) + (mixed | offset));
                typeIndex = (typeIndex & 1) + (typeIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            // The single argument matches the single parameter type built above.
            Object[] arguments = {firstText};
            int methodMask = 0x64651405 ^ 0x64655a0b;
            int methodSeed = RandomSource.nextInt3();
            short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
            short methodStep = (short) (RandomSource.nextInt3() ^ (0x79b6b356 ^ 0x675667b1 ^ 0x1ee0f02d));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                int scaled = methodIndex * methodStep;
                // mixed is methodKey XOR index * methodStep; with key 9, step 2 and index 3, that
                // is 9 XOR 6, which is 15 added to the offset.
                int mixed = ~methodKey & scaled | ~scaled & methodKey;
                methodChars[methodIndex] = mapper.fromIndex((mixed & offset) + (mixed | offset));
                int step = 1;
                while (step != 0) {
                    int next = methodIndex ^ step;
                    step = (methodIndex & step) << 1;
                    methodIndex = next;
                }
            }
            // getMethod finds only public methods, inherited ones included, whose name and
            // parameter types match.
            Method method = writerClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                // The method is invoked on the stream passed in, so that stream must be an
                // instance of the built class, or invoke throws IllegalArgumentException.
                method.invoke(reflectiveOutputStream, arguments);
            } catch (InvocationTargetException e) {
                // Throwing the cause lets the caller see the method's own exception rather than
                // InvocationTargetException; the outer catch then rethrows it.
                throw e.getCause();
            }
            int secondOwnerMask = ~989896926 & 0x3b008cc4 | ~989891780 & 0x3b00a0de;
            int nonceSeed = NonceSource.value();
            // The second owner-name key is NonceSource.value() XOR a folded mask, cut to 16 bits.
            String secondOwner = OwnerNameDecoder.decode("", (short) (~secondOwnerMask & nonceSeed | ~nonceSeed & secondOwnerMask));
            int secondNameMask = ~1030635631 & 0x59013a06 | ~1493252614 & 0x3d6e406f;
            int stepSeed = (0x108077cb | 0x1433621a) & (~276854731 | ~338911770);
            int stepMask = (stepSeed | 0x4b349d2) & (~stepSeed | ~78858706);
            short secondNameBase = (short) (MaskSource.value() ^ (secondNameMask | 0x646f6308) & (~secondNameMask | ~1685021448));
            int maskSeed = MaskSource.value();
            // Base and step are each a MaskSource.value() draw XORed with a folded constant.
            short secondNameStep = (short) (~stepMask & maskSeed | ~maskSeed & stepMask);
            int[] secondNameChars = new int["".length()];
            CodePointReader secondNameReader = new CodePointReader("");
            int secondNameIndex = 0;
            while (secondNameReader.hasNext()) {
                int codePoint = secondNameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toIndex(codePoint);
                short shiftKey = KeyTable.shifts[secondNameIndex % KeyTable.shifts.length];
                int scaled = secondNameIndex * secondNameStep;
                // Because + binds tighter than ^, the offset drops by shiftKey XOR (scaled +
                // base); with shiftKey 1, base 4, step 2 and index 1, that is 1 XOR 6, which is 7.
                secondNameChars[secondNameIndex] = mapper.fromIndex(offset - (shiftKey ^ (scaled & secondNameBase) + (scaled | secondNameBase)));
                int step = 1;
                while (step != 0) {
                    int next = secondNameIndex ^ step;
                    step = (secondNameIndex & step) << 1;
                    secondNameIndex = next;
                }
            }
            String secondName = new String(secondNameChars, 0, secondNameIndex);
            Object secondField = null;
            try {
                Class<?> owner = Class.forName(secondOwner);
                Field field;
                if (1 != 0) {
                    field = owner.getField(secondName);
                } else {
                    field = owner.getDeclaredField(secondName);
                }
                field.setAccessible(true);
                secondField = field.get(this);
            } catch (Throwable ignored) {}
            // secondText is null if its lookup threw.
            String secondText = (String) secondField;
            int classMask = (0x58039409 | 0x5803dcd3) & (~1476629513 | ~1476648147);
            int classBias = (0x2830c635 | 0x2830d52c) & (~674285109 | ~674288940);
            int classSeed = OffsetSource.value();
            int classBiasSeed = OffsetSource.value();
            // The class holding the second writer method is named from two 16-bit keys, each an
            // OffsetSource.value() draw XORed with a folded constant.
            Class<?> secondWriterClass = Class.forName(KeyedTypeDecoder.decode("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)),
                    (short) (~classBias & classBiasSeed | ~classBiasSeed & classBias)));
            Class[] secondParameterTypes = new Class[1];
            int paramMask = (0x26618b15 | 0x21472e9d) & (~643926805 | ~558313117);
            int paramSeed = (0x3c5cdff7 | 0x5f3a19ec) & (~1012719607 | ~1597643244);
            int paramBias = ~1667670693 & paramSeed | ~paramSeed & 0x6366a2a5;
            short paramKey = (short) (PadSource.value() ^ (paramMask | 0x726bf1d) & (~paramMask | ~119979805));
            int paramBiasSeed = PadSource.value();
            // The parameter type is named from paramKey, which comes from PadSource.value(), and
            // from a second PadSource.value() draw XORed with paramBias.
            secondParameterTypes[0] = Class.forName(KeyedParameterDecoder.decode("", paramKey, (short) (~paramBias & paramBiasSeed | ~paramBiasSeed & paramBias)));
            Object[] secondArguments = {secondText};
            int secondMethodMask = ~1170323064 & 0x45c1d136 | ~1170329910 & 0x45c1b678;
            int secondMethodSeed = MaskSource.value();
            // The method-name key is MaskSource.value() XOR a folded constant.
            Method secondMethod = secondWriterClass.getMethod(MethodNameDecoder.decode("",
                    (short) ((secondMethodSeed | secondMethodMask) & (~secondMethodSeed | ~secondMethodMask))), secondParameterTypes);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(reflectiveOutputStream, secondArguments);
                // Returns as soon as the second call succeeds; only a throw reaches the catch.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw statement is never reached and only
            // satisfies Java's rules for how a path must end.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and
        // checked types need no throws clause.
        throw (T) thrown;
    }
}
