package app.ui;

/**
 * A source that can be converted to a {@link Publisher}.
 *
 * @param <T> the element type
 */
public interface SupplierSource<T> {

  /**
   * Converts this source to a {@link Publisher} instance.
   *
   * @return the converted {@link Publisher} instance.
   */
  Publisher<T> asSingle();
}
