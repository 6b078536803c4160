/*
 * Adapts Files.createFile to a two-argument transform that takes a Path and a FileAttribute array
 * and returns the created Path.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class FileCreator implements BiTransform {
	
	
	public FileCreator() {
		
	}
	@Override
	public final Object apply(Object path, Object attributes) {
		return dispatchInternal(882421, path, attributes);
	}
	
	private Object dispatchInternal(int _methodHash, Object... _args) {
		try {
			switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
				case 709: 	// apply
					Object path = _args[0];
					Object attributes = _args[1];
					// createFile fails if the file already exists. The attributes argument must
					// already be a FileAttribute array, or the cast throws.
					return Files.createFile((Path) path, (FileAttribute<?>[]) attributes);
				default:
					break;
			}
			return null;
		} catch (Throwable thrown) {
			// sneakyThrow rethrows checked IOExceptions unwrapped, so callers of apply get them
			// without a throws clause.
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
	// Rethrows the throwable unchanged, checked exceptions included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
