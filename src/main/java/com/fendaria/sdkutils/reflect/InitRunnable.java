/*
 * Wraps ReflectiveLoader2.initUpperValue in a Runnable for threads or executors.
 */
package com.fendaria.sdkutils.reflect;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        ReflectiveLoader2.initUpperValue();
    }
}
