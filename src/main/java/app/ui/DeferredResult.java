package app.ui;

import java.util.concurrent.Future;

/**
 * A {@link Future} that is also a {@link DrawableTarget2}.
 */
public interface DeferredResult<R>
        extends DrawableTarget2<R>, Future<R> {

}
