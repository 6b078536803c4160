/*
 * Stream transformer for BLE scan events: apply and wrap both compose the given Observable4 with a
 * TransformerCallback built around this object, through which the callback can reach retryPolicy.
 */
package app.ui;

public class ObservableTransformerWrapper implements StreamTransformer<BleScanEvent, BleScanEvent> {
    public final BackoffPolicyFactory retryPolicy;

    public ObservableTransformerWrapper(BackoffPolicyFactory retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    // Routes each call by its obfuscated call code
    private Object dispatchApply(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Both cases do the same composition, so apply and wrap give the same kind of stream
            // whichever case matches.
            case 1:
                return ((Observable4) args[0]).compose(new TransformerCallback(this));
            case 12072:
                return ((Observable4) args[0]).compose(new TransformerCallback(this));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchApply(i, args);
    }

    @Override
    public StreamSource apply(Observable4 observable) {
        return (StreamSource) dispatchApply(1150950, observable);
    }

    public Observable4<BleScanEvent> wrap(Observable4<BleScanEvent> observable) {
        return (Observable4) dispatchApply(1200109, observable);
    }
}
