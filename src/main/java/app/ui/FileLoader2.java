/*
 * Factory that wraps one shared DataLoader in a new FileLoader for each build call.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public class FileLoader2<Data> implements ModelLoaderFactory<File, Data> {
    public final DataLoader<Data> loader;

    public FileLoader2(DataLoader<Data> loader) {
        this.loader = loader;
    }

    @Override
    @NonNull
    public final ResourceLoader<File, Data> build(@NonNull ModelLoaderRegistry registry) {
        // The registry argument is not used.
        return new FileLoader<>(this.loader);
    }

    /**
     * Does nothing, since the factory holds only the loader it was given.
     */
    @Override
    public final void release() {
    }
}
