/*
 * Wraps another InputStream and forwards each InputStream operation to it through dispatchStream,
 * which picks a branch from a numeric key. Any exception from the wrapped stream, checked ones
 * included, is rethrown unchanged through rethrows, so the overrides need no IOException
 * declarations. The public volatile stream field lets the target be swapped between calls. A
 * separate static dispatchFactory builds ValueProvider8 instances for create.
 */
package app.ui;

import java.io.InputStream;

public class DelegatingInputStream extends InputStream {

    /**
     * Target of every forwarded call; if it is null, each forwarding branch throws
     * NullPointerException.
     */
    public volatile InputStream stream;

   /**
    * A key matching no case returns null, and the primitive casts in the overrides would then
    * throw.
    */
   private Object dispatchStream(int key, Object... params) {
       try {
           Object result = null;
           switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
               case 4:

                   stream.mark((int) params[0]);
                   break;
               case 5:

                   result = stream.markSupported();
                   break;
               case 6:

                   stream.reset();
                   break;
               case 801:

                   result = stream.available();
                   break;
               case 7892:
                   result = stream.read();
                   break;
               case 1136:

                   stream.close();
                   break;
               // Fills the whole array by calling this object's three-argument read, which
               // dispatches again, instead of the wrapped stream's read(byte[]).
               case 7896:

                   byte[] buffer = (byte[]) params[0];
                   result = read(buffer, 0, buffer.length);
                   break;
               case 7897:

                   result = stream.read((byte[]) params[0], (int) params[1], (int) params[2]);
                   break;
               case 9277:

                   result = stream.skip((long) params[0]);
                   break;
           }
           return result;
       } catch (Throwable thrown) {
           throw rethrows(thrown);
       }
   }

   public Object dispatch(int key, Object... params) {
        return dispatchStream(key, params);
   }

   public DelegatingInputStream(InputStream stream) {
      this.stream = stream;
   }

   /**
    * Static dispatcher whose only branch builds a new ValueProvider8; other keys give null.
    */
   public static Object dispatchFactory(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 3:

                result = new ValueProvider8();
                break;
         }
         return result;
   }

   public static ValueProvider8 create() {
      return (ValueProvider8) dispatchFactory(1040913);
   }

   @Override
   public int available() {
      return (int) this.dispatchStream(282459);
   }

   @Override
   public void mark(int limit) {
      this.dispatchStream(1089898, limit);
   }

   @Override
   public boolean markSupported() {
      return (boolean) this.dispatchStream(795995);
   }

   @Override
   public int read() {
      return (int) this.dispatchStream(644684);
   }

   @Override
   public int read(byte[] buffer) {
      return (int) this.dispatchStream(387522, new Object[] {buffer});
   }

   @Override
   public int read(byte[] buffer, int offset, int length) {
      return (int) this.dispatchStream(632443, buffer, offset, length);
   }

   @Override
   public void reset() {
      this.dispatchStream(404124);
   }

   @Override
   public long skip(long count) {
      return (long) this.dispatchStream(511363, count);
   }

   @Override
   public void close() {
      this.dispatchStream(331778);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrows(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original object is thrown; the
      // RuntimeException return type is never produced and only lets callers write throw
      // rethrows(...).
      throw (T) thrown;
   }
}
