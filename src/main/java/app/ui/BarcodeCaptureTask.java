/*
 * Wraps a function and a future as a Runnable. Each run passes both, unchanged, to
 * BarcodeCamera.invokeWithFutureResult.
 */
package app.ui;

import com.fendaria.dexcomone.media.BarcodeCamera;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class BarcodeCaptureTask implements Runnable {
    public final Function1 function;
    public final ListenableFuture future;

    public BarcodeCaptureTask(Function1 function, ListenableFuture future) {
        this.function = function;
        this.future = future;
    }

    @Override
    public final void run() {
        BarcodeCamera.invokeWithFutureResult(this.function, this.future);
    }
}
