/*
 * Subscribes a downstream SingleCallback in three steps: the operator turns it into a lifted
 * callback, ConstantHolder3.requireNonNull checks that result, and the checked callback is
 * subscribed to the source. If either of the first two steps throws, the error goes to the
 * original callback through EmptyDisposable.error and the source is not subscribed.
 */
package app.ui;

public final class MappedPublisher<T, R> extends Observable6<R> {
    public final SubscribableSource2<T> source;
    public final OperatorTransform<? extends R, ? super T> operator;

    @Override
    public void subscribeActual(SingleCallback<? super R> singleCallback) {
        dispatch(183744, singleCallback);
    }

    /**
     * The operator is not applied here but on each subscribeActual call, so every subscriber gets
     * its own lifted callback.
     */
    public MappedPublisher(SubscribableSource2<T> source, OperatorTransform<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int caseId = i % (-1102158945 ^ RandomSource.nextInt3());
        switch (caseId) {
            case 54: {
                SingleCallback<? super R> singleCallback = (SingleCallback) args[0];
                SingleCallback lifted;
                try {
                    lifted = this.operator.apply(singleCallback);
                } catch (Throwable e) {
                    UnexpectedExceptions.handleFatal(e);
                    EmptyDisposable.error(e, singleCallback);
                    return null;
                }
                int seed = RandomSource.nextInt3();
                // Message used by the null check on the lifted observer
                String message = StringCipher.decode("", (short) (seed ^ 24049));
                SingleCallback checked;
                try {
                    checked = ConstantHolder3.requireNonNull(lifted, message);
                } catch (Throwable e) {
                    UnexpectedExceptions.handleFatal(e);
                    EmptyDisposable.error(e, singleCallback);
                    return null;
                }
                // This line is reached only when both steps have succeeded, so the source is never
                // handed a null callback.
                this.source.subscribe(checked);
                return null;
            }
            default:
                // Codes this class does not handle go to the Observable6 dispatch with the already
                // reduced code.
                return super.dispatch(caseId, args);
        }
    }
}
