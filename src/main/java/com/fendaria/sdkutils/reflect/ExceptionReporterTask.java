/*
 * Wraps one NullPointerException in a Runnable so it can be handed to an executor; running it
 * passes that exception to ReflectiveLoader2.reportException.
 */
package com.fendaria.sdkutils.reflect;

public final class ExceptionReporterTask implements Runnable {
    public final NullPointerException exception;
   
    public ExceptionReporterTask(NullPointerException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        ReflectiveLoader2.reportException(exception);
    }
}
