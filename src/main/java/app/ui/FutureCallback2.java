/*
 * Callback that turns a finished HTTP call into the outcome of a CompletableFuture. A response
 * completes the future normally and a failure completes it exceptionally. The call argument is
 * read but not passed on.
 */
package app.ui;

import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public class FutureCallback2 implements Callback3 {
    /**
     * Kept from construction alongside the future; no branch of handle reads it.
     */
    public final FutureCallAdapter adapter;
    public final CompletableFuture future;

    public FutureCallback2(FutureCallAdapter futureCallAdapter, CompletableFuture future) {
        this.adapter = futureCallAdapter;
        this.future = future;
    }

    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7029: {
                HttpCall call = (HttpCall) objects[0];
                // Completes the future exceptionally with the reported throwable. If the future is
                // already done, the call has no effect.
                future.completeExceptionally((Throwable) objects[1]);
                break;
            }
            case 7271: {
                HttpCall call = (HttpCall) objects[0];
                // Completes the future with the whole HttpResponse, not just its body, so callers
                // must check the status themselves.
                future.complete((HttpResponse) objects[1]);
                break;
            }
        }
        return null;
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        handle(484623, call, t);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        handle(705293, call, response);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
