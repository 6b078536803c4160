/*
 * Holds two values that can be set separately and hands them together to a PairConsumer.
 * disposePair triggers the consumer through dispatchStatic.
 */
package app.ui;

public class PairHolder<First, Second> {
    public First first;
    public Second second;
    public final PairConsumer<First, Second> consumer;

    public PairHolder(PairConsumer<First, Second> consumer) {
        this.consumer = consumer;
    }

    public static void disposePair(PairHolder pair) {
        dispatchStatic(1816300 - 873356, pair);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int id, Object... args) {
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 2: {
                PairHolder pair = (PairHolder) args[0];

                // If either slot is still null, nothing happens. The slots are not cleared after
                // the call, so a second call delivers the same pair again.
                if (pair.first != null && pair.second != null) {
                    pair.consumer.accept(pair.first, pair.second);
                }
                break;
            }
            default: {
            }
        }
        return null;
    }
}
