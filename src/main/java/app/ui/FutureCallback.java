/*
 * Bridges an HTTP callback onto a CompletableFuture. A successful result completes the future with
 * its value; an unsuccessful result or a transport failure completes it exceptionally.
 */
package app.ui;

import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Callback のブリッジ実装
 */
@IgnoreJRERequirement
public class FutureCallback implements Callback3 {

    public final CompletableFutureAdapter adapter;
    public final CompletableFuture future;

    public FutureCallback(CompletableFutureAdapter adapter, CompletableFuture future) {
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall call, final ApiResult result) {
        // A response that arrived but is not successful is wrapped in a FailureException that
        // carries the whole result, so callers can inspect it.
        if (result.isSuccessful()) {
            this.future.complete(result.value);
        } else {
            this.future.completeExceptionally(new FailureException(result));
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        this.future.completeExceptionally(t);
    }
}
