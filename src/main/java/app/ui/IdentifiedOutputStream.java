package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.UUID;

/**
 * An output stream whose {@link IOException}s are rethrown as runtime exceptions tagged with this
 * stream's id.
 *
 * <p>The {@link #checkException(Exception)} method tells whether an exception came from this
 * stream, and {@link #reportException(Exception)} rethrows an exception that came from this
 * stream.
 */
public class IdentifiedOutputStream extends SafeOutputStream {
  public final Serializable uuid = UUID.randomUUID();

  public IdentifiedOutputStream(OutputStream stream) {
    super(stream);
  }

  @Override
  public void handleIOException(IOException e) {
    throw new RuntimeWrapper(e, uuid);
  }

  /**
   * Checks if the given {@code exception} was thrown by this stream instance.
   *
   * @param exception {@link Exception} to check
   * @return whether the exception came from this stream
   */
  public boolean checkException(Exception exception) {
    return RuntimeWrapper.matches(exception, uuid);
  }

  /**
   * Rethrows the given {@code exception} if it was thrown by this stream instance.
   *
   * @param exception {@link Exception} that occurred
   */
  public void reportException(Exception exception) {
    RuntimeWrapper.rethrowIfMatches(exception, uuid);
  }
}
