/*
 * A Writer whose close, flush and write all hand off to one private dispatcher, and each of that
 * dispatcher's three non-default cases throws the IOException the stored supplier produces. The
 * supplier is fixed at construction. The no-argument constructor asks buildException for a new
 * exception, the IOException constructor passes the given exception to buildException, and the
 * third constructor takes any supplier as given. DEFAULT is one shared instance made with the
 * no-argument constructor in the static initializer.
 */
package app.ui;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Supplier;

public class FailingWriter extends Writer {
   /**
    * Read on every failing dispatched call; the writer never stores an exception itself, so what
    * is thrown depends entirely on this supplier.
    */
   public final Supplier<IOException> exceptionSupplier;
   public static final FailingWriter DEFAULT;

   public FailingWriter() {
      this(() -> {
         return (IOException)buildException(195941);
      });
   }

   public FailingWriter(IOException exception) {
      this(() -> {
         return (IOException)buildException(220434, exception);
      });
   }

   public FailingWriter(Supplier<IOException> exceptionSupplier) {
      this.exceptionSupplier = exceptionSupplier;
   }

   private Object dispatchCore(int selector, Object... args) throws IOException {
      // The case comes from the remainder of selector divided by a value mixed from
      // RandomSource.nextInt3(). A remainder with no case returns null without throwing.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7:
         char[] buffer = (char[])args[0];
         int offset = ((Integer)args[1]).intValue();
         int length = ((Integer)args[2]).intValue();
         throw (IOException)this.exceptionSupplier.get();
      case 1136:
         throw (IOException)this.exceptionSupplier.get();
      case 2151:
         throw (IOException)this.exceptionSupplier.get();
      default:
         return null;
      }
   }

   /**
    * Returns Object, so callers cast. One case builds a new IOException with a message decoded at
    * run time, another hands back args[0] as an IOException, and any other remainder gives null.
    */
   public static Object buildException(int selector, Object... args) {
      IOException exception;
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5:
         // Decodes the exception message from its encoded form
         int seed = SeededRandom2.nextSecureInt();
         // (seed | c) & (~seed | ~c) is seed XOR c, and 0x7eaa equals 32426, so the key is seed ^
         // 0x7eaa cut to 16 bits.
         short key = (short)((seed | 0x7eaa) & (~seed | ~32426));
         int[] codePoints = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int index = 0;

         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeUnit unit = CodeUnit.forCodePoint(codePoint);
            // Each code point is shifted back by key XOR its position, so the same input character
            // decodes differently at different indexes.
            codePoints[index] = unit.fromOffset(unit.toOffset(codePoint) - (key ^ index));
            // Increments index by one using bitwise addition
            int carry = 1;
            // Worked example: index 3 with carry 1 gives sum 2 and carry 2, then sum 0 and carry
            // 4, then sum 4 and carry 0, ending at 4.
            while (carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }

         // Index has counted every filled slot, so only that prefix becomes the message.
         String message = new String(codePoints, 0, index);
         exception = new IOException(message);
         break;
      case 6:
         // The caller's exception object itself is returned, not a copy.
         exception = (IOException)args[0];
         break;
      default:
         exception = null;
         break;
      }

      return exception;
   }

   @Override
   public void close() throws IOException {
      this.dispatchCore(1115522);
   }

   @Override
   public void flush() throws IOException {
      this.dispatchCore(847125);
   }

   @Override
   public void write(char[] buffer, int offset, int length) throws IOException {
      // The writer's arguments travel in args; whichever case the selector's remainder reaches
      // decides whether this call throws or returns quietly.
      this.dispatchCore(1187869, buffer, offset, length);
   }

   /**
    * Lets outside code run dispatchCore with any selector and arguments.
    */
   public Object dispatch(int selector, Object... args) throws IOException {
      return this.dispatchCore(selector, args);
   }

   static {
      // Built once when the class loads, so every user of DEFAULT shares the same supplier.
      DEFAULT = new FailingWriter();
   }
}
