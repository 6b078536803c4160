package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Two-argument function that creates a directory with
 * java.nio.file.Files.createDirectory.
 */
public final class CreateDirectoryFunction
    implements BiTransform {

    private Object dispatchImpl(int appmobile, Object... queue) {
switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 709 :
{
        try {
            // queue[1] must be a FileAttribute array. The call throws FileAlreadyExistsException,
            // an IOException, when the path already exists.
            return Files.createDirectory((Path) queue[0], (FileAttribute<?>[]) queue[1]);
        } catch (final IOException ex) {
            // The IOException leaves apply unwrapped even though apply declares none, so catch
            // blocks for RuntimeException do not see it.
            throw sneakyThrow(ex);
        }
        }
}
		return null;
	}
    /**
     * {@inheritDoc}
     */
    @Override
    public final Object apply(final Object path, final Object attrs) {
        return (Object) dispatchImpl(527287, path, attrs);
    }
    /**
     * @param appmobile takes value depending on the particular program point
     * @param queue takes variable number of arguments of different types
     * @return takes value of different types
     */
	@Override
	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);

	}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown unchanged. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }

}
