/*
 * Filters files by name suffix. Each constructor stores one or more patterns and a
 * case-sensitivity mode, passing SENSITIVE to FileSystemCase.value as the fallback. Every accept
 * overload reduces its input to a name string and tests it against each pattern through the mode's
 * checkEndsWith. The Path overload turns that boolean into a FileVisitResult through
 * toFileVisitResult.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public class FileNameMatcher extends FileFilterBase implements Serializable {
    public static final long SERIAL_VERSION_ID = -3389157631240246157L;
    public final FileSystemCase caseSensitivity;
    public final String[] patterns;

    public FileNameMatcher(String pattern) {
        this(pattern, FileSystemCase.SENSITIVE);
    }

    public FileNameMatcher(String pattern, FileSystemCase caseSensitivity) {
        // A null pattern throws NullPointerException here, before either field is assigned.
        Objects.requireNonNull(pattern, StringDecoder3.decode("", (short) (HashConstants.getHash() ^ 28405)));
        this.patterns = new String[]{pattern};
        this.caseSensitivity = FileSystemCase.value(caseSensitivity, FileSystemCase.SENSITIVE);
    }

    public FileNameMatcher(List<String> patterns) {
        this(patterns, FileSystemCase.SENSITIVE);
    }

    public FileNameMatcher(List<String> patterns, FileSystemCase caseSensitivity) {
        int hash = SeedProviderB.getSeed();
        short s1 = (short) (hash ^ 0x7c56);
        // Decode the null-check message
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            codes[index] = codec.encode(codec.codeOf(codePoint) - (index ^ s1));
            index++;
        }
        // A null list fails here, after the message has been built but before any field is set.
        Objects.requireNonNull(patterns, new String(codes, 0, index));
        // Copies the list into a new array, so later edits to the list do not change which names
        // match.
        this.patterns = patterns.toArray(EMPTY_ARRAY);
        this.caseSensitivity = FileSystemCase.value(caseSensitivity, FileSystemCase.SENSITIVE);
    }

    public FileNameMatcher(String... patterns) {
        this(patterns, FileSystemCase.SENSITIVE);
    }

    public FileNameMatcher(String[] patterns, FileSystemCase caseSensitivity) {
        short s1 = (short) (SeedProviderB.getSeed() ^ 2332);
        short s2 = (short) (SeedProviderB.getSeed() ^ 4888);
        Objects.requireNonNull(patterns, ActivityDetailHandler.decode("", s1, s2));
        // Clones the caller's array, so later writes to that array do not affect matching.
        this.patterns = (String[]) patterns.clone();
        this.caseSensitivity = FileSystemCase.value(caseSensitivity, FileSystemCase.SENSITIVE);
    }

    private boolean accept(final String name) {
        // With no patterns, anyMatch returns false and nothing is accepted. Patterns are tried in
        // order, and matching stops at the first that fits: with two patterns, the second is
        // checked only if the first fails.
        return Stream.of(this.patterns).anyMatch(pattern -> matches(name, pattern));
    }

    private boolean matches(String name, String pattern) {
        return this.caseSensitivity.checkEndsWith(name, pattern);
    }

    @Override
    public FileVisitResult accept(Path file, BasicFileAttributes attributes) {
        Path fileName = file.getFileName();
        // getFileName returns null for a path with no name elements, such as a root.
        // Objects.toString with a null default then passes that null on to the matcher rather than
        // the text "null".
        return toFileVisitResult(accept(Objects.toString(fileName, null)));
    }

    @Override
    public boolean accept(File file) {
        // Matches only the last name element of the file, never its parent directories.
        return accept(file.getName());
    }

    @Override
    public boolean accept(File file, String name) {
        // The directory argument is ignored, and only the given name is matched.
        return accept(name);
    }

    @Override
    public String toString() {
        // Assembles the base class text, then a built string, then the patterns written by
        // appendAll, then a second built string, in that order.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        short s1 = (short) (MersenneTwister.nextInt() ^ 0x1fb2);
        int[] iArr = new int["".length()];
        StringCursor s = new StringCursor("");
        int i = 0;
        while (s.hasNext()) {
            int codePoint = s.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            iArr[i] = codec.encode(codec.codeOf(codePoint) + s1 + s1 + i);
            i++;
        }
        builder.append(new String(iArr, 0, i));
        appendAll(this.patterns, builder);
        short s2 = (short) (SeedRandom.nextInt() ^ 0xffffc255);
        short s3 = (short) (SeedRandom.nextInt() ^ 0xffffbdcf);
        int[] iArr2 = new int["".length()];
        StringCursor s4 = new StringCursor("");
        int i3 = 0;
        while (s4.hasNext()) {
            int codePoint2 = s4.next();
            FieldCodec codec2 = FieldCodec.forCodePoint(codePoint2);
            iArr2[i3] = codec2.encode(codec2.codeOf(codePoint2) + s2 + i3 + s3);
            i3++;
        }
        return builder.append(new String(iArr2, 0, i3)).toString();
    }
}
