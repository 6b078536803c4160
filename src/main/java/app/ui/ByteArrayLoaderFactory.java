/*
 * Builds byte-array-to-ByteBuffer loaders. Both build and teardown route through handle, which
 * branches on the opcode reduced modulo a value derived from RandomSource.nextInt3(). Only one
 * branch creates a loader, and every other path returns null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

    public ByteArrayLoaderFactory() {
    }

    @SuppressWarnings("rawtypes")
    private Object handle(int opcode, Object... args) {
        ByteArrayLoader loader = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11904:
                // The ByteBufferFactory is given this factory, so each loader built here keeps a
                // link back to it.
                loader = new ByteArrayLoader<>(new ByteBufferFactory(this));
                break;
            // This branch matches but builds nothing, so the loader is still null when it is
            // returned.
            case 12197:
                break;
            default:
                return null;
        }
        return loader;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ResourceLoader<byte[], ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
        // The registry is passed into handle, but no branch of handle reads it.
        return (ResourceLoader<byte[], ByteBuffer>) handle(807894, multiFactory);
    }

    @Override
    public void teardown() {
        handle(673481);
    }
}
