package app.ui;

import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Future that cancels its source call when it is cancelled with interruption allowed.
 */
@IgnoreJRERequirement
public final class CancellableFuture<T> extends CompletableFuture<T> {
    public final HttpCall<?> source;

    public CancellableFuture(HttpCall<?> source) {
        this.source = source;
    }

    @Override
    public boolean cancel(boolean b) {
        if (b) {
            source.cancel();
        }
        return super.cancel(b);
    }
}
