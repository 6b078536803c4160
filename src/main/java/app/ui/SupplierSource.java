package app.ui;

/**
 * A source that can be converted to a {@link Single2}.
 *
 * @param <T> the element type
 */
public interface SupplierSource<T> {

  /**
   * Converts this source to a {@link Single2} instance.
   *
   * @return the converted {@link Single2} instance.
   */
  Single2<T> asSingle();
}
