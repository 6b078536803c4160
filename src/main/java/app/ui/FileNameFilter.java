package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Checks names of files against wildcards.
 * <p>
 * Directories are never accepted.
 * </p>
 *
 * @see PatternMatcher
 */
@Deprecated
public class FileNameFilter extends FileFilterBase implements Serializable {

    public static final long serialVersionUID = -5037645902506953517L;
    /**
     * The file name wildcards.
     */
    public final String[] patterns;

    /**
     * Constructs a new instance for a single wildcard.
     *
     * @param wildcardSuffix the pattern to accept
     * @throws NullPointerException if the wildcard string is null.
     */
    public FileNameFilter(final String wildcardSuffix) {
        patterns = new String[]{Objects.requireNonNull(wildcardSuffix, Voucher.decode("\u0007JH7!VbK", (short) (Vendors.hash() ^ 0x3b72), (short) (Vendors.hash() ^ 0x5aa8)))};
    }

    /**
     * Constructs a new instance for a list of wildcards.
     *
     * @param wildcardSuffixes the wildcard based file name patterns
     * @throws NullPointerException if the wildcard list is null.
     */
    public FileNameFilter(final List<String> wildcardSuffixes) {
        int seed = SeedRandom.nextInt();
        short shift = (short) ((seed | 0xfffffd7d) & (~seed | ~-643));
        String cipher = "PCG@@?QDT";
        int[] codes = new int[cipher.length()];
        StringCursor cursor = new StringCursor(cipher);
        int index = 0;
        // Decodes the null-check message one code point at a time.
        while (cursor.hasNext()) {
            int symbol = cursor.next();
            FieldCodec codec = FieldCodec.lookup(symbol);
            codes[index] = codec.toChar(codec.getIndex(symbol) - (shift + index));
            index++;
        }
        Objects.requireNonNull(wildcardSuffixes, new String(codes, 0, index));
        patterns = wildcardSuffixes.toArray(CombinableFilter.EMPTY_ARRAY);
    }

    /**
     * Constructs a new instance for an array of wildcards.
     *
     * @param wildcardSuffixes the wildcard based file name patterns
     * @throws NullPointerException if the wildcard array is null.
     */
    public FileNameFilter(final String... wildcardSuffixes) {
        int seed = SaltSource.value();
        short offset = (short) (~9042 & seed | ~seed & 0x2352);
        short step = (short) (SaltSource.value() ^ 0x28c3);
        String cipher = "8/\u0014]z|a<H";
        int[] codes = new int[cipher.length()];
        StringCursor cursor = new StringCursor(cipher);
        int index = 0;
        // Decodes the null-check message one code point at a time.
        while (cursor.hasNext()) {
            int symbol = cursor.next();
            FieldCodec codec = FieldCodec.lookup(symbol);
            int code = codec.getIndex(symbol);
            short mask = KeyTable.shifts[index % KeyTable.shifts.length];
            int key = index * step + offset;
            codes[index] = codec.toChar(code - (~key & mask | ~mask & key));
            index++;
        }
        Objects.requireNonNull(wildcardSuffixes, new String(codes, 0, index));
        patterns = wildcardSuffixes.clone();
    }

    @Override
    public FileVisitResult accept(final Path path, final BasicFileAttributes attributes) {
        if (Files.isDirectory(path)) {
            return FileVisitResult.TERMINATE;
        }
        return toDefaultFileVisitResult(Stream.of(patterns).anyMatch(
                wildcardSuffix -> PatternMatcher.matches(Objects.toString(path.getFileName(), null), wildcardSuffix)));
    }

    @Override
    public boolean accept(final File file) {
        if (file.isDirectory()) {
            return false;
        }
        return Stream.of(patterns).anyMatch(wildcardSuffix -> PatternMatcher.matches(file.getName(), wildcardSuffix));
    }

    @Override
    public boolean accept(final File dir, final String name) {
        if (dir != null && new File(dir, name).isDirectory()) {
            return false;
        }
        return Stream.of(patterns).anyMatch(wildcardSuffix -> PatternMatcher.matches(name, wildcardSuffix));
    }

}
