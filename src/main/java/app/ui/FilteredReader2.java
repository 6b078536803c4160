/*
 * Builds a FilteringReader that either takes the caller's predicate or, in the int constructor,
 * builds a predicate that compares each character with one given code through the static switch.
 */
package app.ui;

import java.io.Reader;
import java.util.function.IntPredicate;

public class FilteredReader2 extends FilteringReader {

    public FilteredReader2(final Reader reader, final int charToFilterOut) {
        super(reader, c -> (Boolean) dispatchStatic(110224, charToFilterOut, c));
    }

    public FilteredReader2(final Reader reader, final IntPredicate filter) {
        super(reader, filter);
    }

    public static Object dispatchStatic(int key, Object... objArr) {
        switch (key % (0xBE4E639F ^ DispatchKey.value())) {
            case 10:
                int charToFilterOut = (int) objArr[0];
                int c = (int) objArr[1];
                // Integer == int unboxes the left side, so this compares numeric values and not
                // references.
                return ((Integer)c == charToFilterOut);
        }
        return null;
    }

}
