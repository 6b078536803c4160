/*
 * Consumer bridge whose accept hands the value to dispatchCall. That branch casts the value to
 * ByteSink3 and returns null.
 */
package app.ui;

public final class NoOpConsumer2 implements ConsumerBridge {

    @Override
    public final void accept(Object value) {
        dispatchCall(465768, value);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 420) {
            return null;
        }
        // the argument is only type-checked and otherwise ignored
        ByteSink3 ignored = (ByteSink3) objArr[0];
        return null;
    }
}
