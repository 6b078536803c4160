/*
 * Injected factory that builds a StreamPair for a scan request. One side is a ScanOperation over
 * the scanner and result factory, with a RuleSet made from the given filters. The other side is a
 * StreamMapper holding this builder and two transformers from the backoff factory. The forward
 * transformer comes from the request's source key and the backward one from its key field.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;

@RestrictTo(value = {RestrictTo.Scope.LIBRARY_GROUP})
public class PipelineBuilder
implements OperatorFactory3 {
    public final BluetoothScanner scanner;
    public final ScanResultFactory resultFactory;
    public final BackoffPolicyFactory backoffFactory;

    @Inject
    public PipelineBuilder(BluetoothScanner bluetoothScanner, ScanResultFactory scanResultFactory, BackoffPolicyFactory backoffPolicyFactory) {
        this.scanner = bluetoothScanner;
        this.resultFactory = scanResultFactory;
        this.backoffFactory = backoffPolicyFactory;
    }

    private Object dispatchImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 11781: {
                RequestKey requestKey = (RequestKey) ((Object) args[0]);
                ScanFilter2[] arrScanFilter2 = (ScanFilter2[]) ((Object) args[1]);
                // Both transformers are obtained before any part of the pair is built, so a
                // failure in the backoff factory leaves no scan operation created.
                StreamTransformer backoffPolicy = this.backoffFactory.forward(requestKey.getSourceKey());
                StreamTransformer backoffPolicy2 = this.backoffFactory.backward(requestKey.key);
                return new StreamPair(new ScanOperation(this.scanner, this.resultFactory, new RuleSet(arrScanFilter2)), new StreamMapper(this, backoffPolicy, backoffPolicy2));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }

    @Override
    public StreamPair build(RequestKey requestKey, ScanFilter2 ... arrscanFilter) {
        return (StreamPair) this.dispatchImpl(709803, requestKey, arrscanFilter);
    }
}
