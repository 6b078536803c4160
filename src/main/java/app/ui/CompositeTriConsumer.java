/*
 * Sends one three-argument call to two TriConsumers in turn. accept routes its arguments through
 * dispatchOp, and the handling case calls first and then second with the same three values. A code
 * that reduces to no case returns null, and neither consumer is called.
 */
package app.ui;

public final class CompositeTriConsumer implements TriConsumer {
    public final TriConsumer first;
    public final TriConsumer second;

    public CompositeTriConsumer(TriConsumer first, TriConsumer second) {
        this.first = first;
        this.second = second;
    }

    private Object dispatchOp(int _dispatch, Object... args) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 11726:
                    Object value1 = args[0];
                    Object value2 = args[1];
                    Object value3 = args[2];
                    TriConsumer first = this.first;
                    TriConsumer second = this.second;
                    // first runs before second, so an exception thrown by first keeps second from
                    // being called.
                    first.accept(value1, value2, value3);
                    second.accept(value1, value2, value3);
                    break;
            }
        } while (false);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }

    @Override
    public final void accept(Object item1, Object item2, Object item3) {
        dispatchOp(881192, item1, item2, item3);
    }

}
