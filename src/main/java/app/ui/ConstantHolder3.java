/*
 * Static helpers for null checks, null-safe equality, hashing, signed long comparison and
 * positive-value checks. Each public method boxes its arguments and passes them to handle with an
 * operation code, and handle picks a case from that code's remainder. Because every helper returns
 * the boxed result cast back to its own type, an unmatched code yields null, and the unboxing then
 * throws NullPointerException. The constructor ends by throwing, so no instance can be created and
 * callers use only the static methods.
 */
package app.ui;

/**
 * Static null, equality, hash and range checks.
 */
public final class ConstantHolder3 {
    /**
     * One shared predicate instance, returned unchanged by the predicate case to every caller.
     */
    public static final PairPredicate<Object, Object> DEFAULT_INSTANCE = new EqualityPredicate2();

    public ConstantHolder3() {
        // The exception text is built one code point at a time from the StringHider. Since (a & a)
        // + (a | a) is 2a, the offset is 2 * base + index * step. The mask expression equals key
        // XOR offset, and (mask & value) + (mask | value) equals mask + value, so each value is
        // shifted by that mask before being mapped back by its LinearScale.
        short base = (short) (InitSeed.value() ^ 0x6761);
        short step = (short) (InitSeed.value() ^ 0x115);
        int[] codePoints = new int["".length()];
        StringHider hider = new StringHider("");
        int index = 0;
        while (hider.hasNext()) {
            int codePoint = hider.next();
            LinearScale scale = LinearScale.forCodePoint(codePoint);
            int value = scale.toValue(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int offset = (base & base) + (base | base) + index * step;
            int mask = (key | offset) & (~key | ~offset);
            codePoints[index] = scale.fromValue((mask & value) + (mask | value));
            index++;
        }
        String message = new String(codePoints, 0, index);
        // Only the static helpers are meant to be used.
        throw new IllegalStateException(message);
    }

    // Every public helper is routed through this method by an operation code.
    public static Object handle(int code, Object... args) {
        Object result;
        // The case comes from the code modulo a divisor that mixes a constant with
        // Opcodes2.value(), so a code alone does not show which branch runs. Each wrapper passes a
        // code that reduces to the case it needs.
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            // Signed three-way comparison that avoids subtraction, so it cannot overflow. For
            // example, 2 and 5 give -1, 5 and 2 give 1, and equal values give 0.
            case 3:
                {
                    long first = (Long) args[0];
                    long second = (Long) args[1];
                    result = first < second ? -1 : first > second ? 1 : 0;
                    break;
                }
            // The same reference, including both being null, is equal. Otherwise the first
            // argument must be non-null and its equals must accept the second. For example, (null,
            // "a") gives false without calling equals.
            case 4:
                {
                    Object first = args[0];
                    Object second = args[1];
                    result = first == second || first != null && first.equals(second);
                    break;
                }
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Null hashes to 0, and any other value uses its own hashCode.
            case 6:
                {
                    Object value = args[0];
                    result = value != null ? value.hashCode() : 0;
                    break;
                }
            // The first argument is unboxed but not otherwise used. This case never returns: it
            // always throws InternalError, whose text is a prefix decoded from StringHider
            // followed by the caller's message. Here the mask is the index offset XOR base.
            case 7:
                {
                    ((Long) args[0]).longValue();
                    String message = (String) args[1];
                    StringBuilder builder = new StringBuilder();
                    short base = (short) (SeedHolder.value() ^ 0x37cc);
                    short step = (short) (SeedHolder.value() ^ 0x7eb);
                    int[] codePoints = new int["".length()];
                    StringHider hider = new StringHider("");
                    int index = 0;
                    while (hider.hasNext()) {
                        int codePoint = hider.next();
                        LinearScale scale = LinearScale.forCodePoint(codePoint);
                        int value = scale.toValue(codePoint);
                        int offset = index * step;
                        int mask = (offset | base) & (~offset | ~base);
                        codePoints[index] = scale.fromValue((mask & value) + (mask | value));
                        index++;
                    }
                    String text = builder.append(new String(codePoints, 0, index)).append(message).toString();
                    throw new InternalError(text);
                }
            // Returns the argument unchanged when it is non-null. For null, it throws
            // NullPointerException carrying the caller's message.
            case 8:
                {
                    result = args[0];
                    String message = (String) args[1];
                    if (result == null) {
                        throw new NullPointerException(message);
                    }
                    break;
                }
            // Only values strictly above zero pass, so 3 returns 3 while 0 or -2 throws
            // IllegalArgumentException. The text is the name, a decoded middle part, then the
            // value. The index update (index & 1) + (index | 1) equals index + 1.
            case 9:
                {
                    int value = (Integer) args[0];
                    String name = (String) args[1];
                    if (value > 0) {
                        result = value;
                        break;
                    }
                    StringBuilder builder = new StringBuilder().append(name);
                    short base = (short) (ArgSeed.value() ^ 0x2dba);
                    int[] codePoints = new int["".length()];
                    StringHider hider = new StringHider("");
                    int index = 0;
                    while (hider.hasNext()) {
                        int codePoint = hider.next();
                        LinearScale scale = LinearScale.forCodePoint(codePoint);
                        codePoints[index] = scale.fromValue(scale.toValue(codePoint) - ((base & index) + (base | index)));
                        index = (index & 1) + (index | 1);
                    }
                    String text = builder.append(new String(codePoints, 0, index)).append(value).toString();
                    throw new IllegalArgumentException(text);
                }
            // Long form of the positive check: a value of 0 or below throws with the name, a part
            // decoded by AuthToken4 and the value. Each short key passed to decode is its seed XOR
            // a constant.
            case 10:
                {
                    long value = (Long) args[0];
                    String name = (String) args[1];
                    if (value <= 0L) {
                        int firstSeed = SeedHolder.value();
                        int secondSeed = SeedHolder.value();
                        String text = name + AuthToken4.decode("",
                                (short) (~8768 & firstSeed | ~firstSeed & 0x2240), (short) (~17348 & secondSeed | ~secondSeed & 0x43c4)) + value;
                        throw new IllegalArgumentException(text);
                    }
                    result = value;
                    break;
                }
            // An unmatched code returns null, which the unboxing wrappers turn into
            // NullPointerException.
            default:
                return null;
        }
        return result;
    }

    public static <T> T requireNonNull(T value, String message) {
        return (T) handle(1163378, value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return (Boolean) handle(649042, first, second);
    }

    public static int verifyPositive(int value, String name) {
        return (Integer) handle(1089903, value, name);
    }

    /**
     * The long argument is boxed before dispatch, so the value reaching handle is never null.
     */
    @Deprecated
    public static long requireNonNullLong(long value, String message) {
        return (Long) handle(869473, value, message);
    }

    public static long verifyPositive(long value, String name) {
        return (Long) handle(318406, value, name);
    }

    public static int compare(long first, long second) {
        return (Integer) handle(1175619, first, second);
    }

    public static int hashCodeOf(Object value) {
        return (Integer) handle(991932, value);
    }

    public static <T> PairPredicate<T, T> equalityPredicate() {
        return (PairPredicate) handle(906209);
    }
}
