/*
 * ItemPredicate whose test sends its argument through a coded dispatcher, which returns it as a
 * Boolean when the selector matches.
 */
package app.ui;

public class PredicateAdapter4 implements ItemPredicate {
    public final ViewModelMapper delegate;

    public PredicateAdapter4(ViewModelMapper viewModelMapper) {
        this.delegate = viewModelMapper;
    }

    // Routes a call code to its handler.
    private Object dispatchInternal(int i, Object... args) {
        // A non-matching selector gives null, which makes test throw NullPointerException when
        // unboxing; a non-Boolean argument throws ClassCastException.
        return i % (0xbe4e639f ^ RandomSource.nextInt3()) != 9498 ? null : Boolean.valueOf(((Boolean) args[0]).booleanValue());
    }

    @Override
    public boolean test(Object value) {
        return ((Boolean) dispatchInternal(303402, value)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
