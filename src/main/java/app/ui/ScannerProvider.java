/*
 * Picks the ScannerService implementation registered through ServiceLoader with the context class
 * loader. A single registration is returned directly. More than one raises a BindingException with
 * a formatted message. None falls back to a new JUnit Platform DefaultClasspathScanner. Services
 * are reloaded on each call, so nothing is cached.
 */
package app.ui;

import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.platform.commons.support.scanning.DefaultClasspathScanner;
import org.junit.platform.commons.util.ReflectionUtils;

public class ScannerProvider {

    public static ScannerService getInstance() {
        // The loader is drained into a list so the count can be checked before choosing. A
        // provider that fails to load raises ServiceConfigurationError during this iteration.
        List scanners = StreamSupport.stream(ServiceLoader.load(ScannerService.class, ClassLocator.getContextClassLoader()).spliterator(), false).collect(Collectors.toList());
        if (scanners.size() == 1) {
            return (ScannerService) scanners.get(0);
        }

        if (scanners.size() > 1) {
            // The count and the list itself are the format arguments for the message.
            Object[] formatArgs = {scanners.size(), scanners};
            // Decodes the message format, one code point at a time.
            short firstKey = (short) (OffsetSource.value() ^ 0x3338);
            short secondKey = (short) (OffsetSource.value() ^ 0x5d8e);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each character's value is shifted down by firstKey plus its index, then up by
                // secondKey, before being mapped back through the same CharCodec.
                int value = codec.toValue(codePoint) - (firstKey + length);
                codes[length] = codec.fromValue(value + secondKey);
                length++;
            }
            throw new BindingException(String.format(new String(codes, 0, length), formatArgs));
        }

        // The fallback scanner receives the context class loader lazily through a method reference
        // and loads classes with ReflectionUtils.tryToLoadClass.
        return new DefaultClasspathScanner(ClassLocator::getContextClassLoader, ReflectionUtils::tryToLoadClass);
    }

    // Invokes the static member selected by the given dispatch id.
    public static Object dispatchStatic(int i, Object... args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 2:
          return ScannerProvider.getInstance();
      default:
          return null;
      }}
}
