/*
 * Maps a TaggedBytes argument to its bytes field, with apply routing through route using a fixed
 * selector.
 */
package app.ui;

public class ValueExtractor6 implements Mapper2 {
    public final ValueSource source;

    public ValueExtractor6(ValueSource source) {
        this.source = source;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // The argument must be a TaggedBytes or the cast throws ClassCastException; selectors
            // with other remainders return null.
            case 708:
                TaggedBytes it = (TaggedBytes) objArr[0];
                return it.bytes;
        }
        return null;
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return route(dispatchKey, args);
    }

    @Override
    public Object apply(Object param) {
        return route(870174, param);
    }
}
