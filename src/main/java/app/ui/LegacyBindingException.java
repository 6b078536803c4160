/*
 * A deprecated BindingException subtype whose two constructors, one taking a message and one
 * taking a message and a cause, pass their arguments straight to the superclass.
 */
package app.ui;

import org.apiguardian.api.API;

@Deprecated
@API(
   since = "1.5",
   status = API.Status.DEPRECATED
)
public class LegacyBindingException extends BindingException {
   public static final long serialVersionUID = 1L;

   public LegacyBindingException(String message) {
      super(message);
   }

   public LegacyBindingException(String message, Throwable cause) {
      super(message, cause);
   }
}
