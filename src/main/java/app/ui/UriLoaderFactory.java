/*
 * Abstract factory that builds a FileUriLoader for Uri models of one data class. build asks the
 * registry for File and Uri loaders of that class and wraps them with the stored context. teardown
 * is routed to a case that does nothing, and both methods go through dispatchImpl, which returns
 * null for unmatched codes.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

public abstract class UriLoaderFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
    public final Context context;
    public final Class<DataT> dataClass;

    public UriLoaderFactory(Context context, Class<DataT> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @NonNull
    @Override
    public final ResourceLoader<Uri, DataT> build(@NonNull ModelLoaderRegistry multiFactory) {
        // A null result from an unmatched code is returned as it is.
        return (ResourceLoader) dispatchImpl(881370, multiFactory);
    }

    @Override
    public final void teardown() {
        dispatchImpl(1065353);
    }

    private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 12197:{
                    return null;

                }
                case 11904:{
                    ModelLoaderRegistry multiFactory=((ModelLoaderRegistry) args[0]);
                    // Both delegates are looked up for the same data class, and the FileUriLoader
                    // constructor then derives its own context from the one passed here.
                    return new FileUriLoader<>(context, multiFactory.getModelLoader(File.class, dataClass),
                            multiFactory.getModelLoader(Uri.class, dataClass), dataClass);
                }
                default:{
                    return null;
                }
            }
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return dispatchImpl(opcode, args);
    }
}
