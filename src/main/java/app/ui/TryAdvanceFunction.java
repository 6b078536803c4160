/*
 * Turns a spliterator into a one-argument function: apply passes its argument, cast to
 * ConsumerBridge, to tryAdvance and returns that call's boxed result.
 */
package app.ui;

public final class TryAdvanceFunction implements FlowStage {
    public final SpliteratorSource spliterator;

    public TryAdvanceFunction(SpliteratorSource spliterator) {
        this.spliterator = spliterator;
    }

    @Override
    public final Object apply(Object object) {
        return dispatch(49692, object);
    }

    @Override
    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        int selector = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 708 -> {
                // An argument that is not a ConsumerBridge fails the cast, and an unmatched opcode
                // returns null without touching the spliterator.
                return spliterator.tryAdvance((ConsumerBridge) args[0]);
            }
        }
        return null;
    }
}
