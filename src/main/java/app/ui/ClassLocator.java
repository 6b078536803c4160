package app.ui;

import java.net.URL;
import java.security.CodeSource;
import java.util.Optional;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.INTERNAL)
public final class ClassLocator {

	/**
	 * Attempt to locate the underlying {@link URL} to which the binaries for the
	 * supplied object's {@link Class} were loaded.
	 *
	 * @param object the object for which to retrieve the {@code URL}; never {@code null}
	 */
	public static Optional<URL> getLocation(Object object) {
		short messageKey = (short) (app.ui.MersenneTwister.nextInt() ^ 0xc29);
		int messageSeed = app.ui.MersenneTwister.nextInt();
		Checks.requireNonNull(object, app.ui.StatusBannerUi.decode("", messageKey, (short) ((messageSeed | 0x2a32) & (~messageSeed | ~10802))));

		// Attempt to retrieve location via ClassLoader#getResource(String).
		ClassLoader classLoader = object.getClass().getClassLoader();
		if (classLoader == null) {
			// Try to find the 'boot' class loader.
			classLoader = ClassLoader.getSystemClassLoader();
			while (classLoader != null && classLoader.getParent() != null) {
				classLoader = classLoader.getParent();
			}
		}
		if (classLoader != null) {
			String className = object.getClass().getName();
			int offsetSeed = app.ui.SeedProviderB.next();
			short offset = (short) ((offsetSeed | 0x3e06) & (~offsetSeed | ~15878));
			int shiftSeed = app.ui.SeedProviderB.next();
			short shift = (short) ((shiftSeed | 0xa56) & (~shiftSeed | ~2646));
			// Decode the text to be replaced, one code point at a time.
			int[] codePoints = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint) - (offset + count);
				codePoints[count] = codec.fromValue((value & shift) + (value | shift));
				count++;
			}
			String target = new String(codePoints, 0, count);
			int replacementSeed1 = app.ui.SeedRandom.nextInt();
			int replacementSeed2 = app.ui.SeedRandom.nextInt();
			StringBuilder resourceName = new StringBuilder(
					className.replace(target,
							ScreensKt.decode("", (short) ((replacementSeed1 | 0xffff8384) & (~replacementSeed1 | ~-31868)), (short) ((replacementSeed2 | 0xffffc739) & (~replacementSeed2 | ~-14535)))));
			int suffixSeed = app.ui.RandomSource.nextInt3();
			resourceName.append(app.ui.BoundServiceConnection.decode("", (short) ((suffixSeed | 0xd8b) & (~suffixSeed | ~3467))));
			try {
				URL url = classLoader.getResource(resourceName.toString());
				return Optional.ofNullable(url);
			}
			catch (Throwable t) {
				FatalErrors.throwIfFatal(t);
			}
		}

		// Attempt to retrieve location via object's ProtectionDomain.
		try {
			CodeSource codeSource = object.getClass().getProtectionDomain().getCodeSource();
			if (codeSource != null) {
				return Optional.ofNullable(codeSource.getLocation());
			}
		}
		catch (SecurityException ignore) {
		}

		return Optional.empty();
	}

	public static Object run(int opcode, Object... arguments) {
		switch (opcode % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
			case 2: {
				// Prefer the thread's context class loader, else the system class loader.
				ClassLoader contextClassLoader;
				try {
					contextClassLoader = Thread.currentThread().getContextClassLoader();
					if (contextClassLoader != null) {
						return contextClassLoader;
					}
				}
				catch (Throwable t) {
					FatalErrors.throwIfFatal(t);
				}
				contextClassLoader = ClassLoader.getSystemClassLoader();
				return contextClassLoader;
			}
			default:
				return null;
		}
	}

	public static ClassLoader getContextClassLoader2() {
		return (ClassLoader) run(355136, (Object[]) null);
	}
}
