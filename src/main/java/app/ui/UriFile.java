/*
 * Resource handle over a URI: getPath converts the held URI with Paths.get, and getFile goes
 * through dispatch, whose one case turns that Path into a File; other selectors fall through to
 * ResourceHandle.dispatchCall.
 */
package app.ui;

import java.io.File;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UriFile extends ResourceHandle<URI, UriFile> {
    public UriFile(URI uri) {
        super(uri);
    }

    private Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 4:
                return getPath().toFile();
            default:
                return super.dispatchCall(nextInt3, args);
        }
    }

    @Override
    public File getFile() {
        return (File) dispatch(48988, new Object[0]);
    }

    @Override
    public Path getPath() {
        // Paths.get(URI) throws IllegalArgumentException for a URI it cannot map, for example a
        // relative one.
        return Paths.get(get());
    }

    @Override // app.ui.ResourceHandle
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
