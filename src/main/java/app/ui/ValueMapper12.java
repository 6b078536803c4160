/*
 * Mapper that waits on an Observable for a value: apply passes its argument to dispatchInternal,
 * which casts it to Observable and returns awaitValue(1L).
 */
package app.ui;

public class ValueMapper12 implements Mapper2 {

    public final TimeoutTransformer2 transformer;

    public ValueMapper12(TimeoutTransformer2 transformer) {
        this.transformer = transformer;
    }

    @Override
    public Object apply(Object value) {
        return this.dispatchInternal(759960, value);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch(op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // An argument that is not an Observable throws ClassCastException here instead of
                // giving a null result.
                Observable observable = (Observable)args[0];
                return observable.awaitValue(1L);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
