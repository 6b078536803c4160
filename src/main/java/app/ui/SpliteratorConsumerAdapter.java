/*
 * Consumer that drains the held SpliteratorSource into the ConsumerBridge it receives. accept
 * forwards to dispatchPrivate, whose matching branch calls tryAdvance until it reports no more
 * elements. The call returns only once the source is exhausted.
 */
package app.ui;

public final class SpliteratorConsumerAdapter implements ConsumerBridge {
    public final SpliteratorSource source;

    private Object dispatchPrivate(int n, Object... var_args) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            default: {
                return null;
            }
            case 420: {
                Object object = var_args[0];
                SpliteratorSource spliteratorSource = this.source;
                // A non-ConsumerBridge argument throws ClassCastException here.
                ConsumerBridge consumerBridge = (ConsumerBridge)object;
                // Empty body: each tryAdvance call delivers at most one element to the bridge, so
                // the loop ends at the first false.
                while (spliteratorSource.tryAdvance(consumerBridge)) {
                }
                return null;
            }
        }
    }

    public SpliteratorConsumerAdapter(SpliteratorSource spliteratorSource) {
        this.source = spliteratorSource;
    }

    @Override
    public final void accept(Object object) {
        this.dispatchPrivate(980100, object);

    }

    @Override
    public Object dispatch(int i, Object... objectarr) {
        return dispatchPrivate(i, objectarr);

    }
}
