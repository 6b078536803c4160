/*
 * Factory that keeps a Context. build and teardown forward keys to dispatchInternal: one branch
 * creates a UriModelLoaderFactory from the stored context, and another returns null without doing
 * any work.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

public final class UriFileLoaderFactory implements ModelLoaderFactory<Uri, File> {
    public final Context context;

    public UriFileLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return (ModelLoader) dispatchInternal(48642, multiModelLoaderFactory);
    }

    @Override
    public void teardown() {
        dispatchInternal(379577);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11904: {
                MultiModelLoaderFactory multiModelLoaderFactory = (MultiModelLoaderFactory) objArr[0];
                // Creates a new instance on each call from the context captured at construction.
                obj = new UriModelLoaderFactory(this.context);
                break;
            }
            case 12197:
                // This branch does no work and returns the initial null.
                break;
            default:
                // Any other remainder also returns null.
                return null;
        }
        return obj;
    }
}
