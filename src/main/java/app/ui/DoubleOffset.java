/*
 * Shifts a double by a fixed offset after passing it through MathUtils3.normalize, and maps back
 * by subtracting the offset and then calling MathUtils3.denormalize; both public methods reach
 * this code through handleEvent by call code.
 */
package app.ui;

public class DoubleOffset implements DoubleTransform {

  public final double offset;

  public DoubleOffset(double offset) {
    this.offset = offset;
  }

  @Override
  public double forward(double value) {
    return ((Double) handleEvent(402807, value));
  }

  @Override
  public double inverse(double value) {
    return ((Double) handleEvent(575003, value));
  }

  /** 按调用码分派到各成员的实现。 */
  private Object handleEvent(int __event_code, Object... __args) {
  switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
    case 10935: {//forward(double)
      double value = (Double) __args[0];
	  // The offset is added after normalizing, so inverse subtracts it before denormalizing, which
	  // applies the two steps in reverse order.
	  return offset + MathUtils3.normalize(value);
    }
    case 11687: {//inverse(double)
      double value1 = (Double) __args[0];
	  return MathUtils3.denormalize(value1 - offset);
    }

    default:
      return null;
  }
  }

  /** {@inheritDoc} */
  @Override
  public Object dispatch(int __event_code, Object... __args) {
    return handleEvent(__event_code, __args);
  }
}
