/*
 * Writes one fixed int value to each Writer it is given. Writer.write(int) writes the low 16 bits
 * as a single char. accept forwards to dispatch, and any throwable raised there is rethrown
 * unchecked.
 */
package app.ui;

import java.io.Writer;

public final class CharWriterConsumer2 implements ConsumerBridge {
    public final int value$iv;

    public CharWriterConsumer2(int value) {
        super();
        this.value$iv = value;
    }

@Override
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  try {
    int nextInt4 = app.ui.RandomSource.nextInt3();
    switch ((id) % (0xbe4e639f ^ nextInt4)) {
      case 420:
      {

              java.lang.Object it = args[0];
              int value$iv = this.value$iv;
              ((Writer) it).write(value$iv);
              return null;
      }
      
      default: {
        return null;
      }
    }
  } catch (Throwable thrown) {
    // rethrow's generic throws clause lets a checked IOException leave a method that declares
    // none; it always throws and never returns.
    throw rethrow(thrown);
  }
}
    @Override
    public final void accept(Object it) {
        this.dispatch(906624, it);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
