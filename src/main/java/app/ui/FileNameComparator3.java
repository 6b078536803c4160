package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public class FileNameComparator3 extends FileSorter implements Serializable {

    public static final long SERIAL_VERSION = 1928235200184222815L;
    public static final Comparator<File> NATURAL = new FileNameComparator3();
    public static final Comparator<File> NATURAL_REVERSE = new ReverseFileComparator(NATURAL);
    public static final Comparator<File> INSENSITIVE = new FileNameComparator3(FileSystemCase.INSENSITIVE);
    public static final Comparator<File> INSENSITIVE_REVERSE = new ReverseFileComparator(INSENSITIVE);
    public static final Comparator<File> SYSTEM = new FileNameComparator3(FileSystemCase.SYSTEM);
    public static final Comparator<File> SYSTEM_REVERSE = new ReverseFileComparator(SYSTEM);

    public final FileSystemCase sensitivity;

    public FileNameComparator3() {
        this.sensitivity = FileSystemCase.SENSITIVE;
    }

    public FileNameComparator3(final FileSystemCase sensitivity) {
        this.sensitivity = FileSystemCase.value(sensitivity, FileSystemCase.SENSITIVE);
    }

    private Object hosted_handler(int typeArgId, Object... args) {
        int key = typeArgId % (0xbe4e639f ^ SwitchKey.value());
        switch (key) {
            case 1174: {
                File first = (File)args[0];
                File second = (File)args[1];

                String firstName = PatternMatcher.normalize(first.getName());
                String secondName = PatternMatcher.normalize(second.getName());
                return this.sensitivity.checkCompareTo(firstName, secondName);
            }
            case 2:
                return super.sort((File[])args[0]);
            case 9584: {
                String base = super.toString();
                // Decodes the label placed before the sensitivity.
                short shift = (short) (SeedHolder.seedKey() ^ 0x7326);
                short offset = (short) (SeedHolder.seedKey() ^ 0x2338);
                String label = " -2\u0005\"3$z";
                int[] labelChars = new int[label.length()];
                CodePointReader labelReader = new CodePointReader(label);
                int labelCount = 0;
                while (labelReader.hasNext()) {
                    int c = labelReader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    labelChars[labelCount] = codec.fromValue(shift + labelCount + codec.toValue(c) - offset);
                    labelCount++;
                }
                // Decodes the closing suffix.
                short suffixShift = (short) (SwitchKey.value() ^ 0x3de4);
                String suffix = "\u0002";
                int[] suffixChars = new int[suffix.length()];
                CodePointReader suffixReader = new CodePointReader(suffix);
                int suffixCount = 0;
                while (suffixReader.hasNext()) {
                    int c = suffixReader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    suffixChars[suffixCount] = codec.fromValue(codec.toValue(c) - (suffixShift + suffixShift + suffixCount));
                    suffixCount++;
                }
                return base + new String(labelChars, 0, labelCount) + this.sensitivity
                        + new String(suffixChars, 0, suffixCount);
            }

            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public int compare(final Object first, final Object second) {
        return (int)this.hosted_handler(1115560, first, second);
    }

    @Override
    public String toString() {
        return (String)this.hosted_handler(523916);
    }

    @Override
    public File[] sort(File[] files) {
        return (File[])this.hosted_handler(857222, new Object[]{files});
    }

    @Override
    public Object dispatch(int typeArgId, Object... args) {
        return hosted_handler(typeArgId, args);
    }

}
