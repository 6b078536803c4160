/*
 * Supplies the primary and secondary NovoPen instances through one provider interface.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;

public interface PenProvider {
  Object dispatch(int r, Object... xs);

  NovoPen getPrimaryPen();

  NovoPen getSecondaryPen();
}
