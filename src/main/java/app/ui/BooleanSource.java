/*
 * Adapts a SubscribableSource2 into an Observable6 of Boolean. subscribe sends its observer
 * through handle, which wraps it in a PredicateSingleObserver built around this instance and
 * subscribes that wrapper to the wrapped source. The source, key and transform fields are public
 * and set once in the constructor.
 */
package app.ui;

public final class BooleanSource<T> extends Observable6<Boolean>
{
    public final SubscribableSource2<T> source;
    public final Object key;
    public final PairPredicate<Object, Object> transform;
    
    public BooleanSource(final SubscribableSource2<T> source, final Object key, final PairPredicate<Object, Object> transform) {
        this.source = source;
        this.key = key;
        this.transform = transform;
    }
    
    // Dispatches on the operation code reduced by the runtime key.
    private Object handle(final int opCode, final Object... args) {
    	// The modulus comes from a fixed constant XORed with RandomSource.nextInt3(), so which
    	// case runs depends on that call's result; any token that matches no case goes to the
    	// superclass dispatch.
    	int token = opCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (token) {
            case 54: {
                // args[0] must be a SingleCallback, otherwise the cast throws ClassCastException.
                this.source.subscribe(new PredicateSingleObserver(this, (SingleCallback) args[0]));
                return null;
            }
            default:
                return super.dispatch(token, args);
        }
    }
    
    @Override
    public void subscribe(final SingleCallback<? super Boolean> observer) {
        this.handle(355188, observer);
    }
    
    @Override
    public Object dispatch(final int opCode, final Object... args) {
        return this.handle(opCode, args);
    }
}
