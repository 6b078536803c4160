/*
 * Acts as a no-argument Kotlin function whose invoke forwards a fixed id to handleCall; the only
 * non-null branch returns Destination.BarcodeScanner.defaultSerializer(), and any other remainder
 * yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BarcodeScannerProvider implements Function0 {
    private Object handleCall(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Destination.BarcodeScanner.defaultSerializer();
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final Object invoke() {
        return (Object) handleCall(703836);
    }
}
