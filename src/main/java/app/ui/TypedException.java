/*
 * Checked exception that carries a reason of type u873u860u1ad1; the message-and-cause constructor
 * fills reason from u873u860u1ad1._᫄_6().
 */
package app.ui;

import app.ui.u873u860u1ad1;

public class TypedException extends Exception {
  public final u873u860u1ad1 reason;

  public TypedException(String message, u873u860u1ad1 reason) {
    super(message);
  	
    this.reason = reason;
  }

  public TypedException(String message, Throwable cause) {
    super(message, cause);
  	
    this.reason = u873u860u1ad1._᫄_6();
  }
}
