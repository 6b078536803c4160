/*
 * Reads configuration once, when the class initializes, by resolving classes and zero-argument
 * static methods from computed names and invoking them through reflection. It stores the results
 * in static fields: an enabled flag, an attempt count and two integer codes, and it also creates a
 * SecureRandom. The static dispatch method turns an id into a selector using a runtime key. Each
 * selector then builds a string, returns a constant, invokes another reflective method, or
 * constructs a fresh instance and launches it with the two codes. The public static readers are
 * thin wrappers that pass fixed ids. The instance side is reached through runLoop and
 * invokeOperation and reads the same static state, so the static initializer must finish before
 * either dispatcher does useful work.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Overrides runLoop so the BackoffWorker loop enters dispatchInstance with a fixed id. Both
 * dispatchers and the constructor share the static fields filled in below.
 */
public class ReflectiveBootstrap extends BackoffWorker {
    /**
     * Set once from the Boolean returned by the first reflective call. In dispatch case 11 it
     * chooses between the launch path and the reflective path, and in instance selector 2 it gates
     * the first phase.
     */
    public static boolean enabled;
    /**
     * Integer from the second reflective call, used as a percentage threshold against
     * secureRandom.nextInt(100). For example, 30 passes for the 30 draws 0 to 29, a value of 0 or
     * below never passes, and 100 or above always passes.
     */
    public static int attemptCount;
    /**
     * Code read by the third reflective call. It is passed to launch as the second argument, after
     * tertiaryCode.
     */
    public static int secondaryCode;
    /**
     * Code read by the fourth reflective call. It is passed to launch as the first argument.
     */
    public static int tertiaryCode;
    /**
     * Assigned only immediately before the one break out of the initializer loop, so the compiler
     * sees it definitely assigned. Any earlier exception aborts class initialization instead.
     */
    public static final SecureRandom secureRandom;

    static {
        // Every Throwable from the steps below, including checked reflection exceptions, goes to
        // rethrow. A non-Error therefore fails class initialization wrapped in
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            float ratio = FloatState.ratio;
            FloatMath.wrapPositive(ratio + ratio);
            float currentRatio = FloatState.ratio;
            // Float.intValue truncates toward zero, and Java's remainder keeps the dividend's
            // sign. A ratio of 75.9 gives 75 % 34 = 7, and -40.2 gives -40 % 34 = -6.
            CryptoUtils.updateLevel(new Float(currentRatio).intValue() % 34);
            int seed = EntropySource.nextBufferedInt();
            // The two constants are bitwise complements, so this is seed XOR 0xeb4d6497. The short
            // argument below is mask XOR nextSeed, by the identity (~a | ~b) & (a | b) = a ^ b.
            int mask = ~seed & 0xeb4d6497 | 0x14b29b68 & seed;
            int nextSeed = EntropySource.nextBufferedInt();
            // If no class has the computed name, ClassNotFoundException is thrown here and reaches
            // the outer catch.
            Class<?> flagClass = Class.forName(PayloadLoader.decodeString("",
                    (short) ((~mask | ~nextSeed) & (nextSeed | mask))));
            int firstKey = DispatchKeys.value();
            int secondKey = DispatchKeys.value();
            // A null parameter-type array is treated as empty, so only a zero-argument declared
            // method matches. Both short arguments reduce to XOR: firstKey ^ 0x5277 and secondKey
            // ^ 0x38ed.
            Method flagMethod = flagClass.getDeclaredMethod(CryptoUtils.decodeString("",
                    (short) ((~firstKey | 0xffffad88) & (firstKey | 0x5277)), (short) (~secondKey & 0x38ed | ~0x38ed & secondKey)), null);
            Object flagResult;
            try {
                // getDeclaredMethod can return a non-public method, and without
                // setAccessible(true) the invoke would throw IllegalAccessException.
                flagMethod.setAccessible(true);
                flagResult = flagMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException makes the target method's own exception
                // the one that reaches rethrow.
                throw e.getCause();
            }
            // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
            // ClassCastException. Both end class initialization through the outer catch.
            enabled = (Boolean) flagResult;
            // step starts at 3 and drops to -1 after one pass, so the body runs at most once, and
            // only if GuardState.isSet(1299) is true.
            for (int step = 3; step > 0 && GuardState.isSet(1299); step -= 4) {
                FloatMath.clampNegative(step);
            }
            int configKey = ConfigStrings.getDefaultValue();
            Class<?> countClass = Class.forName(TxStateHelper.decodeClassName("",
                    (short) (~configKey & 0x2c4f | ~0x2c4f & configKey)));
            int nameKey = NameKeys.value();
            // base is nameKey XOR 0x15e2 and offset is offsetKey XOR 0x185e, both narrowed to
            // short.
            short base = (short) (~nameKey & 0x15e2 | ~0x15e2 & nameKey);
            int offsetKey = NameKeys.value();
            short offset = (short) (~offsetKey & 0x185e | ~0x185e & offsetKey);
            // The buffer holds one code point. A longer result would throw
            // ArrayIndexOutOfBoundsException, which is handled like any other failure.
            int[] codes = new int[1];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharacterSet charSet = CharacterSet.forValue(ch);
                // Since (a & b) + (a | b) = a + b, each position is shifted down by base + length
                // + offset. With base 5, length 2 and offset 3, offsetOf minus 10 is passed to
                // encode.
                codes[length] = charSet.encode(charSet.offsetOf(ch) - ((base & length) + (base | length)) - offset);
                int increment = 1;
                // This is addition with carry propagation and adds one to length. Tracing 3: total
                // 2, carry 2; total 0, carry 4; total 4, carry 0, so length ends at 4.
                while (increment != 0) {
                    int total = length ^ increment;
                    increment = (length & increment) << 1;
                    length = total;
                }
            }
            // length counts only the entries written, so the String covers exactly the filled
            // prefix of codes.
            Method countMethod = countClass.getDeclaredMethod(new String(codes, 0, length), null);
            Object countResult;
            try {
                countMethod.setAccessible(true);
                countResult = countMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The same unboxing rules as for enabled apply: null or a non-Integer result fails
            // class initialization.
            attemptCount = (Integer) countResult;
            int round = 0;
            while (true) {
                // The body runs only once round reaches Counter.value % 8. Java's remainder keeps
                // the dividend's sign, so a negative Counter.value gives a negative bound and
                // round 0 passes at once.
                if (round >= Counter.value % 8) {
                    int carry = round;
                    int sum = carry;
                    // Starting sum and carry both at round makes this loop compute 2 * round, so
                    // round <= sum holds for any non-negative round. For round 69 the sum is 138.
                    while (carry != 0) {
                        int total = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = total;
                    }
                    if (round <= sum) {
                        Class<?> secondaryClass = Class.forName(KeyTable.decodeString("",
                                (short) (SeedTable.getCachedInt() ^ 0x74c0)));
                        int seedKey = StateRegisters.computeSeed();
                        short xorKey = (short) (~seedKey & 0x775 | ~0x775 & seedKey);
                        short multiplier = (short) (StateRegisters.computeSeed() ^ 0x3f64);
                        int[] secondaryCodes = new int[1];
                        StringCursor secondaryCursor = new StringCursor("");
                        int secondaryLength = 0;
                        while (secondaryCursor.hasNext()) {
                            int ch = secondaryCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int value = charSet.offsetOf(ch);
                            int product = secondaryLength * multiplier;
                            // The mask expression is product XOR xorKey. With length 2, multiplier
                            // 3 and xorKey 5, product is 6 and 6 ^ 5 = 3 is subtracted from the
                            // position.
                            secondaryCodes[secondaryLength] = charSet.encode(value - ((~product | ~xorKey) & (product | xorKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int total = secondaryLength ^ increment;
                                increment = (secondaryLength & increment) << 1;
                                secondaryLength = total;
                            }
                        }
                        Method secondaryMethod = secondaryClass.getDeclaredMethod(new String(secondaryCodes, 0, secondaryLength), null);
                        Object secondaryResult;
                        try {
                            secondaryMethod.setAccessible(true);
                            secondaryResult = secondaryMethod.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        secondaryCode = (Integer) secondaryResult;
                        // The int length widens to float when stored in the shared ratio.
                        FloatState.ratio = LabelHolder.text.length();
                        int tertiaryKey = ConfigStrings.getDefaultValue();
                        short tertiaryXor = (short) (~tertiaryKey & 0x768b | ~0x768b & tertiaryKey);
                        // Room for 25 code points. Longer class names would overflow the buffer.
                        int[] classCodes = new int[25];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            // Each position is lowered by tertiaryXor ^ classLength, so the first
                            // character is shifted by tertiaryXor itself, because x ^ 0 = x.
                            classCodes[classLength] = charSet.encode(charSet.offsetOf(ch) - (tertiaryXor ^ classLength));
                            classLength++;
                        }
                        Class<?> tertiaryClass = Class.forName(new String(classCodes, 0, classLength));
                        int methodKey = StateRegisters.computeSeed();
                        Method tertiaryMethod = tertiaryClass.getDeclaredMethod(MethodNameDecoder.decode("",
                                (short) ((~methodKey | 0xffffb6b5) & (methodKey | 0x494a))), null);
                        Object tertiaryResult;
                        try {
                            tertiaryMethod.setAccessible(true);
                            tertiaryResult = tertiaryMethod.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        tertiaryCode = (Integer) tertiaryResult;
                        // When StringChecks.isFlagged accepts the helper-produced string, three
                        // shared fields are reset before the random source is created.
                        if (StringChecks.isFlagged(TextOps.decode("",
                                (short) (ConfigStrings.getDefaultValue() ^ 0x1733), (short) (ConfigStrings.getDefaultValue() ^ 0x1178)))) {
                            SharedState.text = "";
                            FlagState.value = 0;
                            FloatState.ratio = 0.0F;
                        }
                        // Created only after all four reflective reads succeed, so a SecureRandom
                        // never exists alongside a half-initialized state.
                        secureRandom = new SecureRandom();
                        break;
                    }
                }
                // When the gate fails, Counter.value becomes the old round plus one, and round
                // advances by 68 and then by one more. Example: if Counter.value % 8 is 5 and
                // round is 0, then Counter.value becomes 1 and round 69, and the next pass enters
                // because 69 >= 1.
                int nextRound = round;
                int increment = 1;
                while (increment != 0) {
                    int total = nextRound ^ increment;
                    increment = (increment & nextRound) << 1;
                    nextRound = total;
                }
                Counter.value = nextRound;
                int step = 68;
                while (step != 0) {
                    int total = round ^ step;
                    step = (round & step) << 1;
                    round = total;
                }
                // (a | 1) + (a & 1) equals a + 1, because (a | b) + (a & b) = a + b. For example,
                // 4 gives 5 + 0 and 5 gives 5 + 1.
                round = (round | 1) + (round & 1);
            }
        } catch (Throwable thrown) {
            // rethrow returns a RuntimeException type, so the throw statement lets the compiler
            // see that the initializer cannot fall through with secureRandom unset.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name from PrefixHolder.prefix plus a derived suffix and tests it against pattern
     * strings while a guard holds. The superclass constructor runs only after this.
     */
    public ReflectiveBootstrap() {
        String prefix = PrefixHolder.prefix;
        StringBuilder builder = new StringBuilder().append(prefix);
        int seed = EntropySource.nextBufferedInt();
        // The expression is the bitwise complement of seed XOR 0x591, narrowed to short.
        short key = (short) (~seed & ~0x591 | 0x591 & seed);
        int[] codes = new int[17];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharacterSet charSet = CharacterSet.forValue(ch);
            int value = charSet.offsetOf(ch);
            // This loop leaves sum at 2 * key. It also leaves increment at 1, which the length
            // step further down relies on.
            int carry = key;
            int sum = carry;
            int increment;
            while (true) {
                increment = 1;
                if (carry == 0) {
                    break;
                }
                int total = sum ^ carry;
                carry = (carry & sum) << 1;
                sum = total;
            }
            // Adding key again gives 3 * key, and the next loop adds the index. With key 2 at
            // length 1 the sum is 7, so offsetOf minus 7 is encoded.
            int keyCarry = key;
            while (keyCarry != 0) {
                int total = sum ^ keyCarry;
                keyCarry = (keyCarry & sum) << 1;
                sum = total;
            }
            int indexCarry = length;
            while (indexCarry != 0) {
                int total = sum ^ indexCarry;
                indexCarry = (indexCarry & sum) << 1;
                sum = total;
            }
            codes[length] = charSet.encode(value - sum);
            // Uses the increment of 1 left by the first loop to advance length by one with carry
            // propagation.
            while (increment != 0) {
                int total = length ^ increment;
                increment = (length & increment) << 1;
                length = total;
            }
        }
        String name = builder.append(new String(codes, 0, length)).toString();
        // The loop ends as soon as the name fails a pattern. The first pattern applies only when
        // TextOps.isEnabled(LimitHolder.limit) is true, the second always applies, and the loop
        // also stops when GuardState.isSet turns false.
        while (GuardState.isSet(CounterHolder.count)) {
            if (TextOps.isEnabled(LimitHolder.limit)) {
                int patternKey = DispatchKeys.value();
                // The short is patternKey XOR 0x6764.
                if (!name.matches(KeyTable.decodePattern("", (short) ((~patternKey | 0xffff989b) & (patternKey | 0x6764))))) {
                    break;
                }
            }
            int seedKey = StateRegisters.computeSeed();
            // mask is seedKey XOR 0x1e22061f. The first short below is mask XOR nextSeedKey, and
            // the second is (maskKey XOR 0x262c9875) XOR a fresh computeSeed value.
            int mask = ~seedKey & 0x1e22061f | 0xe1ddf9e0 & seedKey;
            int maskKey = MaskKeys.value();
            int nextSeedKey = StateRegisters.computeSeed();
            if (!name.matches(PatternDecoder.decode("", (short) ((~mask | ~nextSeedKey) & (nextSeedKey | mask)),
                    (short) ((~maskKey | 0xd9d3678a) & (0x262c9875 | maskKey) ^ StateRegisters.computeSeed())))) {
                break;
            }
        }
        super();
    }

    /**
     * Unboxing means a null result, from an unhandled selector or from a case that leaves result
     * null, throws NullPointerException. A non-Integer result throws ClassCastException.
     */
    public static int readFirstValue() throws Throwable {
        return (Integer) dispatch(67736);
    }

    // Selects the operation from the id modulo a runtime key
    public static Object dispatch(int id, Object... args) throws Throwable {
        // The remainder takes the sign of id, so the positive ids passed by the wrappers give
        // non-negative selectors.
        int selector = id % (DispatchKeys.value() ^ 0xdaf37513);
        // Counter shared by the wait loops of cases 10 and 11. It starts at 0 on every call.
        int round = 0;
        Object result = null;
        switch (selector) {
            case 6:
                {
                    int seedKey = StateRegisters.computeSeed();
                    // key is seedKey XOR 0x7018, because 0xffff8fe7 is the complement of 0x7018.
                    short key = (short) ((~seedKey | 0xffff8fe7) & (seedKey | 0x7018));
                    int[] codes = new int[25];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int value = charSet.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        // Table keys cycle by index. With four keys, index 5 uses keys[1].
                        short tableKey = keys[length % keys.length];
                        // The carry loop leaves sum at key + length. For example, key 10 at length
                        // 2 gives 12, and the position is lowered by tableKey ^ 12.
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int total = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = total;
                        }
                        codes[length] = charSet.encode(value - ((~tableKey | ~sum) & (tableKey | sum)));
                        length++;
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 7:
                {
                    int seed = SeedTable.getCachedInt();
                    // The first short is (seed XOR 0xa1643bc2) XOR a second cached int, and the
                    // second short is a third cached int XOR 0x43a7.
                    result = StringDecoder.decode("", (short) ((~seed & 0xa1643bc2 | 0x5e9bc43d & seed) ^ SeedTable.getCachedInt()),
                            (short) (SeedTable.getCachedInt() ^ 0x43a7));
                    break;
                }
            case 8:
                // Case 8 only records and refreshes and leaves result null, so wrappers that unbox
                // it would fail.
                GuardState.record(String.valueOf(ValueHolder.value));
                SessionHolder.refresh();
                break;
            case 9:
                {
                    int index = IndexHolder.index;
                    // i += 2 followed by the increment identity moves i forward by 3 per pass.
                    // Each pass subtracts SharedState.text's length from the ratio and copies the
                    // text to TextHolder.text, and a null SharedState.text throws
                    // NullPointerException.
                    for (int i = 0; i < (ConfigStrings.getDefaultValue() ^ 0x6c2c6fde); i += 2, i = (i | 1) + (i & 1)) {
                        String text = SharedState.text;
                        FloatState.ratio -= (float) text.length();
                        TextHolder.text = text;
                    }
                    int dispatchKey = DispatchKeys.value();
                    // key is dispatchKey XOR 0xf3, because 0xffffff0c is the 32-bit complement of
                    // 0xf3.
                    short key = (short) ((~dispatchKey | 0xffffff0c) & (dispatchKey | 0xf3));
                    int[] codes = new int[25];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        // This case adds (key ^ length) to the position instead of subtracting it.
                        codes[length] = charSet.encode((key ^ length) + charSet.offsetOf(ch));
                        int increment = 1;
                        while (increment != 0) {
                            int total = length ^ increment;
                            increment = (length & increment) << 1;
                            length = total;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    int seedKey = StateRegisters.computeSeed();
                    int mask = ~seedKey & 0x1e22794b | 0xe1dd86b4 & seedKey;
                    int nextSeedKey = StateRegisters.computeSeed();
                    Method method = targetClass.getDeclaredMethod(ArgumentNameDecoder.decode("",
                            (short) ((~mask | ~nextSeedKey) & (nextSeedKey | mask)), (short) (StateRegisters.computeSeed() ^ 0x1d4c)), null);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, null);
                        // A normal return leaves case 9 with a null result. The catch turns a
                        // failure into its cause, so control never falls into case 10.
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            case 10:
                while (true) {
                    // This is the same gate as in the static initializer: proceed once round is at
                    // least Counter.value % 8, since round <= 2 * round for non-negative round.
                    if (round >= Counter.value % 8) {
                        int carry = round;
                        int sum = carry;
                        while (carry != 0) {
                            int total = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = total;
                        }
                        if (round <= sum) {
                            SessionHolder.refresh();
                            // With PrefixHolder.count 3 the ratio is rescaled only when
                            // |CounterHolder.count| + 1 > 6, that is, when its magnitude is 6 or
                            // more.
                            if (Math.abs(CounterHolder.count) + 1 > PrefixHolder.count * 2) {
                                float scaled = (float) (FloatState.ratio * Double.longBitsToDouble(4607228490624205408L));
                                FloatState.ratio = scaled;
                                // A positive scaled value is reduced by the prefix length. A zero
                                // or negative one is multiplied by a constant float instead.
                                FloatState.ratio = scaled > 0.0F ? scaled - PrefixHolder.prefix.length() : scaled * Float.intBitsToFloat(-1082130432);
                            }
                            // Constructing the worker runs the constructor's name checks before
                            // launch.
                            BackoffWorker worker = new ReflectiveBootstrap();
                            int first = tertiaryCode;
                            int second = secondaryCode;
                            if (SharedState.text == null) {
                                // Before launch, a null SharedState.text makes StringDecoder.store
                                // receive StringHolder.value.
                                StringDecoder.store(StringHolder.value);
                            }
                            // The arguments are tertiaryCode first and secondaryCode second, the
                            // reverse of their declaration order.
                            worker.launch(first, second);
                            break;
                        }
                    }
                    // Counter.value becomes round + 1, and round grows by 68 and then by 1, so
                    // each failed gate moves round forward 69.
                    Counter.value = (round & 1) + (round | 1);
                    int next = (round & 0x44) + (round | 0x44);
                    round = (next & 1) + (next | 1);
                }
                break;
            case 11:
                {
                    // enabled is read once, so the branch taken is fixed for this call even if
                    // another thread changes it.
                    boolean isEnabled = enabled;
                    GuardState.record(String.valueOf(CounterHolder.count));
                    if (isEnabled) {
                        // A message accepted by StringChecks.isFlagged is blanked before the wait
                        // loop.
                        if (StringChecks.isFlagged(MessageHolder.message)) {
                            MessageHolder.message = "";
                        }
                        while (true) {
                            if (round >= Counter.value % 8) {
                                int carry = round;
                                int sum = carry;
                                while (carry != 0) {
                                    int total = sum ^ carry;
                                    carry = (carry & sum) << 1;
                                    sum = total;
                                }
                                if (round <= sum) {
                                    SessionHolder.refresh();
                                    if (Math.abs(CounterHolder.count) + 1 > PrefixHolder.count * 2) {
                                        float scaled = (float) (FloatState.ratio * Double.longBitsToDouble(4607228490624205408L));
                                        FloatState.ratio = scaled;
                                        float adjusted;
                                        if (scaled > 0.0F) {
                                            adjusted = scaled - PrefixHolder.prefix.length();
                                        } else {
                                            int offsetKey = OffsetKeys.value();
                                            // The float multiplier comes from offsetKey XOR
                                            // 0xb5d73bd4 reinterpreted as float bits, so its value
                                            // changes with the key.
                                            adjusted = scaled * Float.intBitsToFloat((~offsetKey | 0x4a28c42b) & (0xb5d73bd4 | offsetKey));
                                        }
                                        FloatState.ratio = adjusted;
                                    }
                                    BackoffWorker worker = new ReflectiveBootstrap();
                                    int first = tertiaryCode;
                                    int second = secondaryCode;
                                    if (SharedState.text == null) {
                                        StringDecoder.store(StringHolder.value);
                                    }
                                    worker.launch(first, second);
                                    // Resetting PrefixHolder.count to 1 lowers the rescale
                                    // threshold on later calls to |CounterHolder.count| + 1 > 2.
                                    PrefixHolder.count = 1;
                                    break;
                                }
                            }
                            Counter.value = (round & 1) + (round | 1);
                            int step = 68;
                            while (step != 0) {
                                int total = round ^ step;
                                step = (step & round) << 1;
                                round = total;
                            }
                            round = (round & 1) + (round | 1);
                        }
                        // Ends case 11 once the enabled path has launched, which skips the
                        // reflective reads below.
                        break;
                    }
                    double random = Math.random();
                    long maskBits = MaskKeys.longValue();
                    // Math.random returns a value in [0, 1). The product is negative only when the
                    // factor derived from MaskKeys.longValue() is negative and the draw is above
                    // zero, and a NaN factor never passes.
                    if (random * Double.longBitsToDouble((~maskBits | 0xe707522ad9d37578L) & (0x18f8add5262c8a87L | maskBits)) < 0.0) {
                        // With CounterHolder.count 10, StepHolder.step 3 and LimitHolder.limit 4,
                        // Counter.value becomes 10 - (6 - 4) = 8.
                        Counter.value = CounterHolder.count - (StepHolder.step * 2 - LimitHolder.limit);
                    }
                    int offsetMask = OffsetKeys.value() ^ 0xa574b1a;
                    int configKey = ConfigStrings.getDefaultValue();
                    // configMask is configKey XOR 0x6c2c00eb, and multiplier below is configMask
                    // XOR offsetKey.
                    int configMask = ~configKey & 0x6c2c00eb | 0x93d3ff14 & configKey;
                    short base = (short) (offsetMask ^ OffsetKeys.value());
                    int offsetKey = OffsetKeys.value();
                    short multiplier = (short) (configMask & ~offsetKey | ~configMask & offsetKey);
                    int[] codes = new int[25];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int value = charSet.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[length % keys.length];
                        // mixed is 2 * base + length * multiplier. The table key is XORed with it,
                        // and the position is added rather than subtracted.
                        int mixed = base + base + length * multiplier;
                        codes[length] = charSet.encode(((~tableKey | ~mixed) & (tableKey | mixed)) + value);
                        length++;
                    }
                    Method firstMethod = Class.forName(new String(codes, 0, length))
                            .getDeclaredMethod(ClassNameDecoder.decode("", (short) (NameKeys.value() ^ 0x35c6)), null);
                    Object firstResult;
                    try {
                        firstMethod.setAccessible(true);
                        firstResult = firstMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The first reflective result must be a String, or ClassCastException ends the
                    // call through the outer rethrow.
                    String firstValue = (String) firstResult;
                    int baseValue = BaseHolder.base;
                    int messageLength = MessageHolder.message.length();
                    // The identity gives the plain sum, so a base of 7 with a 5-character message
                    // yields 12.
                    int total = (baseValue & messageLength) + (baseValue | messageLength);
                    // ValueSink is fed only when NumberCheck.test accepts the sum and the sum
                    // exceeds the tangent of the current ratio.
                    if (NumberCheck.test(total) && total > Math.tan(FloatState.ratio)) {
                        ValueSink.accept(total);
                    }
                    int dispatchKey = DispatchKeys.value();
                    short shift = (short) (~dispatchKey & 0x4181 | ~0x4181 & dispatchKey);
                    int[] secondCodes = new int[25];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        int value = charSet.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[secondLength % keys.length];
                        int carry = shift;
                        int sum = carry;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (carry & sum) << 1;
                            sum = next;
                        }
                        // + binds tighter than ^, so mixed is tableKey ^ (2 * shift +
                        // secondLength). The carry loop above doubles shift.
                        int mixed = tableKey ^ sum + secondLength;
                        // (mixed & value) + (value | mixed) is simply value + mixed.
                        secondCodes[secondLength] = charSet.encode((mixed & value) + (value | mixed));
                        secondLength = (secondLength | 1) + (secondLength & 1);
                    }
                    Class<?> secondClass = Class.forName(new String(secondCodes, 0, secondLength));
                    int nameKey = NameKeys.value();
                    int nextNameKey = NameKeys.value();
                    // The two shorts are nameKey XOR 0x759d and nextNameKey XOR 0x4c79.
                    Method secondMethod = secondClass.getDeclaredMethod(CryptoUtils.decodeString("",
                            (short) (~nameKey & 0x759d | ~0x759d & nameKey), (short) ((~nextNameKey | 0xffffb386) & (nextNameKey | 0x4c79))),
                            null);
                    Object secondResult;
                    try {
                        secondMethod.setAccessible(true);
                        secondResult = secondMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String secondValue = (String) secondResult;
                    String text = SharedState.text;
                    if (text == null) {
                        String replaced = TextHolder.text;
                        String pattern = TxStateHelper.decodeClassName("", (short) (SeedTable.getCachedInt() ^ 0x4029));
                        short start = (short) (EntropySource.nextBufferedInt() ^ 0xffff9a88);
                        int seed = EntropySource.nextBufferedInt();
                        short offset = (short) (~seed & ~0x2732 | 0x2732 & seed);
                        int[] replacementCodes = new int[5];
                        StringCursor replacementCursor = new StringCursor("");
                        int replacementLength = 0;
                        while (replacementCursor.hasNext()) {
                            int ch = replacementCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int value = charSet.offsetOf(ch);
                            int sum = start;
                            int carry = replacementLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            replacementCodes[replacementLength] = charSet.encode(value - sum - offset);
                            replacementLength++;
                        }
                        replaced.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
                        StringDecoder.store(text);
                    }
                    // Both reflective String results are handed to SessionHolder.update. This is
                    // reached whether or not SharedState.text was null.
                    SessionHolder.update(firstValue, secondValue);
                    break;
                }
            default:
                // Selectors not handled above are tried here. Any that still do not match return
                // null at once.
                switch (selector) {
                    case 18:
                        {
                            int dispatchKey = DispatchKeys.value();
                            // The result is dispatchKey XOR 0xdaf367ef, autoboxed to Integer,
                            // which differs from the constant used in the selector divisor.
                            result = ~dispatchKey & 0xdaf367ef | 0x250c9810 & dispatchKey;
                            break;
                        }
                    case 19:
                    // Selectors 19 and 21 both box 0 as an Integer.
                    case 21:
                        result = 0;
                        break;
                    case 20:
                        result = Boolean.TRUE;
                        break;
                    default:
                        return null;
                }
                break;
        }
        return result;
    }

    /**
     * Only selectors 2 and 12 do work, and every other selector returns null. Selector 12 returns
     * CryptoUtils.isFlagSet(). flag is assigned only in that branch, so selector 2 always returns
     * null or throws.
     */
    private Object dispatchInstance(int id, Object... args) {
        try {
            int selector = id % (DispatchKeys.value() ^ 0xdaf37513);
            Boolean flag = null;
            if (selector != 2) {
                if (selector != 12) {
                    return null;
                }
                int seed = SeedTable.getCachedInt();
                // key is seed XOR 0x659, and each position is lowered by key + length.
                short key = (short) (~seed & 0x659 | ~0x659 & seed);
                int[] codes = new int[4];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    codes[length] = charSet.encode(charSet.offsetOf(ch) - (key + length));
                    int increment = 1;
                    while (increment != 0) {
                        int total = length ^ increment;
                        increment = (length & increment) << 1;
                        length = total;
                    }
                }
                // The four-code-point label is stored for selector 2's later string concatenation
                // and its own label overwrite.
                CounterHolder.label = new String(codes, 0, length);
                flag = CryptoUtils.isFlagSet();
            } else {
                boolean isEnabled = enabled;
                int count = CounterHolder.count;
                // The loop runs only while the prefix length is below zero.
                while (GuardState.isSet(Integer.lowestOneBit(FlagState.value)) && PrefixHolder.prefix.length() < 0) {
                    FloatMath.adjust(count);
                }
                float level = 0.0F;
                if (isEnabled) {
                    // Resetting the count to 1 also affects the rescale threshold tests in
                    // dispatch cases 10 and 11.
                    CounterHolder.count = 1;
                    int index = IndexHolder.index;
                    int i = 0;
                    while (true) {
                        int seedKey = StateRegisters.computeSeed();
                        // The bound is seedKey XOR 0x1e2256ca and is recomputed each pass. i grows
                        // by 3, since (i & 2) + (i | 2) is i + 2 and one more is added.
                        if (i >= ((~seedKey | 0xe1dda935) & (0x1e2256ca | seedKey))) {
                            break;
                        }
                        String text = SharedState.text;
                        FloatState.ratio -= (float) text.length();
                        TextHolder.text = text;
                        i = (i & 2) + (i | 2) + 1;
                    }
                    int seedMask = StateRegisters.computeSeed() ^ 0xe1dd8b97;
                    short base = (short) (MaskKeys.value() ^ 0xffff80bc);
                    int maskKey = MaskKeys.value();
                    // multiplier is seedMask XOR maskKey. Below, * binds tighter than ^, so the
                    // shift is (length * multiplier) ^ base.
                    short multiplier = (short) (seedMask & ~maskKey | ~seedMask & maskKey);
                    int[] codes = new int[25];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharacterSet charSet = CharacterSet.forValue(ch);
                        codes[length] = charSet.encode(charSet.offsetOf(ch) - (length * multiplier ^ base));
                        int increment = 1;
                        while (increment != 0) {
                            int total = length ^ increment;
                            increment = (length & increment) << 1;
                            length = total;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    int seedKey = StateRegisters.computeSeed();
                    Method method = targetClass.getDeclaredMethod(StringChecks.decode("",
                            (short) ((~seedKey | 0xe1dd9eb8) & (0x1e226147 | seedKey) ^ ConfigStrings.getDefaultValue())), null);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String cached = TextCache.value;
                    // Only a non-empty cached value replaces the ratio. An empty one leaves it
                    // unchanged.
                    if (cached.length() != 0) {
                        FloatState.ratio = cached.length();
                    }
                    refreshState();
                    // threshold is -2 * PrefixHolder.count, so a count of 3 gives -6.
                    int limit = PrefixHolder.count * -2;
                    int indexValue = IndexHolder.index;
                    int threshold = (int) (limit + 0.0F);
                    while (true) {
                        // level starts at 0 and drops by 256 on each outer pass.
                        level -= 256.0F;
                        while (level < threshold || FloatConstantHolder.value != level) {
                            float bound = indexValue;
                            // This test is true for every level: equal values satisfy the second
                            // operand and unequal ones the first. So entering the inner loop
                            // returns flag, which is null on this path.
                            if (level != bound || !(level > bound)) {
                                return flag;
                            }
                            CounterHolder.count = threshold;
                        }
                        // Reached only when level is at least the threshold and equals
                        // FloatConstantHolder.value, after which level drops again.
                        ResultHolder.result = 0;
                    }
                }
                String label = CounterHolder.label;
                int seedKey = StateRegisters.computeSeed();
                // A String length is never negative, so only
                // PatternDecoder.isMatch(ConfigHolder.value) decides whether FlagState.value is
                // cleared.
                if ((label + MethodNameDecoder.decode("", (short) ((~seedKey | 0xffffa6dd) & (seedKey | 0x5922)))).length() >= 0
                        && PatternDecoder.isMatch(ConfigHolder.value)) {
                    FlagState.value = 0;
                }
                int entropyMask = EntropySource.nextBufferedInt() ^ 0x14b2f5d6;
                short start = (short) (DispatchKeys.value() ^ 0x2e0);
                int dispatchKey = DispatchKeys.value();
                // offset is entropyMask XOR dispatchKey. Below, (sum & value) + (value | sum) is
                // value + start + length, so start 4, length 2, value 10 and offset 3 give 13.
                short offset = (short) (entropyMask & ~dispatchKey | ~entropyMask & dispatchKey);
                int[] codes = new int[4];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharacterSet charSet = CharacterSet.forValue(ch);
                    int value = charSet.offsetOf(ch);
                    int sum = start;
                    int carry = length;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (carry & sum) << 1;
                        sum = next;
                    }
                    codes[length] = charSet.encode((sum & value) + (value | sum) - offset);
                    length++;
                }
                CounterHolder.label = new String(codes, 0, length);
                // The result of this call decides whether the sampling branch further down runs at
                // all.
                boolean flagSet = CryptoUtils.isFlagSet();
                // The label lets the inner do-while leave the whole block in one step.
                prefixCheck: {
                    if (InstanceHolder.instance != null) {
                        StringBuilder builder = new StringBuilder().append(PrefixHolder.prefix);
                        short key = (short) (NameKeys.value() ^ 0x1b3d);
                        int[] suffixCodes = new int[10];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int value = charSet.offsetOf(ch);
                            int doubled = key + key;
                            // sum starts at 2 * key + key = 3 * key, and the carry loop then adds
                            // the index.
                            int sum = (doubled & key) + (doubled | key);
                            int carry = suffixLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            suffixCodes[suffixLength] = charSet.encode(value - sum);
                            int increment = 1;
                            while (increment != 0) {
                                int total = suffixLength ^ increment;
                                increment = (suffixLength & increment) << 1;
                                suffixLength = total;
                            }
                        }
                        builder.append(new String(suffixCodes, 0, suffixLength)).toString().length();
                        double ratio = FloatState.ratio;
                        long bits = EntropySource.nextBufferedLong();
                        double factor = Double.longBitsToDouble((~bits | 0xb3195191eb4d3896L)
                                & (0x4ce6ae6e14b2c769L | bits));
                        int steps = (int) Math.ceil(Math.abs(ratio * factor
                                / Double.longBitsToDouble(4614256656552045848L)));
                        if (steps < 0) {
                            double bound = Double.longBitsToDouble(-4609118966403563520L);
                            double sin = Math.sin(Math.random());
                            do {
                                // Leaving through the labeled break skips the updateLevel call.
                                if (!(bound > sin) && steps * bound < sin) {
                                    break prefixCheck;
                                }
                                int offsetKey = OffsetKeys.value();
                                short shift = (short) (~offsetKey & 0x7c54 | ~0x7c54 & offsetKey);
                                int[] nameCodes = new int[8];
                                StringCursor nameCursor = new StringCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    CharacterSet charSet = CharacterSet.forValue(ch);
                                    int value = charSet.offsetOf(ch);
                                    // sum is 2 * shift plus the index, and that total is
                                    // subtracted from the position.
                                    int sum = shift + shift;
                                    int carry = nameLength;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    nameCodes[nameLength] = charSet.encode(value - sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int total = nameLength ^ increment;
                                        increment = (nameLength & increment) << 1;
                                        nameLength = total;
                                    }
                                }
                                StringHolder.value = new String(nameCodes, 0, nameLength);
                                // The bound moves down by the same factor that scaled the ratio on
                                // each pass of the do-while.
                                bound -= factor;
                            } while (!(sin > bound) || !ClassNameDecoder.isValid(CounterHolder.count));
                            // Math.random is in [0, 1), so sin lies in [0, 0.85), and the int cast
                            // truncates it to 0.
                            CryptoUtils.updateLevel((int) sin);
                        }
                    }
                }
                if (!flagSet) {
                    int threshold = attemptCount;
                    Random random = secureRandom;
                    String config = ConfigHolder.value;
                    if (config.isEmpty()) {
                        int configMask = ConfigStrings.getDefaultValue() ^ 0x6c2c4d66;
                        int patternKey = DispatchKeys.value();
                        short base = (short) (~patternKey & 0x12d6 | ~0x12d6 & patternKey);
                        int nextPatternKey = DispatchKeys.value();
                        // extra is configMask XOR nextPatternKey. Each position gets base + index
                        // + extra added.
                        short extra = (short) ((~configMask | ~nextPatternKey) & (nextPatternKey | configMask));
                        int[] patternCodes = new int[8];
                        StringCursor patternCursor = new StringCursor("");
                        int patternLength = 0;
                        while (patternCursor.hasNext()) {
                            int ch = patternCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            patternCodes[patternLength] = charSet.encode((base & patternLength) + (base | patternLength) + charSet.offsetOf(ch) + extra);
                            int increment = 1;
                            while (increment != 0) {
                                int total = patternLength ^ increment;
                                increment = (patternLength & increment) << 1;
                                patternLength = total;
                            }
                        }
                        String pattern = new String(patternCodes, 0, patternLength);
                        int seed = SeedTable.getCachedInt();
                        // & binds tighter than ^, so shift is (seed XOR 0xa164764e) XOR
                        // DispatchKeys.value(), narrowed to short.
                        short shift = (short) ((~seed | 0x5e9b89b1) & (0xa164764e | seed) ^ DispatchKeys.value());
                        int[] replacementCodes = new int[10];
                        StringCursor replacementCursor = new StringCursor("");
                        int replacementLength = 0;
                        while (replacementCursor.hasNext()) {
                            int ch = replacementCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int value = charSet.offsetOf(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[replacementLength % keys.length];
                            int sum = shift;
                            int carry = replacementLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (carry & sum) << 1;
                                sum = next;
                            }
                            // Each position is lowered by tableKey XOR (shift + index).
                            replacementCodes[replacementLength] = charSet.encode(value - (~tableKey & sum | ~sum & tableKey));
                            replacementLength = (replacementLength | 1) + (replacementLength & 1);
                        }
                        config.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
                        TextOps.process(config);
                    }
                    // nextInt(100) is uniform over 0 to 99 and drives the percentage test against
                    // attemptCount.
                    int nextInt = random.nextInt(100);
                    int maskKey = MaskKeys.value();
                    // first is (maskKey XOR 0xd9d334e1) XOR a fresh MaskKeys value. The second
                    // short is the complement of nextMaskKey XOR 0x22c1.
                    short first = (short) ((~maskKey & 0xd9d334e1 | 0x262ccb1e & maskKey) ^ MaskKeys.value());
                    int nextMaskKey = MaskKeys.value();
                    if (StringChecks.isFlagged(StringDecoder.decode("", first,
                            (short) (~nextMaskKey & ~0x22c1 | 0x22c1 & nextMaskKey)))) {
                        ConfigHolder.value = "";
                        FlagState.value = 0;
                        FloatState.ratio = 0.0F;
                    }
                    // With attemptCount 30 this branch runs for draws 0 to 29, about 30 percent of
                    // calls.
                    if (threshold > nextInt) {
                        String text = TextHolder.text;
                        if (text.isEmpty()) {
                            int nameKey = NameKeys.value();
                            String pattern = TypeNameDecoder.decode("", (short) (~nameKey & 0x5614 | ~0x5614 & nameKey));
                            int offsetKey = OffsetKeys.value();
                            int offsetMask = ~offsetKey & 0xa572694 | 0xf5a8d96b & offsetKey;
                            int configKey = ConfigStrings.getDefaultValue();
                            text.replaceAll(pattern,
                                    ArgumentNameDecoder.decode("",
                                    (short) ((~offsetMask | ~configKey) & (configKey | offsetMask)), (short) (ConfigStrings.getDefaultValue() ^ 0x672b)));
                            TextOps.process(text);
                        }
                        int index = IndexHolder.index;
                        int next;
                        // i goes 0, 3, 6, 9 and then 12, so the body runs four times.
                        for (int i = 0; i < 10; i = (next & 1) + (next | 1)) {
                            String current = SharedState.text;
                            FloatState.ratio -= (float) current.length();
                            TextHolder.text = current;
                            next = (i & 2) + (i | 2);
                        }
                        int offsetMask = OffsetKeys.value() ^ 0xa574728;
                        short base = (short) (OffsetKeys.value() ^ 0x332);
                        int offsetKey = OffsetKeys.value();
                        // multiplier is offsetMask XOR offsetKey. Below, the table key is XORed
                        // with 2 * base + classLength * multiplier before the position is added.
                        short multiplier = (short) (offsetMask & ~offsetKey | ~offsetMask & offsetKey);
                        int[] classCodes = new int[25];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharacterSet charSet = CharacterSet.forValue(ch);
                            int value = charSet.offsetOf(ch);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[classLength % keys.length];
                            int carry = base;
                            int sum = carry;
                            while (carry != 0) {
                                int total = sum ^ carry;
                                carry = (carry & sum) << 1;
                                sum = total;
                            }
                            classCodes[classLength] = charSet.encode((tableKey ^ sum + classLength * multiplier) + value);
                            int increment = 1;
                            while (increment != 0) {
                                int total = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = total;
                            }
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        int methodKey = OffsetKeys.value();
                        // The short is methodKey XOR 0x4cc5.
                        String methodName = ClassNameDecoder.decode("", (short) (~methodKey & 0x4cc5 | ~0x4cc5 & methodKey));
                        flag = null;
                        Method method = targetClass.getDeclaredMethod(methodName, null);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, null);
                            // A successful call returns null, because flag was reset just before.
                            return flag;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                // Covers calls where flagSet was true or the percentage draw failed.
                flag = null;
            }
            return flag;
        } catch (Throwable thrown) {
            // dispatchInstance declares no checked exceptions, and rethrow still lets checked ones
            // escape to the BackoffWorker caller.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixed-id wrapper with the same unboxing rules as readFirstValue.
     */
    public static int readSecondValue() throws Throwable {
        return (Integer) dispatch(328937);
    }

    public static int readThirdValue() throws Throwable {
        return (Integer) dispatch(333772);
    }

    /**
     * Any result is discarded. Only side effects and exceptions reach the caller.
     */
    public static void runStartupHook() throws Throwable {
        dispatch(91913);
    }

    public static void runSecondary() throws Throwable {
        dispatch(270883);
    }

    /**
     * Unboxing makes a null result throw NullPointerException and any non-Boolean result throw
     * ClassCastException.
     */
    public static boolean checkFlag() throws Throwable {
        return (Boolean) dispatch(106434);
    }

    /**
     * The cast requires the selected case to produce a String, or a null result.
     */
    public static String readText() throws Throwable {
        return (String) dispatch(6);
    }

    public static String readName() throws Throwable {
        return (String) dispatch(62888);
    }

    /**
     * Called by BackoffWorker's loop, which enters the instance dispatcher with a fixed id.
     */
    @Override
    public void runLoop() {
        dispatchInstance(386962);
    }

    /**
     * args are passed on, but no branch of dispatchInstance reads them.
     */
    public Object invokeOperation(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions need no
        // declaration. Erasure removes the cast at runtime, so the original throwable propagates
        // unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
