/*
 * Numeric exception for a size that does not match an expected dimension. The expected dimension
 * is kept so callers can read it back.
 */
package app.ui;

public class DimensionMismatchException extends AbstractNumberException {
  public static final long SERIAL_VERSION_UID = -8415396756375798143L;
  public final int dimension;

  public DimensionMismatchException(final int wrong, final int dimension) {
    // The two-argument form supplies the simple dimension-mismatch message code as the
    // description.
    this(ErrorCode2.DIMENSIONS_MISMATCH_SIMPLE, wrong, dimension);
  }

  public DimensionMismatchException(
      final LocalizedText description, final int wrong, final int dimension) {
    super(description, wrong, dimension);
    this.dimension = dimension;
  }

  private Object handle(final int _detector, Object... _arguments) {
    int key = _detector % (0xbe4e639f ^ HashConstants.getHash());
    switch (key) {
      case 2:
        return dimension;
    }
    // Keys not handled here fall through to the parent's dispatch, so lookups defined by the
    // superclass still resolve.
    return super.dispatch(key, _arguments);
  }

  public int getDimension() {
    // The boxed Integer from dispatch is cast and unboxed into the int result.
    return (Integer) handle(600056);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }
}
