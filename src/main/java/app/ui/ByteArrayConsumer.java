/*
 * Forwards each accepted value to WrappingOutputStream.writeBytes on the stream given at
 * construction. The value must be a byte array, and it passes through the same code-based switch
 * that dispatch uses.
 */
package app.ui;

public final class ByteArrayConsumer implements ConsumerBridge {
   public final WrappingOutputStream target;

   public ByteArrayConsumer(WrappingOutputStream wrappingOutputStream) {
      this.target = wrappingOutputStream;
   }

  private Object compute(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420: {
         Object bytes = args[0];
         // A value that is not a byte[] fails here with ClassCastException.
         WrappingOutputStream.writeBytes(this.target, (byte[]) bytes);
         return null;
      }
      default:
         return null;
      }
  }

   @Override
   public final void accept(Object value) {
      compute(1212774, value);
   }

  @Override
  public Object dispatch(int code, Object... args) {
      return compute(code, args);
  }
}
