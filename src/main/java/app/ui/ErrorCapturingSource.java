/*
 * Source wrapper that reads through its base class. When a read fails with IOException, it stores
 * that exception on the given BufferedResponseBody before letting it propagate. read goes through
 * dispatch, and other keys fall to the superclass dispatch.
 */
package app.ui;

import java.io.IOException;

public class ErrorCapturingSource extends SourceBase {
   /**
    * This is the body object itself, not an exception; its own ioError field is set when a read
    * fails.
    */
   public final BufferedResponseBody ioError;

   public ErrorCapturingSource(BufferedResponseBody body, ByteSource source) {
      super(source);
      this.ioError = body;
   }

   @Override
   public long read(Buffer3 sink, long byteCount) {
      return (Long) this.dispatch(1134531, sink, byteCount);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      try {
         int key = id % (0xbe4e639f ^ RandomSource.nextInt3());
         switch(key) {
            case 7899:
               Buffer3 sink = (Buffer3) args[0];
               long byteCount = (long) args[1];
               long bytesRead;

               // records the read error on the body before passing it on
               try {
                  if (false) {
                     // Never runs; it keeps the catch of the checked IOException legal under
                     // Java's rules even if the read call declares none.
                     throw (IOException) null;
                  }
                  bytesRead = super.read(sink, byteCount);
               } catch (IOException e) {
                  // Only IOException is recorded on the body; other throwables pass through to the
                  // outer handler without touching it.
                  this.ioError.ioError = e;
                  throw e;
               }

               return bytesRead;
            default:
                return super.dispatch(key, args);
         }
      } catch (Throwable thrown) {
         // Every throwable, including the recorded IOException, leaves unchanged through the
         // unchecked rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
