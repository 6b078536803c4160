/*
 * Implements Closeable so that closing it calls ArchiveFileSystem.closeAll through route. Opcodes
 * that match no case do nothing.
 */
package app.ui;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {

    private Object route(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1136:
                ArchiveFileSystem.closeAll();
                return null;
            default:
                return null;
        }
    }

    @Override // java.io.Closeable
    public final void close() {
        route(723650);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
