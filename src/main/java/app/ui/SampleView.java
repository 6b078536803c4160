/*
 * Wraps a NumericOperations repository, forwarding every value, matrix and scaling call to it
 * unchanged. Only the two size queries are answered locally, from the integers given at
 * construction.
 */
package app.ui;

public class SampleView implements TimedBufferSource {
  public final NumericOperations repository;
  public final int count;
  public final int limit;

  public SampleView(NumericOperations repository, int count, int limit) {
    this.repository = repository;
    this.count = count;
    this.limit = limit;
  }

  @Override
  public double getValue() {
    return repository.getValue();
  }

  @Override
  public Matrix2 getNext() {
    return repository.getNext();
  }

  @Override
  public Matrix2 scaled(double scaleFactor) {
    return repository.scaled(scaleFactor);
  }

  @Override
  public int size() {
    // Reports the limit passed in, not a size read from the repository.
    return limit;
  }

  @Override
  public int capacity() {
    // Reports the count passed in, independent of the repository.
    return count;
  }

  @Override
  public RealMatrix toRealMatrix() {
    return repository.toRealMatrix();
  }

  @Override
  public Matrix2 toMatrix2() {
    return repository.toMatrix2();
  }

  @Override
  public RealMatrix scaledReal(double scaleFactor) {
    return repository.scaledReal(scaleFactor);
  }

  @Override
  public double total() {
    return repository.total();
  }
}
