/*
 * Builder that creates LineReader2 readers from its configured path, charset and block size; get
 * and getReader both go through its dispatcher, and ids it does not handle fall through to
 * BufferedStreamBuilder.
 */
package app.ui;

public class SegmentFactory extends BufferedStreamBuilder {

  public SegmentFactory() {
    super();
    // Both defaults are taken from LineReader2 when the builder is constructed.
    defaultBlockSize = LineReader2.getDefaultBlockSize();
    setDefaultSize(LineReader2.DEFAULT_SIZE);
  }

  private Object createReader(final int __operationId, final Object... args) {
    final int reducedId = __operationId % (0xbe4e639f ^ DispatchKey.value());
    switch (reducedId) {
      case 25: {
        return new LineReader2(getPath(), charset, blockSize);
      }
      case 2243: {
        return new LineReader2(getPath(), charset, blockSize);
      }
      default:
        // The parent receives the already reduced id, not the original operation id.
        return super.dispatch(reducedId, args);
    }
  }

  @Override
  public Object dispatch(final int __operationId, final Object... args) {
    return this.createReader(__operationId, args);
  }

  @Override
  public Object get() {
    return (Object) createReader(100211);
  }

  public LineReader2 getReader() {
    return (LineReader2) createReader(869491);
  }
}
