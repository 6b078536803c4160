/*
 * Builds a BLE scan operation from a request key and a set of filters, using an injected scanner,
 * result factory, backoff factory and config builder. createOperator forwards to
 * dispatchCreateOperator. That method asks the backoff factory for a retry transformer keyed by
 * the request's cache key, then pairs it with a new BleScanRequest that wraps the filters in a
 * RuleSet.
 */
package app.ui;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BleRequestFactory implements OperatorFactory3 {
    public final BackoffPolicyFactory backoffFactory;
    public final ScanConfigBuilder configBuilder;
    public final BluetoothScanner scanner;
    public final ScanResultFactory resultFactory;

    @Inject
    public BleRequestFactory(BluetoothScanner bluetoothScanner, ScanResultFactory scanResultFactory, BackoffPolicyFactory backoffPolicyFactory, ScanConfigBuilder scanConfigBuilder) {
        this.scanner = bluetoothScanner;
        this.resultFactory = scanResultFactory;
        this.backoffFactory = backoffPolicyFactory;
        this.configBuilder = scanConfigBuilder;
    }

    private Object dispatchCreateOperator(int i, Object... objArr) {
        RequestKey requestKey;
        // Case 11781 expects a RequestKey followed by a ScanFilter2 array; any other remainder
        // returns null, which createOperator passes on unchanged.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11781:
                requestKey = (RequestKey) objArr[0];
                ScanFilter2[] scanFilter2Arr = (ScanFilter2[]) objArr[1];
                StreamTransformer<ScanEvent, ScanEvent> transformer = this.backoffFactory.retryTransformer(requestKey.getCacheKey());
                // The same injected scanner, result factory and config builder are shared by every
                // request this factory builds.
                return new StreamPair(new BleScanRequest(this.scanner, this.resultFactory, this.configBuilder, requestKey, new RuleSet(scanFilter2Arr), null), transformer);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCreateOperator(i, objArr);
    }

    @Override
    @RequiresApi(21)
    public StreamPair createOperator(RequestKey requestKey, ScanFilter2... scanFilter2Arr) {
        return (StreamPair) dispatchCreateOperator(268947, requestKey, scanFilter2Arr);
    }
}
