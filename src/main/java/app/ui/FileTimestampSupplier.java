/*
 * Holds a file and an instant, and get returns FileUtils.applyTimestamp applied to them. get
 * passes a fixed opcode to a dispatcher that reduces it by a runtime modulus. Only a result of
 * 2243 makes that call, and any other result returns null.
 */
package app.ui;

import java.io.File;
import java.time.Instant;

public final class FileTimestampSupplier implements Dispatchable11 {
    public final File file;
    public final Instant timestamp;

    public FileTimestampSupplier(File file, Instant instant) {
        this.file = file;
        this.timestamp = instant;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 2243:
                return FileUtils.applyTimestamp(this.file, this.timestamp);
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return dispatchInternal(1214597);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
