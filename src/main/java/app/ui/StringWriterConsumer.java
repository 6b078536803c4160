/*
 * Consumer that writes one fixed string to whatever Writer it receives and rethrows any failure
 * unchanged.
 */
package app.ui;

import java.io.Writer;

public final class StringWriterConsumer implements ConsumerBridge {
    public final String text;

    public StringWriterConsumer(String text) {
        this.text = text;
    }

    @Override
    public final void accept(Object p1) {
        try {
            ((Writer) p1).write(text);
        } catch (Throwable e) {
            // sneakyThrow always throws itself; this throw only ends the branch for the compiler,
            // and T is inferred as RuntimeException so accept needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original exception propagates as it
        // is.
        throw (T) thrown;
    }
}
