/*
 * Builds InputStream loaders for any model type. Each build returns a new StringModelLoader around
 * the single dataFetcher this factory owns. All calls go through dispatchInternal.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class StreamModelLoader<Model> implements ModelLoaderFactory<Model, InputStream> {

    private Object dispatchInternal(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 12197:
            return null;
        case 11904:
            ModelLoaderRegistry multiFactory = (ModelLoaderRegistry) args[0];
            // Each call makes a new loader, but every loader shares the same dataFetcher object.
            return new StringModelLoader<>(dataFetcher);
        }
        return null;
    }

    @Override
    public Object perform(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    /**
     * Created once per factory, with this factory passed to it.
     */
    public final Converter2<InputStream> dataFetcher = new EncodedStreamOpener(this);
    
    public StreamModelLoader() {
        super();
    }
    
    @NonNull
    @Override
    public ResourceLoader<Model, InputStream> build(@NonNull ModelLoaderRegistry multiFactory) {
        return ((ResourceLoader) dispatchInternal(709926, ((Object) multiFactory)));
    }
    @Override
    public void teardown() {
        dispatchInternal(318347);
    }

}
