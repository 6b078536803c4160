/*
 * Builds ResourceUriLoader instances from the held Resources and the shared IdentityModelLoader
 * instance. build and teardown both route through handle. Teardown's case does no work, and the
 * loader is built from the held resources alone.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

public class ResourceUriLoaderFactory implements ModelLoaderFactory<Integer, Uri> {

    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
	@NonNull
    public ResourceLoader<Integer, Uri> build(ModelLoaderRegistry multiFactory) {
		return (ResourceLoader<java.lang.Integer, android.net.Uri>) handle(122118, multiFactory);
    }

    @Override
	public void teardown() {
		handle(526529);
    }

    @Override
    public Object dispatch(int _d, Object... _a) {
        return handle(_d, _a);
    }

    private Object handle(int _d, Object... _a) {
        Object _r=null;
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11904: {
            final ModelLoaderRegistry multiFactory = (ModelLoaderRegistry) _a[0];
            // Each call creates a new loader, so every successful build returns a fresh instance.
            _r = new ResourceUriLoader<>(resources, IdentityModelLoader.getInstance());
            break;
        }
        case 12197:
            break;
        default:
            return null;
        }
        return _r;
    }
}
