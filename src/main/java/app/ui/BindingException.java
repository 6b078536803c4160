/*
 * An unchecked exception that carries a message and, if given, a cause, so callers need not
 * declare it.
 */
package app.ui;

import org.apiguardian.api.API;

@API(since = "1.5", status = API.Status.STABLE)
public class BindingException extends RuntimeException {

  public static final long serialVersion = 1;

  public BindingException(String message) {
    super(message);
  }

  public BindingException(String message, Throwable cause) {
    super(message, cause);
  }
}
