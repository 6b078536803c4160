/*
 * Wraps a standard Iterator as a ValueIterator2. Its branches forward next and hasNext to the
 * wrapped iterator or return the iterator itself. The constructor rejects a null iterator with a
 * message built at run time. The static of method creates instances through a code-selected
 * factory branch. Instance methods route through dispatchCall, which picks a branch by reducing a
 * code modulo a key-derived value.
 */
package app.ui;

import java.util.Iterator;
import java.util.Objects;

public final class IteratorAdapter<E> implements ValueIterator2<E> {
    public final Iterator<E> iterator;

    public IteratorAdapter(Iterator<E> iterator) {
        int seed = StringSeed.value();
        short base = (short) (~6433 & seed | ~seed & 0x1921);
        short offset = (short) (StringSeed.value() ^ 0x34d);
        // Decodes the null-check message.
        int[] codePoints = new int["mmsklewg".length()];
        StringCursor cursor = new StringCursor("mmsklewg");
        int index = 0;
        while (cursor.hasRemaining()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int mapped = codec.toIndex(codePoint);
            codePoints[index] = codec.toCodePoint(base + index + mapped - offset);
            index++;
        }
        // Objects.requireNonNull throws NullPointerException with the built message for a null
        // iterator, so the final field never holds null.
        this.iterator = Objects.requireNonNull(iterator, new String(codePoints, 0, index));
    }

    public static <E> IteratorAdapter<E> of(Iterator<E> iterator) {
        return (IteratorAdapter<E>) create(146954, iterator);
    }

    /**
     * Codes that select no branch return null instead of an adapter.
     */
    public static Object create(int n, Object... args) {
        int n1 = 0xbe4e639f ^ DispatchKey.value();
        switch (n % n1) {
            case 2: {
                Iterator iterator = (Iterator) args[0];
                return new IteratorAdapter<>(iterator);
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchCall(int n, Object... args) {
        int n1 = 0xbe4e639f ^ DispatchKey.value();
        switch (n % n1) {
            case 6650: {
                // Exceptions from the wrapped iterator, such as NoSuchElementException, reach the
                // caller unchanged.
                return this.iterator.next();
            }
            case 5495: {
                // The result is boxed here and unboxed in hasNext; a null from an unmatched code
                // would throw NullPointerException during that unboxing.
                return this.iterator.hasNext();
            }
            case 12144: {
                return this.iterator;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return (boolean) this.dispatchCall(1058651, new Object[0]);
    }

    @Override
    public E next() {
        return (E) this.dispatchCall(312800, new Object[0]);
    }

    @Override
    public Object invokeDispatch(int n, Object ... args) {
        return this.dispatchCall(n, args);
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator) this.dispatchCall(122358, new Object[0]);
    }
}
