package com.fendaria.sdkutils.reflect;

/** Runnable that hands a stored error to ReflectiveLoader2. */
public final class ErrorReporter implements Runnable {
                                      /** The stored error. */
                                        public final Error error;

  public ErrorReporter(Error e) {
                                                error = e;
  }

  @Override
  public final void run() {
        ReflectiveLoader2.report(error);
  }

  /** Throws the given throwable on, undeclared, from the caller's method. */
  public static void report(Throwable thrown) {
        ErrorReporter.<RuntimeException>throwUnchecked(thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
  }
}
