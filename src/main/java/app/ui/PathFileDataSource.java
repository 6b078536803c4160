/*
 * Serves bytes and File views for a Path held by ResourceHandle. The byte branch opens the path
 * read-only, reads length bytes from offset, and closes it on the way out. The file branch
 * converts the held path. Unmatched codes go to the superclass's dispatch, and any throwable,
 * checked ones included, is rethrown unchanged through rethrow.
 */
package app.ui;

import java.io.File;
import java.nio.file.Path;

public class PathFileDataSource extends ResourceHandle<Path, PathFileDataSource> {
	public PathFileDataSource(final Path value) {
		super(value);
	}

	private Object handle(int variantNumber, Object... args)
	{
		try
		{
			int variant = variantNumber % (0xbe4e639f ^ RandomSource.nextInt3());
			switch (variant)
			{
			case 2 -> { // public byte[] getByteArray(long, int)
				var offset = (Long) args[0];
				var length = (Integer) args[1];
				// A fresh handle is opened for each read, so no file stays open between calls.
				try (final var raf = AccessMode.READ_ONLY.create(value))
				{
					return RandomAccessReader.readBytes(raf, offset, length);
				}
			}
			case 4 -> { // public File getFile()
			return get()
				.toFile();
			}
			}
			return super.dispatch(variant, args);
		}
		catch (final Throwable localThrowable)
		{
			throw rethrow(localThrowable);
		}
	}

	@Override
	public byte[] getByteArray(long offset, int length) {
		return (byte[]) handle(893960, offset, length);
	}

	@Override
	public File getFile() {
		return (File) handle(551074);
	}

	@Override
	public Path getPath() {
		return get();
	}

	@Override
	public Object dispatch(int variable, Object... args) {
		return handle(variable, args);
	}

	// rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
