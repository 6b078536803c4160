package app.ui;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Holder for a pair of strings.
 */
public final class StringPair implements ResultMapper9 {
    public final String first;
    public final String second;

    /**
     * Instantiates a new String Pair.
     *
     * @param first
     *            String 1
     * @param second
     *            String 2
     */
    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public <T> T map(Function<String, ? extends T> ifSingle, BiFunction<String, String, ? extends T> ifPair) {
        return ifPair.apply(this.first, this.second);
    }

    // No operations are routed through this class.
    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
