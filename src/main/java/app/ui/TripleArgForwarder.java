package app.ui;

/**
 * Forwards a three-argument callback to CharSink.write, casting the arguments to String, Integer
 * and Integer for the stored target.
 */
public final class TripleArgForwarder implements TriConsumer {
    /**
     * Sink that receives every forwarded call.
     */
    public final CharSink target;

    public TripleArgForwarder(CharSink charSink) {
        this.target = charSink;
    }

    private Object dispatchImpl(int op, Object... args) {
        // Other remainders of op against the value mixed from RandomSource.nextInt3() do nothing.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11726:
                CharSink.write(this.target, (String) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public final void accept(Object obj, Object obj2, Object obj3) {
        dispatchImpl(1138358, obj, obj2, obj3);
    }
}
