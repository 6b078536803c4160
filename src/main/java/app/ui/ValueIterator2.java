/*
 * Iterator-like interface whose of factory wraps a java.util.Iterator through IteratorAdapter. Its
 * default forEachRemaining drains the remaining elements into a ConsumerBridge.
 */
package app.ui;

import java.util.Iterator;
import java.util.Objects;

public interface ValueIterator2<E> {
    static <E> ValueIterator2<E> of(Iterator<E> it) {
        return (ValueIterator2) dispatch(918451, it);
    }

    /**
     * Remainders other than 1 return null, so of can return null.
     */
    static Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return IteratorAdapter.of((Iterator) args[0]);
            default:
                return null;
        }
    }

    boolean hasNext();

    E next();

    default void forEachRemaining(ConsumerBridge<? super E> consumerBridge) {
        // A null consumer throws NullPointerException before any element is taken.
        Objects.requireNonNull(consumerBridge);
        while (hasNext()) {
            consumerBridge.accept(next());
        }
    }

    Object invokeDispatch(int key, Object... args);

    Iterator<E> iterator();
}
