/*
 * Accepts files whose names fully match a regular expression, both as a path visitor and as a File
 * filter. Every constructor funnels into the one that takes a Pattern and a name extractor. String
 * patterns are compiled first, with flags given directly or derived from a FileSystemCase. The
 * path overload applies the name extractor before matching. The File overload matches the bare
 * name.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Pattern;

public class PatternFileFilter extends FileFilterBase implements Serializable {

    
    public static final long SERIAL_VERSION = 4269646126155225062L;

    
    public final Pattern pattern;
    /**
     * Used only by the Path overload of accept, to turn a path into the text that is matched.
     */
    public final Function<Path, String> nameExtractor;

    
    public PatternFileFilter(final String pattern) {
        this(pattern, 0);
    }

    
    public PatternFileFilter(final String pattern, final int flags) {
        this(compilePattern(pattern, flags));
    }

    
    public PatternFileFilter(final String pattern, final FileSystemCase fileSystemCase) {
        this(compilePattern(pattern, caseFlags(fileSystemCase)));
    }

    
    public PatternFileFilter(final Pattern pattern) {
        // The intersection cast makes the default lambda Serializable, so the field can be
        // serialized with the filter. Path.getFileName returns null for a path with no elements,
        // such as a root, and toString then throws NullPointerException.
        this(pattern, (Function<Path, String> & Serializable) p -> p.getFileName().toString());
    }

    
    public PatternFileFilter(final Pattern pattern, final Function<Path, String> nameExtractor) {
        // The loop builds the message that requireNonNull uses, shifting each code point by shift
        // plus its position.
        short shift = (short) (ShiftSource.value() ^ 0xfffff9cf);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count));
            count++;
        }
        // A null pattern throws NullPointerException with the message built above. nameExtractor
        // is stored without a check.
        this.pattern = Objects.requireNonNull(pattern, new String(chars, 0, count));
        this.nameExtractor = nameExtractor;
    }

    
    public static int caseFlags(final FileSystemCase fileSystemCase) {
        // A case-sensitive file system gets no flags, and any other value gets CASE_INSENSITIVE,
        // so "A.TXT" then matches "a\.txt".
        return FileSystemCase.isCaseSensitive(fileSystemCase) ? 0 : Pattern.CASE_INSENSITIVE;
    }

    
    public static Pattern compilePattern(final String pattern, final int flags) {
        int seed = SeedSource.value();
        // The null check runs before Pattern.compile, so a null pattern fails here with
        // NullPointerException. A malformed expression fails in compile with
        // PatternSyntaxException.
        Objects.requireNonNull(pattern,
                StringDecoder.decode("", (short) (seed ^ 0x64a4), (short) (SeedSource.value() ^ 0x223b)));
        return Pattern.compile(pattern, flags);
    }

    
    @Override
    public FileVisitResult accept(final Path path, final BasicFileAttributes attributes) {
        // matches requires the whole name to match. For example, ".*\.txt" accepts "a.txt" but
        // rejects "a.txt.bak".
        return toFileVisitResult(pattern.matcher(nameExtractor.apply(path)).matches());
    }

    
    @Override
    public boolean accept(final File dir, final String name) {
        // Ignores dir and the name extractor, and tests the given name directly.
        return pattern.matcher(name).matches();
    }

    @Override
    public String toString() {
        int mask = MaskSource.value();
        int mask2 = MaskSource.value();
        // The pattern text is placed between a decoded prefix and a decoded suffix.
        String prefix = TextDecoder.decode("", (short) (mask ^ 0x4348), (short) (mask2 ^ 0x1a48));
        String patternText = String.valueOf(pattern);
        int salt = SaltSource.value();
        int salt2 = SaltSource.value();
        return prefix + patternText
                + LabelDecoder.decode("", (short) (salt ^ 0x2798), (short) (salt2 ^ 0x50d5));
    }
}
