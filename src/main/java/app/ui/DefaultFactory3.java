/*
 * Component set built from three separate ComponentFactory.create() results.
 */
package app.ui;

public final class DefaultFactory3 extends ComponentSet {
  public DefaultFactory3() {
    super(ComponentFactory.create(), ComponentFactory.create(), ComponentFactory.create());
  }
}
