/*
 * Cancels a FlowSubscription on dispose: onDispose sends the value into dispatch, where one case
 * casts it to FlowSubscription and calls cancel.
 */
package app.ui;

public final class CancelSubscription extends DisposableReference {
    public CancelSubscription(FlowSubscription subscription) {
        super(subscription);
    }

    @Override
    public void onDispose(@io.reactivex.annotations.NonNull Object value) {
        dispatch(404119, value);
    }

    public Object dispatch(int opsel, Object... args) {
        int op = opsel % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 1:
                ((FlowSubscription) args[0]).cancel();
                return null;
            default:
                // Other remainders go to the parent's dispatch, which gets the reduced value op
                // rather than the original selector.
                return super.dispatch(op, args);
        }
    }


    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }
}
