/*
 * Serializable pair of a primary and a secondary value whose getters read the public fields
 * through dispatchLocal.
 */
package app.ui;

import java.io.Serializable;

public class DualHolder implements Serializable {
  public PrimaryValue primary;
  public SecondaryValue secondary;

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        return primary;
      case 2:
        return secondary;
      default:
        return null;
    }
  }

  public PrimaryValue getPrimary() {
    // 1151125 modulo 12,246 is 1 and returns primary; getSecondary uses 685778, which leaves 2.
    return (PrimaryValue) dispatchLocal(1151125);
  }

  public SecondaryValue getSecondary() {
    return (SecondaryValue) dispatchLocal(685778);
  }
}
