package com.fendaria.sdkutils.reflect;

import android.os.Handler;

/**
 * Wraps a Handler and a Runnable so that running it passes both to
 * ReflectiveLoader2.postToHandler.
 */
public final class HandlerPost implements Runnable {
    public final Handler handler;
    public final Runnable runnable;

    public HandlerPost(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override public final void run() {
        ReflectiveLoader2.postToHandler(handler, runnable);
    }
}
