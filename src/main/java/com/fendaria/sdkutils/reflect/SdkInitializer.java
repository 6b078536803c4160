package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public class SdkInitializer extends BackoffWorker {
    public static boolean enabled;
    public static int initialValue;
    public static int sampleRate;
    public static int retryLimit;
    public static final SecureRandom random2;

    static {
        try {
            int mode = SharedState4.counter % 8;
            if (mode != 0) {
                if (mode == 1) {
                    ContextLocator.applyEndpoint(RuntimeConfig.endpoint);
                }
                CryptoUtils.updateLevel(0);
            } else {
                EnvironmentChecker.validatePort(SharedState3.label);
            }
            int seed = MersenneTwister.nextInt();
            int mixed = (~seed | 0x93d3eb1f) & (0x6c2c14e0 | seed);
            int seed2 = MersenneTwister.nextInt();
            int seed3 = MersenneTwister.nextInt();
            Class<?> cls = Class.forName(EnvironmentChecker.decodeKey("",
                    (short) (mixed & ~seed2 | ~mixed & seed2), (short) ((~seed3 | 0xffffa051) & (seed3 | 0x5fae))));
            int entropy = EntropySource.nextSecureInt() ^ 0x14b2a4c7;
            int value = ValueCache.getValue();
            Method method = cls.getDeclaredMethod(DiagnosticHelper.decodeWithKey("", (short) (entropy & ~value | ~entropy & value)));
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            enabled = (Boolean) result;
            String label = SharedState3.label;
            if (label != null) {
                CryptoUtils.updateLevel(label.indexOf(99));
            }
            int key = RandomSource2.nextInt2();
            short mask = (short) (~key & 0x1e21 | ~0x1e21 & key);
            int[] codePoints = new int[25];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharacterSet values = CharacterSet.forValue(ch);
                int offset = values.offsetOf(ch);
                short[] keys = KeyTable.keys;
                short salt = keys[index % keys.length];
                int doubled = mask + mask;
                int shift = (doubled & index) + (doubled | index);
                codePoints[index] = values.toChar((~salt & shift | ~shift & salt) + offset);
                index++;
            }
            Class<?> cls1 = Class.forName(new String(codePoints, 0, index));
            int seed4 = MersenneTwister.nextInt();
            Method method1 = cls1.getDeclaredMethod(CryptoUtils.decodeKeyed("",
                    (short) (~seed4 & 0x2562 | ~0x2562 & seed4), (short) (MersenneTwister.nextInt() ^ 0x4c4b)));
            Object result1;
            try {
                method1.setAccessible(true);
                result1 = method1.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            initialValue = (Integer) result1;
            String line = TxStateHelper.decodeLine("\n", (short) (MersenneTwister.nextInt() ^ 0x60ba));
            if (line.length() < 25) {
                int start = IntHolder2.value;
                int length = line.length();
                // adds -4 to length bitwise
                int carry = -4;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                IntHolder.value = start + length;
            }
            int seed5 = MersenneTwister.nextInt();
            Class<?> cls2 = Class.forName(DiagnosticHelper.decodeSuffix("",
                    (short) (~seed5 & 0x7ac1 | ~0x7ac1 & seed5), (short) (MersenneTwister.nextInt() ^ 0xd2e)));
            int cached = RandomSource.getCachedInt();
            short mask1 = (short) ((~cached | 0xffffe037) & (cached | 0x1fc8));
            int[] codePoints1 = new int[1];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.nextChar();
                CharacterSet values = CharacterSet.forValue(ch);
                int offset = values.offsetOf(ch);
                // mask1 + index1, added bitwise
                int sum = mask1;
                int carry = index1;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (carry & sum) << 1;
                    sum = partial;
                }
                codePoints1[index1] = values.toChar(offset - sum);
                index1 = (index1 | 1) + (index1 & 1);
            }
            Method method2 = cls2.getDeclaredMethod(new String(codePoints1, 0, index1));
            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            sampleRate = (Integer) result2;
            short base = (short) (SharedState2.lastValue() ^ 0xffffce24);
            short step = (short) (SharedState2.lastValue() ^ 0xffffb0f9);
            int[] codePoints2 = new int[1];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CharacterSet values = CharacterSet.forValue(ch);
                int offset = values.offsetOf(ch);
                int scaled = index2 * step;
                codePoints2[index2] = values.toChar(offset - ((~scaled | ~base) & (scaled | base)));
                // index2 + 1, added bitwise
                int carry = 1;
                while (carry != 0) {
                    int sum = index2 ^ carry;
                    carry = (index2 & carry) << 1;
                    index2 = sum;
                }
            }
            String decoded = new String(codePoints2, 0, index2);
            if (decoded.length() > 25) {
                PayloadLoader.applyDelayedOffset(decoded.length());
            }
            Method method3 = Class.forName(ConfigStrings.prefix("",
                            (short) (SeedTable.getCachedInt() ^ 0x7a19)))
                    .getDeclaredMethod(SdkUtils.decodeMethodName("", (short) (MersenneTwister.nextInt() ^ 0x516c)));
            Object result3;
            try {
                method3.setAccessible(true);
                result3 = method3.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            retryLimit = (Integer) result3;
            if (RuntimeConfig.retryCount % 32 > 0 && (int) (Math.random() * Math.abs(Counter.count) + 1.0) >= Counter.count * 2) {
                ReflectionUtils2.testFlag(0);
            }
            random2 = new SecureRandom();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SdkInitializer() {
        super();
        float f = FloatState.ratio;
        FloatMath.wrapPositive(f + f);
        CryptoUtils.updateLevel(Float.valueOf(FloatState.ratio).intValue() % 34);
    }

    public static int fetchSampleRate() throws Throwable {
        return (Integer) dispatch(440185);
    }

    public static int fetchRetryCount() throws Throwable {
        return (Integer) dispatch(478884);
    }

    public static int fetchTimeout() throws Throwable {
        return (Integer) dispatch(96760);
    }

    public static void refreshCache() throws Throwable {
        dispatch(445014);
    }

    // Selects a handler by the remainder of the selector.
    public static Object dispatch(int selector, Object... args) throws Throwable {
        int action = selector % (ValueCache.getValue() ^ 0xdaf37513);
        int counter = 8;
        int index = 0;
        switch (action) {
            case 6:
                {
                    int mask = MaskSource.nextInt();
                    return ContextLocator.decodeLabel("",
                            (short) ((~mask & 0x1e227e60 | 0xe1dd819f & mask) ^ RandomSource2.nextInt2()),
                            (short) (RandomSource2.nextInt2() ^ 0x29e5));
                }
            case 7:
                {
                    int mask = MaskSource.nextInt();
                    return KeyTable.lookupKey("", (short) (~mask & 0x774c | ~0x774c & mask));
                }
            case 8:
                {
                    String endpoint = RuntimeConfig.endpoint;
                    int cached = RandomSource.getCachedInt();
                    (endpoint + KeyTable.lookupValue("",
                            (short) ((~cached & 0x3cc6bcd0 | 0xc339432f & cached) ^ EntropySource.nextSecureInt()))).length();
                    double ratio = FloatState.ratio;
                    long bits = MersenneTwister.nextLong();
                    double scaled = ratio * Double.longBitsToDouble(~bits & 0x1d809f2f6c2c6fd4L | 0xe27f60d093d3902bL & bits);
                    long bits1 = SharedState2.nextLong();
                    int ceiling = (int) Math.ceil(Math.abs(scaled
                            / Double.longBitsToDouble((~bits1 | 0xe75772ee4276962cL) & (0x18a88d11bd8969d3L | bits1))));
                    if (ceiling < 0) {
                        double threshold = Double.longBitsToDouble(-4609118966403563520L);
                        double sin = Math.sin(AngleHolder.value);
                        double cos = Math.cos(RuntimeConfig.retryCount
                                * Double.longBitsToDouble(ValueCache.getLong() ^ 0x7d35ebe8436afe6cL));
                        double sin1 = Math.sin(Math.random());
                        while (threshold > cos || !(ceiling * sin < sin1)) {
                            int key1 = RandomSource2.nextInt2();
                            short base = (short) (~key1 & 0x2483 | ~0x2483 & key1);
                            int key2 = RandomSource2.nextInt2();
                            short shift = (short) (~key2 & 0x70a0 | ~0x70a0 & key2);
                            int[] codePoints = new int[8];
                            CharCursor cursor = new CharCursor("");
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharacterSet values = CharacterSet.forValue(ch);
                                int offset = values.offsetOf(ch);
                                int sum = (base & index) + (base | index);
                                codePoints[index] = values.toChar((sum & offset) + (sum | offset) + shift);
                                index++;
                            }
                            ScratchHolder.text = new String(codePoints, 0, index);
                            long bits2 = SeedTable.getCachedLong();
                            threshold -= Double.longBitsToDouble(~bits2 & 0xda48fae5a1646af9L
                                    | 0x25b7051a5e9b9506L & bits2);
                            if (sin > threshold) {
                                int total = SharedState5.counter;
                                int addend = TxStateHolder.defaultLabel.length() * (int) sin1;
                                // total + addend, added bitwise
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                SharedState5.counter = total;
                                break;
                            }
                            index = 0;
                        }
                    }
                    CounterHolder.resetLabel();
                    break;
                }
            case 9:
                {
                    while (counter > 0) {
                        FloatMath.clampNegative(counter);
                        // counter + (-4), added bitwise
                        int carry = -4;
                        while (carry != 0) {
                            int sum = counter ^ carry;
                            carry = (carry & counter) << 1;
                            counter = sum;
                        }
                    }
                    int last = SharedState2.lastValue();
                    Class<?> cls = Class.forName(CryptoUtils.decodeClassName("",
                            (short) ((~last | 0x19d5) & (last | 0xffffe62a))));
                    int value = ValueCache.getValue();
                    int mixed = ~value & 0xdaf35f1b | 0x250ca0e4 & value;
                    int mask = MaskSource.nextInt();
                    int mask1 = MaskSource.nextInt();
                    Method method = cls.getDeclaredMethod(NameCodec.decode("",
                            (short) ((~mixed | ~mask) & (mask | mixed)), (short) (~mask1 & 0x2f62 | ~0x2f62 & mask1)));
                    try {
                        method.setAccessible(true);
                        method.invoke(null, new Object[0]);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            case 10:
                {
                    int seed = MersenneTwister.nextInt();
                    int mixed = (~seed | 0x93d3a520) & (0x6c2c5adf | seed);
                    int mask = MaskSource.nextInt();
                    short key = (short) (mixed & ~mask | ~mixed & mask);
                    int[] codePoints = new int[3];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharacterSet values = CharacterSet.forValue(ch);
                        int offset = values.offsetOf(ch);
                        int sum = key ^ position;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        codePoints[position] = values.toChar(sum);
                        position++;
                    }
                    SharedState3.label = new String(codePoints, 0, position);
                    CounterHolder.resetLabel();
                    String text = ValueHolder.text;
                    if (text.length() != 0 && com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(SharedState.label)) {
                        FloatState.ratio = text.length();
                        StateHolder2.counter = 0;
                    }
                    BackoffWorker worker = new SdkInitializer();
                    int limit = retryLimit;
                    int rate = sampleRate;
                    String label = SharedState.label;
                    int last = SharedState2.lastValue();
                    int last1 = SharedState2.lastValue();
                    int length = (label + SuffixCodec.decode("",
                            (short) (~last & ~0x7394 | 0x7394 & last), (short) (~last1 & ~0x672c | 0x672c & last1))).length();
                    do {
                        if (length != 97) {
                            length -= StringHolder.text.length() * Math.abs(RuntimeConfig.retryCount) + 1;
                        } else {
                            int mixed1 = SharedState2.lastValue() ^ 0x262c908d;
                            int key1 = RandomSource2.nextInt2();
                            int key2 = RandomSource2.nextInt2();
                            EnvironmentChecker.decodeKey("", (short) ((~key1 | 0xffffdcc2) & (key1 | 0x233d)),
                                    (short) (mixed1 & ~key2 | ~mixed1 & key2));
                            length = 0;
                        }
                    } while (length < 0);
                    worker.start2(limit, rate);
                    break;
                }
            case 11:
                {
                    boolean isEnabled = enabled;
                    TxStateHolder.defaultLabel = String.valueOf(AngleHolder.value % 10);
                    if (isEnabled) {
                        FloatState.ratio = PrefixHolder.text.length();
                        short key = (short) (MaskSource.nextInt() ^ 0xffe);
                        int[] codePoints = new int[3];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharacterSet values = CharacterSet.forValue(ch);
                            int offset = values.offsetOf(ch);
                            // key + key + position + offset, added bitwise
                            int carry = key;
                            int sum = carry;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (carry & sum) << 1;
                                sum = partial;
                            }
                            int carry1 = position;
                            while (carry1 != 0) {
                                int partial = sum ^ carry1;
                                carry1 = (carry1 & sum) << 1;
                                sum = partial;
                            }
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codePoints[position] = values.toChar(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = position ^ increment;
                                increment = (position & increment) << 1;
                                position = next;
                            }
                        }
                        SharedState3.label = new String(codePoints, 0, position);
                        CounterHolder.resetLabel();
                        String text = ValueHolder.text;
                        if (text.length() != 0 && com.fendaria.sdkutils.kr.MethodNameDecoder.hasOversizedWord(SharedState.label)) {
                            FloatState.ratio = text.length();
                            StateHolder2.counter = 0;
                        }
                        BackoffWorker worker = new SdkInitializer();
                        int limit = retryLimit;
                        int rate = sampleRate;
                        String label = SharedState.label;
                        int seedValue = SeedTable.getCachedInt();
                        int length = (label + PayloadLoader.decodeToken("",
                                (short) ((~seedValue | 0x5e9bf946) & (0xa16406b9 | seedValue) ^ MaskSource.nextInt()))).length();
                        do {
                            if (length != 97) {
                                int product = StringHolder.text.length() * Math.abs(RuntimeConfig.retryCount);
                                length -= (product & 1) + (product | 1);
                            } else {
                                int key1 = RandomSource2.nextInt2();
                                int mixed = MaskSource.nextInt() ^ 0x1e223a26;
                                short base = (short) ((~key1 & 0xa574085 | 0xf5a8bf7a & key1) ^ MaskSource.nextInt());
                                short step = (short) (mixed ^ MaskSource.nextInt());
                                int[] codePoints1 = new int[4];
                                CharCursor cursor1 = new CharCursor("");
                                int position1 = 0;
                                while (cursor1.hasNext()) {
                                    int ch = cursor1.nextChar();
                                    CharacterSet values = CharacterSet.forValue(ch);
                                    int offset = values.offsetOf(ch);
                                    short[] keys = KeyTable.keys;
                                    codePoints1[position1] = values.toChar(offset - (keys[position1 % keys.length] ^ position1 * step + base));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = position1 ^ carry;
                                        carry = (carry & position1) << 1;
                                        position1 = next;
                                    }
                                }
                                new String(codePoints1, 0, position1);
                                length = 0;
                            }
                        } while (length < 0);
                        worker.start2(limit, rate);
                        if (ValueHolder.text == null) {
                            String label1 = LabelHolder.label;
                            int value = ValueCache.getValue();
                            int mixed = (~value | 0x250cd709) & (0xdaf328f6 | value);
                            int mask = MaskSource.nextInt();
                            String pattern = TxStateHelper.decodeLine("",
                                    (short) (mixed & ~mask | ~mixed & mask));
                            int seed1 = SeedTable.getCachedInt();
                            int mixed1 = ~seed1 & 0xa1640275 | 0x5e9bfd8a & seed1;
                            int value1 = ValueCache.getValue();
                            int value2 = ValueCache.getValue();
                            label1.replaceAll(pattern,
                                    DiagnosticHelper.decodeSuffix("", (short) (mixed1 & ~value1 | ~mixed1 & value1),
                                    (short) ((~value2 | 0xffffe8e6) & (value2 | 0x1719))));
                        }
                        break;
                    }
                    short key = (short) (SeedTable.getCachedInt() ^ 0x6820);
                    int[] codePoints = new int[4];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharacterSet values = CharacterSet.forValue(ch);
                        codePoints[position] = values.toChar(values.offsetOf(ch) - ((key & position) + (key | position)));
                        position = (position | 1) + (position & 1);
                    }
                    TagHolder.tag = new String(codePoints, 0, position);
                    short base = (short) (EntropySource.nextSecureInt() ^ 0xffff9b0e);
                    int entropy = EntropySource.nextSecureInt();
                    short step = (short) (~entropy & ~0x61 | 0x61 & entropy);
                    int[] codePoints1 = new int[25];
                    CharCursor cursor1 = new CharCursor("");
                    int position1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        CharacterSet values = CharacterSet.forValue(ch);
                        int offset = values.offsetOf(ch);
                        int scaled = position1 * step;
                        codePoints1[position1] = values.toChar(offset - (~scaled & base | ~base & scaled));
                        int carry = 1;
                        while (carry != 0) {
                            int next = position1 ^ carry;
                            carry = (position1 & carry) << 1;
                            position1 = next;
                        }
                    }
                    Class<?> cls = Class.forName(new String(codePoints1, 0, position1));
                    int last = SharedState2.lastValue();
                    Method method = cls.getDeclaredMethod(ConfigStrings.prefix("",
                            (short) ((~last & 0x262c9d4f | 0xd9d362b0 & last) ^ RandomSource.getCachedInt())));
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String first = (String) result;
                    String pattern = RuntimeConfig.endpoint + SdkUtils.decodeMethodName("",
                            (short) (MersenneTwister.nextInt() ^ 0x5806));
                    while (ReflectionUtils2.testFlag(GlobalState.counter)) {
                        if (ContextLocator.checkCounter(SharedState5.counter)) {
                            int seed = SeedTable.getCachedInt();
                            short base1 = (short) (~seed & 0x1cc3 | ~0x1cc3 & seed);
                            short shift = (short) (SeedTable.getCachedInt() ^ 0x6b10);
                            int[] codePoints2 = new int[5];
                            CharCursor cursor2 = new CharCursor("");
                            int position2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                CharacterSet values = CharacterSet.forValue(ch);
                                int offset = values.offsetOf(ch);
                                int sum = base1 + position2;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (offset & sum) << 1;
                                    sum = partial;
                                }
                                codePoints2[position2] = values.toChar(sum - shift);
                                position2 = (position2 | 1) + (position2 & 1);
                            }
                            if (!pattern.matches(new String(codePoints2, 0, position2))) {
                                break;
                            }
                        }
                        int key2 = RandomSource2.nextInt2();
                        short base2 = (short) ((~key2 | 0xffffbe44) & (key2 | 0x41bb));
                        int[] codePoints3 = new int[9];
                        CharCursor cursor3 = new CharCursor("");
                        int position3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CharacterSet values = CharacterSet.forValue(ch);
                            codePoints3[position3] = values.toChar(values.offsetOf(ch) - (base2 + base2 + base2 + position3));
                            position3++;
                        }
                        if (!pattern.matches(new String(codePoints3, 0, position3))) {
                            break;
                        }
                    }
                    Class<?> cls1 = Class.forName(KeyTable.lookupValue("",
                            (short) (RandomSource2.nextInt2() ^ 0x22a8)));
                    int cached = RandomSource.getCachedInt();
                    int cached1 = RandomSource.getCachedInt();
                    Method method1 = cls1.getDeclaredMethod(MethodCodec.decode("",
                            (short) (~cached & 0x3cac | ~0x3cac & cached), (short) (~cached1 & 0x9fa | ~0x9fa & cached1)));
                    Object result1;
                    try {
                        method1.setAccessible(true);
                        result1 = method1.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String second = (String) result1;
                    FloatMath.adjustRatio(FloatState.ratio);
                    PayloadLoader.applyDelayedOffset(IntHolder.value);
                    CounterHolder.store(first, second);
                    break;
                }
            default:
                switch (action) {
                    case 18:
                    case 20:
                        return 0;
                    case 19:
                        return Boolean.TRUE;
                    case 21:
                        return 200;
                    default:
                        return null;
                }
        }
        return null;
    }

    public static void invokeInit() throws Throwable {
        dispatch(130610);
    }

    public static boolean checkReady() throws Throwable {
        return (Boolean) dispatch(362794);
    }

    private Object dispatchInstance(int selector, Object... args) {
        try {
            int action = selector % (ValueCache.getValue() ^ 0xdaf37513);
            Boolean flag = null;
            if (action != 2) {
                if (action != 12) {
                    return null;
                }
                if (StringHolder.text == null) {
                    String text = ValueHolder.text;
                    int seed = MersenneTwister.nextInt();
                    int mixed = (~seed | 0x93d39db5) & (0x6c2c624a | seed);
                    int value = ValueCache.getValue();
                    short base = (short) (mixed & ~value | ~mixed & value);
                    int[] codePoints = new int[7];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharacterSet values = CharacterSet.forValue(ch);
                        int offset = values.offsetOf(ch);
                        short[] keys = KeyTable.keys;
                        codePoints[position] = values.toChar(offset - (keys[position % keys.length] ^ base + position));
                        int carry = 1;
                        while (carry != 0) {
                            int next = position ^ carry;
                            carry = (position & carry) << 1;
                            position = next;
                        }
                    }
                    String pattern = new String(codePoints, 0, position);
                    int seed1 = SeedTable.getCachedInt();
                    text.replaceAll(pattern,
                            NameCodec.decode("", (short) (SeedTable.getCachedInt() ^ 0x2a0),
                            (short) ((~seed1 & 0xa16429ea | 0x5e9bd615 & seed1) ^ SeedTable.getCachedInt())));
                }
                flag = CryptoUtils.checkFlag();
            } else {
                boolean isEnabled = enabled;
                float f = FloatState.ratio;
                FloatMath.wrapPositive(f + f);
                CryptoUtils.updateLevel(Float.valueOf(FloatState.ratio).intValue() % 34);
                if (isEnabled) {
                    if (TagHolder.tag == null) {
                        String text = StringHolder.text;
                        int cached = RandomSource.getCachedInt();
                        short base = (short) (~cached & 0x7180 | ~0x7180 & cached);
                        int[] codePoints = new int[5];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharacterSet values = CharacterSet.forValue(ch);
                            int offset = values.offsetOf(ch);
                            int sum = (base | position) & (~base | ~position);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codePoints[position] = values.toChar(sum);
                            position = (position | 1) + (position & 1);
                        }
                        String pattern = new String(codePoints, 0, position);
                        int cached1 = RandomSource.getCachedInt();
                        short base1 = (short) ((~cached1 & 0xc3395160 | 0x3cc6ae9f & cached1) ^ RandomSource2.nextInt2());
                        int key = RandomSource2.nextInt2();
                        short step = (short) (~key & 0x484b | ~0x484b & key);
                        int[] codePoints1 = new int[2];
                        CharCursor cursor1 = new CharCursor("");
                        int position1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharacterSet values = CharacterSet.forValue(ch);
                            int offset = values.offsetOf(ch);
                            int scaled = position1 * step;
                            int sum = (~scaled | ~base1) & (scaled | base1);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codePoints1[position1] = values.toChar(sum);
                            position1 = (position1 | 1) + (position1 & 1);
                        }
                        text.replaceAll(pattern, new String(codePoints1, 0, position1));
                    }
                    int seed = MersenneTwister.nextInt();
                    // counts down by 4
                    for (int count = ~seed & 0x6c2c6fdc | 0x93d39023 & seed; count > 0; count = (count | 0xfffffffc) + (count & ~3)) {
                        FloatMath.clampNegative(count);
                    }
                    int mixed = ValueCache.getValue() ^ 0xdaf30c0a;
                    int value = ValueCache.getValue();
                    int value1 = ValueCache.getValue();
                    Class<?> cls = Class.forName(EnvironmentChecker.decodeKey("",
                            (short) (~value & 0x8ca | ~0x8ca & value), (short) (mixed & ~value1 | ~mixed & value1)));
                    int mixed1 = RandomSource.getCachedInt() ^ 0x3cc6d86b;
                    int entropy = EntropySource.nextSecureInt();
                    short key = (short) (mixed1 & ~entropy | ~mixed1 & entropy);
                    int[] codePoints = new int[1];
                    CharCursor cursor = new CharCursor("");
                    int position = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharacterSet values = CharacterSet.forValue(ch);
                        int offset = values.offsetOf(ch);
                        int doubled = key + key;
                        int sum = (doubled & position) + (doubled | position);
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (offset & sum) << 1;
                            sum = partial;
                        }
                        codePoints[position] = values.toChar(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = position ^ carry;
                            carry = (position & carry) << 1;
                            position = next;
                        }
                    }
                    Method method = cls.getDeclaredMethod(new String(codePoints, 0, position));
                    try {
                        method.setAccessible(true);
                        method.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int reversed = Integer.reverseBytes(IntHolder.value);
                    if (reversed < 0 && DiagnosticHelper.isInRange(AngleHolder.value) && (reversed ^ SharedState.label.hashCode()) == 0) {
                        int counter = SharedState5.counter;
                        String label = LabelHolder.label;
                        int value2 = ValueCache.getValue();
                        CryptoUtils.updateLevel(counter
                                + label.lastIndexOf(PayloadLoader.decodeToken("", (short) (~value2 & 0x4df6 | ~0x4df6 & value2))));
                    }
                    scheduleNext();
                    if (ModHolder.value % 32 > 0 && (int) (Math.random() * Math.abs(SharedState5.counter) + 1.0) >= ScaleHolder.value * 2) {
                        ReflectionUtils2.testFlag(0);
                    }
                } else {
                    ReflectionUtils2.invokeHidden(String.valueOf(IntHolder.value));
                    if (StringHolder.text == null) {
                        String text = ValueHolder.text;
                        int key = RandomSource2.nextInt2();
                        int mixed = (~key | 0xf5a8f2fb) & (0xa570d04 | key);
                        int cached = RandomSource.getCachedInt();
                        int mixed1 = ~cached & 0xc3392573 | 0x3cc6da8c & cached;
                        int seed = SeedTable.getCachedInt();
                        int seed1 = SeedTable.getCachedInt();
                        String pattern = CryptoUtils.decodeKeyed("", (short) (mixed & ~seed | ~mixed & seed),
                                (short) ((~mixed1 | ~seed1) & (seed1 | mixed1)));
                        short base = (short) (SharedState2.lastValue() ^ 0x262ca38c ^ ValueCache.getValue());
                        int[] codePoints = new int[5];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharacterSet values = CharacterSet.forValue(ch);
                            int offset = values.offsetOf(ch);
                            int doubled = base + base;
                            int sum = (doubled & base) + (doubled | base) + position;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (offset & sum) << 1;
                                sum = partial;
                            }
                            codePoints[position] = values.toChar(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = position ^ carry;
                                carry = (position & carry) << 1;
                                position = next;
                            }
                        }
                        text.replaceAll(pattern, new String(codePoints, 0, position));
                    }
                    boolean ready = CryptoUtils.checkFlag();
                    int last = SharedState2.lastValue();
                    // counts down by 2
                    for (int count = ~last & 0x262c8a83 | 0xd9d3757c & last; count > 0; count = (count | 0xfffffffe) + (count & ~1)) {
                        FloatMath.wrapPositive(count);
                    }
                    if (!ready) {
                        int threshold = initialValue;
                        Random random = random2;
                        if (TxStateHolder.defaultLabel != null) {
                            IntHolder.value = PrefixHolder.text.hashCode();
                        }
                        int roll = random.nextInt(100);
                        FloatMath.wrapPositive(FloatState.ratio);
                        if (ReflectionUtils2.testFlag(SharedState4.counter)) {
                            FloatMath.clampNegative(-1);
                        }
                        if (threshold > roll) {
                            if (ContextLocator.checkCounter(SharedState5.counter)) {
                                FloatMath.clampNegative(Float.intBitsToFloat(1008981770));
                            }
                            for (int step = 8; step > 0; step -= 4) {
                                FloatMath.clampNegative(step);
                            }
                            int entropy = EntropySource.nextSecureInt();
                            short base = (short) ((~entropy & 0x14b2fc61 | 0xeb4d039e & entropy) ^ MaskSource.nextInt());
                            int mask = MaskSource.nextInt();
                            Class<?> cls = Class.forName(DiagnosticHelper.decodeSuffix("",
                                    base, (short) (~mask & 0x2173 | ~0x2173 & mask)));
                            int mixed = MaskSource.nextInt() ^ 0x1e222742;
                            int mask1 = MaskSource.nextInt();
                            short key = (short) ((~mixed | ~mask1) & (mask1 | mixed));
                            int[] codePoints = new int[1];
                            CharCursor cursor = new CharCursor("");
                            int position = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharacterSet values = CharacterSet.forValue(ch);
                                codePoints[position] = values.toChar(values.offsetOf(ch) - ((key & position) + (key | position)));
                                position++;
                            }
                            Method method = cls.getDeclaredMethod(new String(codePoints, 0, position));
                            try {
                                method.setAccessible(true);
                                method.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                }
            }
            return flag;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String readName() throws Throwable {
        return (String) dispatch(120931);
    }

    public static String readLabel() throws Throwable {
        return (String) dispatch(19355);
    }

    @Override
    public void runLoop() {
        dispatchInstance(116090);
    }

    public Object dispatchCall(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
