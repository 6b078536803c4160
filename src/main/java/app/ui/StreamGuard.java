/*
 * Wraps an InputStream and routes close, finalization and per-read notifications through one
 * private dispatch. Depending on the case, it closes the wrapped stream, closes it once a read
 * reports end of stream, or defers to GuardedInputStream.far. Any throwable from dispatch is
 * rethrown unchanged without being declared.
 */
package app.ui;

import java.io.InputStream;

public class StreamGuard extends GuardedInputStream
{
    @Deprecated
    public StreamGuard(final InputStream in)
    {
        super(in);
    }

    @Override public void close()
    {
        dispatch(539960);
    }

    @Override
    public void finalize()
    {
        dispatch(244925);
    }

    @Override
    public void afterRead(final int n)
    {
        dispatch(942943, n);
    }

    @Override
    public Object far(final int id, final Object... args)
    {
        return dispatch(id, args);
    }

    public static ValueSupplier5 create()
    {
        return new ValueSupplier5();
    }

    private Object dispatch(final int id, final Object... args)
    {
        try
        {
            // Reduced modulo a value from SeedProvider4.nextInt3; results without a matching case
            // go to super.far.
            final int index = id % (0xbe4e639f ^ SeedProvider4.nextInt3());
            return switch (index) {
                case 1 -> {
                    // closes as soon as the end of the stream is reached
                    if ((Integer) args[0] == -1) {
                        this.close();
                    }
                    yield null;
                }
                case 5 -> {
                    this.close();
                    super.finalize();
                    yield null;
                }
                case 1136 -> {
                    // After closing, the field is replaced with EmptyStreams.CLOSED so that it no
                    // longer refers to the closed stream.
                    this.in.close();
                    this.in = EmptyStreams.CLOSED;
                    yield null;
                }
                default -> {
                    yield super.far(index, args);
                }
            };
        }
        catch ( Throwable e )
        {
            // renew never returns; writing throw lets the compiler treat this line as the end of
            // the method.
            throw renew(e);
        }
    }

    public static Object far5(final int id, final Object... args)
    {
        // Returns a new ValueSupplier5 for one reduced id and null for all others.
        return switch (id % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 4 -> {
                yield new ValueSupplier5();
            }
            default -> {
                yield null;
            }
        };
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException renew(final Throwable thrown) throws T
    {
        // At the call site T is inferred as RuntimeException, so a checked throwable passes
        // through without a throws clause.
        throw (T) thrown;
    }
}
