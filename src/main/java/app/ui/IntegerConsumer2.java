/*
 * Forwards each value given to accept, cast to Integer, into CharSink.acceptValue together with
 * the stored target sink.
 */
package app.ui;

public final class IntegerConsumer2 implements ConsumerBridge {

    public final CharSink target;

    public IntegerConsumer2(CharSink target) {
        super();
        this.target = target;
    }

    private Object invokeCase(int seedValue, Object... args) {
        switch ((seedValue % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 420:
                Object val = ((Object) args[0]);
                // A value that is not an Integer fails this cast with ClassCastException; the
                // consumer returns null after forwarding.
                CharSink.acceptValue(this.target, ((Integer) val));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object val) {
        invokeCase(820902, val);
    }

    @Override
    public Object dispatch(int seedValue, Object... args) {
        return invokeCase(seedValue, args);
    }
}
