/*
 * Builds model loaders that take Integer models and produce InputStreams. Each loader pairs the
 * held Resources with the registry's Uri-to-InputStream loader, and build and teardown both go
 * through a selector-driven handle.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class ResourceLoaderFactory implements ModelLoaderFactory<Integer, InputStream> {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11904:
                // The registry is asked for a Uri loader, which the new ResourceLoader holds
                // together with the Resources.
                return new ResourceLoader<>(this.resources, ((ModelLoaderRegistry) objArr[0]).getLoaderFor(Uri.class, InputStream.class));
            case 12197:
                // The other cases return null, so teardown does nothing.
                return null;
            default:
                return null;
        }
    }

	@Override
	public Object dispatch(int i, Object... objArr) {
		return handle(i, objArr);
	}

    @Override
    public void teardown() {
        handle(538775);
    }

    @Override
    @NonNull
    public ModelLoader<Integer, InputStream> build(ModelLoaderRegistry modelLoaderRegistry) {
        return (ModelLoader) handle(281316, modelLoaderRegistry);
    }

}
