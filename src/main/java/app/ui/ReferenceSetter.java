/*
 * Consumer that passes each received SubscriptionHandle, with the target subscriber, to
 * DisposableHelper.set, routing the value through handle first.
 */
package app.ui;

public final class ReferenceSetter<R> implements Consumer2 {
    public final SafeSubscriber2<R> target;

    public ReferenceSetter(SafeSubscriber2<R> target){
        this.target = target;
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 420:
                SubscriptionHandle subscription = (SubscriptionHandle) args[0];
                // The target itself is passed as the holder, so the subscriber serves as the
                // reference slot that receives the handle; a non-SubscriptionHandle value fails
                // the cast above.
                DisposableHelper.set(this.target, subscription);
                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public void accept(Object value) {
        handle(980100, value);
    }

    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
