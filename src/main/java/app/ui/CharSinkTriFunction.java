/*
 * Wraps a CharSink as a three-argument function: apply passes a text and its start and end
 * positions, with the held sink, to CharSink.writeRange and returns that result. apply and
 * dispatch share one private switch, and apply passes a fixed id.
 */
package app.ui;

public final class CharSinkTriFunction implements TriFunction {
   public final CharSink sink;

   public CharSinkTriFunction(CharSink sink) {
      this.sink = sink;
   }

   private Object handle(int id, Object... args) {
      // Remainder 710 is the only working branch. The Integer casts throw ClassCastException if
      // start or end is not boxed as an Integer, and any other remainder returns null.
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 710: {
         Object text = args[0];
         Object start = args[1];
         Object end = args[2];
         return CharSink.writeRange(this.sink, (CharSequence) text, (Integer) start, (Integer) end);
      }
      default:
         return null;
      }
   }

   @Override
   public final Object apply(Object text, Object start, Object end) {
      return this.handle(1066112, text, start, end);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
