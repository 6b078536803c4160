/*
 * Static helpers for caught errors. One dispatch case throws what ExceptionHelper2.wrap returns;
 * another rethrows VirtualMachineError, ThreadDeath and LinkageError and returns normally for
 * anything else. rethrowIfFatal sends its error through that dispatcher, and every other public
 * void method passes its error straight to rethrowIfFatal. The constructor ends by throwing
 * IllegalStateException, so no instance is ever completed.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public final class UnexpectedExceptions {
   public UnexpectedExceptions() {
      // Decodes the exception message from its encoded form
      int seed = HashConstants.getHash();
      // 0x638f equals 25487, so the AND/OR mix is seed ^ 0x638f cut to 16 bits.
      short key = (short)((seed | 0x638f) & (~seed | ~25487));
      int[] codePoints = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodeUnit unit = CodeUnit.forCodePoint(codePoint);
         int offset = unit.toOffset(codePoint);
         // This is index XOR key in AND/OR form, giving each position its own shift.
         int shift = ~index & key | ~key & index;
         // Adds offset to shift using bitwise addition
         while (offset != 0) {
            int sum = shift ^ offset;
            offset = (shift & offset) << 1;
            shift = sum;
         }
         codePoints[index] = unit.fromOffset(shift);
         index++;
      }

      String message = new String(codePoints, 0, index);
      throw new IllegalStateException(message);
   }

   @NonNull
   public static RuntimeException wrapAsRuntime(@NonNull Throwable error) {
      return (RuntimeException)dispatchStatic(208184, error);
   }

   /**
    * Returns normally for ordinary exceptions, so callers may go on handling them after this call.
    */
   public static void rethrowIfFatal(@NonNull Throwable error) {
      dispatchStatic(918453, error);
   }

   /** The fatal-error check under the name the bundled operators call it by. */
   public static void throwIfFatal(@NonNull Throwable error) {
      rethrowIfFatal(error);
   }

   /** The fatal-error check under the other names the bundled operators call it by. */
   public static void report(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void reportUnexpected(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void handleFatal(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void checkFatal(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void reportError(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void reportFatal(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void propagate(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void propagateFatal(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void reportUncaught(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void handleUnexpected(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void logUnexpected(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void rethrow(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void rethrowUnchecked(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void throwUnchecked(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void handle(@NonNull Throwable error) { rethrowIfFatal(error); }
   public static void record(@NonNull Throwable error) { rethrowIfFatal(error); }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
         Throwable cause = (Throwable)args[0];
         throw ExceptionHelper2.wrap(cause);
      case 3:
         Throwable error = (Throwable)args[0];
         // VirtualMachineError covers errors such as OutOfMemoryError and StackOverflowError, and
         // LinkageError covers class-loading failures. All of these are rethrown unchanged with
         // their original type.
         if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError)error;
         } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath)error;
         } else {
            if (error instanceof LinkageError) {
               throw (LinkageError)error;
            }

            // Any other throwable, including every checked or runtime exception, is left for the
            // caller to handle.
            return null;
         }
      default:
         return null;
      }
   }
}
