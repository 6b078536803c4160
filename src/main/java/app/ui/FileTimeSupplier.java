/*
 * Captures a file and a zoned date-time so that FileUtils.resolveFileTime can run later through
 * get. get goes through dispatch, whose branch depends on the code's remainder against a divisor
 * mixed with RandomSource.nextInt3(); other remainders give null.
 */
package app.ui;

import java.io.File;
import java.time.chrono.ChronoZonedDateTime;

public final class FileTimeSupplier implements Dispatchable11 {
    public final File file;
    public final ChronoZonedDateTime time;

    public FileTimeSupplier(File file, ChronoZonedDateTime zonedDateTime) {
        this.file = file;
        this.time = zonedDateTime;
    }

    @Override
    public final Object get() {
        return dispatch(332885);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 2243:
            return FileUtils.resolveFileTime(this.file, this.time);
        default:
            return null;
        }
    }
}
