/*
 * Wraps a pooled stream and a holder of a recorded IOException, so that a sampled bitmap is
 * returned to the pool when decoding failed.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.IOException;

public class FailureAwareCallback implements BitmapCallback2 {
    public final PooledInputStream3 pooledStream;
    public final PooledInputStream exceptionHolder;

    public FailureAwareCallback(PooledInputStream3 pooledStream, PooledInputStream exceptionHolder) {
        this.pooledStream = pooledStream;
        this.exceptionHolder = exceptionHolder;
    }

    @Override
    public void releaseResources() {
        // Releasing resources delegates entirely to the pooled stream.
        pooledStream.release();
    }

    @Override
    public void deliver(BitmapPool pool, Bitmap sampled) throws IOException {
        // On a recorded failure, hand the bitmap back to the pool before rethrowing.
        IOException incomingError = exceptionHolder.exception;
        // With no recorded exception the method returns without touching the bitmap.
        if (incomingError != null) {
            // A null bitmap skips the pool, but the exception is still thrown.
            if (sampled != null) {
                pool.putBitmap(sampled);
            }
            throw incomingError;
        }
    }
}
