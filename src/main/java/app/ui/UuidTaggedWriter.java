/*
 * Writer whose exception handling wraps IOExceptions in a RuntimeWrapper tagged with this
 * instance's uuid, so later checks can tell its own wrappers apart from others. Every public
 * method sends a constant into handle, which selects a case from it reduced modulo a runtime
 * value, and ids it does not recognise go on to BaseWriter's dispatch.
 */
package app.ui;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.UUID;

/**
 * A writer that wraps exceptions together with a random {@link UUID} tag, so that they can later
 * be recognised as coming from this writer.
 */
public class UuidTaggedWriter extends BaseWriter {

  /**
   * A fresh random tag is created for each instance.
   */
  public final Serializable uuid = UUID.randomUUID();

  public UuidTaggedWriter(Writer writer) {
    super(writer);
  }
    private Object handle(final int __call_site, Object... __args__) {
try {
int callSite = __call_site % (0xbe4e639f^RandomSource.nextInt3());
switch (callSite) {

case 1: {
    IOException e = (IOException)__args__[0];
    throw new RuntimeWrapper(e, uuid);
}

case 2: {
    Exception e = (Exception)__args__[0];
    return RuntimeWrapper.matches(e, uuid);
}

case 3: {
    Exception e = (Exception)__args__[0];
    RuntimeWrapper.rethrowIfMatches(e, uuid);
     return null;
}

default:
    // The already reduced call site, not the original id, is what the superclass receives.
    return super.dispatch(callSite, __args__);
}
} catch (Throwable undeclared) {
    throw rethrow(undeclared);
}
}
    @Override public Object dispatch(int i, Object...__args__){
return handle(i, __args__);}


    @Override
    public void handleIoException(IOException e) {
      handle( 771499,  e);
    }

  public void handleException( Exception e) {
    handle( 795993,  e);
  }

  public boolean shouldRetry( Exception e){
// Unboxing fails with a NullPointerException if handle returns null.
return (Boolean)handle( 942944,  e);
}

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
