package com.fendaria.sdkutils.reflect;

import android.os.Handler;
import android.widget.EditText;

/**
 * Throws the errors its runnables hand it on the thread that runs them, and posts runnables to handlers.
 */
public final class ReflectiveLoader2 {

    public static EditText inputField;

    private ReflectiveLoader2() {
    }

    public static void report(Error error) {
        throw error;
    }

    public static void reportException(NullPointerException exception) {
        throw exception;
    }

    public static void postToHandler(Handler handler, Runnable runnable) {
        handler.post(runnable);
    }
}
