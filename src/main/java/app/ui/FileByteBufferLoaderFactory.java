/*
 * A loader factory for File to ByteBuffer. build returns a freshly created FileDiskCacheFactory
 * cast to ModelDataLoader. teardown selects an empty case. Codes it does not recognise give null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;
import java.nio.ByteBuffer;

public class FileByteBufferLoaderFactory implements LoaderFactory<File, ByteBuffer> {
    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;

        switch (msgType % (0xBE4E639F^RandomSource.nextInt3())) {
            // build
            case 11904:
                {
                    MultiLoaderFactory multiFactory = (MultiLoaderFactory) msgParams[0];
                    // A new loader is created on each build call, and the factory itself keeps no
                    // state between calls.
                    defaultReturnValue = new FileDiskCacheFactory();
                }
                break;
            // teardown
            case 12197:
                // Teardown has nothing to release, so it falls through to return null.
                break;
            default:
                return null;
        }

        return defaultReturnValue;
    }

    @Override
    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }

    @NonNull
    @Override
    public ModelDataLoader<File, ByteBuffer> build(@NonNull MultiLoaderFactory multiFactory) {
        // The unchecked cast relies on the build case producing a ModelDataLoader. A null from
        // handle passes through as null.
        return (ModelDataLoader<File, ByteBuffer>) handle(783402, multiFactory);
    }

    @Override
    public void teardown() {
        handle(563267);
    }
}
