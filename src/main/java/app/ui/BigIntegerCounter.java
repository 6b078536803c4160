/*
 * Keeps an arbitrary-precision count that changes only through increment, add and reset, and reads
 * it back as a BigInteger or, when it fits, as a long. Equality and hashing depend on the current
 * count alone, so a counter mutated while used as a hash key gets a new hash. dispatch maps
 * integer selectors onto these operations and returns null for any selector it does not match.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Objects;

public final class BigIntegerCounter implements Counter2 {
  public BigInteger count = BigInteger.ZERO;

  public BigIntegerCounter() {
  }

  public BigIntegerCounter(ConstructorMarker marker) {
    this();
  }

  @Override
  public void increment() {
    count = count.add(BigInteger.ONE);
  }

  @Override
  public void add(long delta) {
    count = count.add(BigInteger.valueOf(delta));
  }

  @Override
  public long getValue() {
    // longValueExact throws ArithmeticException once the count leaves the long range; for example,
    // after add(Long.MAX_VALUE) and then increment() the count is 2^63, so this call throws.
    return count.longValueExact();
  }

  @Override
  public BigInteger getCount() {
    return count;
  }

  @Override
  public Long getBoxedValue() {
    return count.longValueExact();
  }

  @Override
  public void reset() {
    count = BigInteger.ZERO;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any Counter2 whose getCount() equals this count compares equal, not only another
    // BigIntegerCounter.
    if (!(o instanceof Counter2)) {
      return false;
    }
    Counter2 counter2 = (Counter2) o;
    return Objects.equals(count, counter2.getCount());
  }

  @Override
  public int hashCode() {
    return Objects.hash(count);
  }

  @Override
  public String toString() {
    return count.toString();
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  @Override
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 486:
        // args[0] must be a non-null Long, or this fails with ClassCastException or with
        // NullPointerException on unboxing.
        add((Long) args[0]);
        return null;
      case 1930:
        return equals(args[0]);
      case 5601:
        return hashCode();
      case 5649:
        increment();
        return null;
      case 8353:
        reset();
        return null;
      case 9584:
        return toString();
      case 11402:
        return getValue();
      case 11433:
        return count;
      case 11975:
        return getBoxedValue();
      default:
        return null;
    }
  }
}
