/*
 * Subscriber that keeps only the latest value it receives; on error it drops that value, stores
 * the error and calls countDown(), and it hands every other id to the superclass.
 */
package app.ui;

public final class BlockingSubscriber3<T> extends BlockingSubscriber<T> {
    private Object dispatchInternal(int methodId, Object... args) {
        int caseId = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 7017:
                Throwable value = (Throwable) args[0];
                this.value = null;
                this.error = value;
                countDown();
                return null;
            case 7167:
                Object value2 = (Object) args[0];
                // Each value overwrites the one before and does not count down.
                this.value = value2;
                return null;
            default:
                // The superclass receives the already reduced caseId, not the original methodId.
                return super.dispatch(caseId, args);
        }
    }
    @Override
    public void onError(Throwable value) {
        dispatchInternal(153969, value);
    }
    @Override
    public void onNext(T value) {
        dispatchInternal(1097061, value);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
