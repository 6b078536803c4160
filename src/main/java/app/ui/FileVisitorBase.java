/*
 * Walks file trees as a SimpleFileVisitor and routes every visitFileFailed to a replaceable
 * BiTransform handler instead of the inherited behaviour. The no-argument constructor installs a
 * FileWalkErrorHandler bound to this visitor. The other constructor takes a handler from the
 * caller and rejects null. handleVisitFailure makes the inherited failure behaviour reachable from
 * outside the class.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.util.Objects;

/**
 * Base visitor with a pluggable failure handler, allowing subclasses to customize error handling.
 */
public abstract class FileVisitorBase extends SimpleFileVisitor<Path> implements PathVisitor2 {
	public final BiTransform<Path, IOException, FileVisitResult> failureHandler;

	public FileVisitorBase() {
		this.failureHandler = new FileWalkErrorHandler(this);
	}

	public FileVisitorBase(BiTransform<Path, IOException, FileVisitResult> failureHandler) {
		// The null-check message is stored encoded and decoded at runtime.
		short seed = (short) (TextKey.get() ^ 0x2900);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int charIndex = codec.toIndex(codePoint);
			short keyValue = ShortKeys.values[length % ShortKeys.values.length];
			// Each code point's offset mixes a key value chosen by position, cycling through
			// ShortKeys.values, with twice the seed plus the position; for example, position 3
			// uses ShortKeys.values[3 % values.length].
			int mask = keyValue ^ (seed + seed + length);
			codes[length] = codec.fromIndex(mask + charIndex);
			length++;
		}
		this.failureHandler = Objects.requireNonNull(failureHandler, new String(codes, 0, length));
	}

	public static FileVisitResult handleVisitFailure(FileVisitorBase visitor, Path file, IOException exc) {
		return visitor.superVisitFileFailed(file, exc);
	}

	private FileVisitResult superVisitFileFailed(Path file, IOException exc) {
		try {
			// SimpleFileVisitor's default rethrows exc, so this normally ends in the catch, where
			// rethrow passes the same IOException on without wrapping it.
			return super.visitFileFailed(file, exc);
		} catch (IOException e) {
			throw rethrow(e);
		}
	}

	@Override
	public FileVisitResult visitFileFailed(Path file, IOException exc) {
		return failureHandler.apply(file, exc);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original checked exception escapes unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
