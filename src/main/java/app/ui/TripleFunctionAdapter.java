/*
 * A three-argument function that casts its arguments to a char array and two Integers and passes
 * them, with the captured reader, to DelegatingBufferedReader.read2, returning its result. apply
 * goes through dispatch, and arguments of other types throw ClassCastException.
 */
package app.ui;

public final class TripleFunctionAdapter implements ThreeArgFunction {
    /**
     * The reader that every apply call reads through.
     */
    public final DelegatingBufferedReader delegate;

    public TripleFunctionAdapter(DelegatingBufferedReader delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 710:
                return DelegatingBufferedReader.read2(this.delegate, (char[]) other[0], (Integer) other[1], (Integer) other[2]);
        }

        return null;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        return this.dispatch(123170, p1, p2, p3);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
