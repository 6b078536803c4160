package app.ui;

import io.reactivex.plugins.RxJavaPlugins;

/** Error hook of the bundled reactive operators: errors that cannot be delivered go to RxJava's error handler. */
public final class PenDispatcher {
    private PenDispatcher() {
    }

    public static void reportThrowable(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
