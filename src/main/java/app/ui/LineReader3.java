/*
 * Reads every line of the file at a given Path as a pipeline stage. apply passes its input to the
 * private dispatcher, and a matching opcode reads the file with Files.readAllLines. Any exception
 * thrown there goes to the caller unchanged.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class LineReader3 implements FlowStage {
    private Object dispatchOp(int opcode, Object... args) {
        try {
            switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 708:
                    // The input must be a Path. Files.readAllLines decodes the file as UTF-8.
                    return Files.readAllLines((Path) (Object) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException reach callers of apply unwrapped, even though
            // apply declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(final Object input) {
        return (Object) dispatchOp(1041618, input);
    }

    @Override
    public Object dispatch(final int cycle, final Object... args) {
        return dispatchOp(cycle, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
