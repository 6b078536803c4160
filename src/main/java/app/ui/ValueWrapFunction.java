/*
 * Function whose handled case ignores the value of its input and builds a CodedResult with code 1.
 * It attaches to that result a string computed with a RandomSource-derived key, then returns the
 * result in a ResultHolder passed through Wrappers.wrap.
 */
package app.ui;

public class ValueWrapFunction implements Mapper2 {

    public final AppContext source;

    public ValueWrapFunction(AppContext source) {
        this.source = source;
    }

    private Object dispatch(int _dispatch, Object... p) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 708:
                    // An input that is neither null nor an InputItem throws ClassCastException
                    // here.
                    InputItem item = (InputItem) p[0];
                    CodedResult result = new CodedResult(1);
                    int mask = RandomSource.nextInt3();
                    ResultDetails.attach(result, StringUnmasker.unmask("", (short) (mask ^ 0x3c4d)));
                    return Wrappers.wrap(new ResultHolder<>(result));
            }
        } while (false);
        return null;
    }

    @Override
    public Object apply(Object item) {
        return dispatch(759960, item);
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
