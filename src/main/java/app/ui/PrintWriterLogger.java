/*
 * Logs objects by printing each one on its own line to the wrapped PrintWriter; log forwards a
 * fixed id to dispatchImpl, which acts only when the reduced key is 1.
 */
package app.ui;

import java.io.PrintWriter;

public final class PrintWriterLogger extends LoggerBase {
  public final PrintWriter writer;

  public PrintWriterLogger(PrintWriter writer) {
    this.writer = writer;
  }

  private Object dispatchImpl(int methodId, Object... args) {
    Object result = null;



    switch(methodId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      case 1: {
        Object object = (Object) args[0];
        // println(Object) prints null as the text "null"; nothing here flushes, so output appears
        // only when the writer itself flushes.
        this.writer.println(object);
        result = null;
        break;
      }
    }

    return result;
  }

  @Override
  public void log(final Object object) {
    this.dispatchImpl(893959, (Object)object);
  }

  @Override
  public Object dispatch(int messageId, Object... objects) {
    Object dw = null;

    dw = dispatchImpl( messageId, objects);

    return dw;
  }
}
