package app.ui;

import java.util.function.Predicate;

import org.apiguardian.api.API;

/**
 * Filters classes by their name and by their class object.
 */
@API(
    status = API.Status.EXPERIMENTAL,
    since = "1.12"
)
public class ClassFilter {

    public final Predicate<String> namePredicate;

    public final Predicate<Class<?>> classPredicate;

    public ClassFilter(Predicate<String> namePredicate, Predicate<Class<?>> classPredicate) {
        int mask = KeyMask.current();
        int mask1 = KeyMask.current();
        this.namePredicate = Checks.requireNonNull(namePredicate,
                StringDecoder.decode("", (short) (mask ^ 0x2aaa), (short) (mask1 ^ 0x7c2e)));
        short base = (short) (KeyShift.current() ^ 0x5d1f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.toValue(code);
            codes[index] = codec.fromValue(decoded - (base + base + index));
            index++;
        }
        this.classPredicate = Checks.requireNonNull(classPredicate, new String(codes, 0, index));
    }

    public static ClassFilter of(Predicate<Class<?>> classPredicate) {
        return of(new AlwaysTruePredicate(), classPredicate);
    }

    public static ClassFilter of(Predicate<String> namePredicate, Predicate<Class<?>> classPredicate) {
        return new ClassFilter(namePredicate, classPredicate);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                String typeName = (String) args[0];
                return namePredicate.test(typeName);
            }
            default:
                return null;
        }
    }

    /**
     * Tests the specified {@link Class} against this filter's class predicate.
     *
     * @param klass the specified class to use in the test
     * @return {@code true} if the {@link Class} is accepted by the class predicate, otherwise {@code false}
     * @see Class
     */
    public boolean match(Class<?> klass) {
        return classPredicate.test(klass);
    }

    /**
     * Tests the specified class name against this filter's name predicate.
     *
     * @param typeName the class name to use in the test
     * @return {@code true} if the name is accepted by the name predicate, otherwise {@code false}
     */
    public boolean match(String typeName) {
        return (Boolean) handle(820484, typeName);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
