/*
 * OutputStream that sends writes and flushes to a stream held per thread in an
 * InheritableThreadLocal. Threads started after a stream is installed begin with their parent's
 * stream. swapStream installs a stream and hands back the old one. close passes the current stream
 * to EventHandler.handle.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class ThreadLocalOutputStream extends OutputStream {

  public final InheritableThreadLocal<OutputStream> inheritableThreadLocalWriter =
      new InheritableThreadLocal<>();

  private Object dispatch(int selector, Object... args) throws IOException {
    switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
      case 1:
        // Installs the given stream for this thread and returns the previous one.
        OutputStream writer = (OutputStream) args[0];
        OutputStream previous = inheritableThreadLocalWriter.get();
        inheritableThreadLocalWriter.set(writer);
        // Null when this thread had no stream and inherited none.
        return previous;
      case 1136:
        EventHandler.handle(inheritableThreadLocalWriter.get());
        break;
      case 2151:
        {
          OutputStream os = inheritableThreadLocalWriter.get();
          // With no stream installed for this thread, flush does nothing.
          if (os != null) {
            os.flush();
          }
          break;
        }
      case 9966:
        {
          int data = (Integer) args[0];
          OutputStream os = inheritableThreadLocalWriter.get();
          // With no stream installed, the byte is dropped silently.
          if (os != null) {
            os.write(data);
          }
          break;
        }
    }
    return null;
  }

  @Override
  public void close() throws IOException {
    dispatch(295040);
  }

  @Override
  public void flush() throws IOException {
    dispatch(1190013);
  }

  @Override
  public void write(int aInt) throws IOException {
    dispatch(671250, aInt);
  }

  public OutputStream swapStream(OutputStream writer) throws IOException {
    return (OutputStream) dispatch(440857, writer);
  }

  public Object dispatchPublic(int selector, Object... args) throws IOException {
    return dispatch(selector, args);
  }
}
