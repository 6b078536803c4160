/*
 * Supplies named threads to a ThreadFactory caller: newThread wraps the incoming runnable in a
 * ThreadRunnable tied to this factory and returns a new, unstarted Thread whose name is built one
 * code point at a time. Both newThread and invoke go through the private dispatch switch. A code
 * whose reduced value misses the one handled case returns null instead of a thread.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory4 implements ThreadFactory
{
    private Object dispatch(final int n, final Object... array) {
        // The divisor mixes a fixed literal with RandomSource.nextInt3(), so which case runs is
        // decided at run time; any other remainder reaches default and yields null.
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6645: {
                final Runnable runnable = (Runnable) array[0];
                final ThreadRunnable queue = new ThreadRunnable(this, runnable);
                final int seedInt = PcgRandom.getSeedInt();
                final short key = (short) ((seedInt | 0x200F) & (~seedInt | ~0x200F));
                final int seedInt2 = PcgRandom.getSeedInt();
                final short key2 = (short) ((seedInt2 | 0x1A0C) & (~seedInt2 | ~0x1A0C));
                final int[] array2 = new int["".length()];
                int c = 0;
                final StringCursor iterator = new StringCursor("");
                while (iterator.hasNext()) {
                    final int n3 = iterator.nextCodePoint();
                    final FieldCodec fieldCodec = FieldCodec.of(n3);
                    int n5 = fieldCodec.decode(n3);
                    final short key3 = KeyTable2.keys[c % KeyTable2.keys.length];
                    final int n2 = key + key + c * key2;
                    // This is n2 XOR key3. Here n2 is twice key plus c times key2, and key3 cycles
                    // through KeyTable2.keys by index.
                    int n4 = (~n2 & key3) | (~key3 & n2);
                    while (n5 != 0) {
                        final int n6 = n4 ^ n5;
                        n5 = (n4 & n5) << 1;
                        n4 = n6;
                    }
                    array2[c] = fieldCodec.encode(n4);
                    c = ((c & 0x1) + (c | 0x1));
                }
                final String name = new String(array2, 0, c);
                return new Thread(queue, name);
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public Thread newThread(@NonNull final Runnable runnable) {
        return (Thread) this.dispatch(1108785, new Object[] { runnable });
    }
    
    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}
