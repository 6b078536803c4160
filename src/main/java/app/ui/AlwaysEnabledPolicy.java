/*
 * StateQuery that reports allowed and ready as true in every case and answers any dispatch code
 * with null.
 */
package app.ui;

import bleshadow.javax.inject.Inject;

public class AlwaysEnabledPolicy implements StateQuery {
  @Inject
  public AlwaysEnabledPolicy() {

  }

  @Override
  public boolean isAllowed() {
    return (true);
  }

  @Override
  public boolean isReady() {
    return (true);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }
}
