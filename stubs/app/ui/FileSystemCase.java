// stand-in for the bundled file-utility library's case rule for comparing file names: sensitive or insensitive
package app.ui;

public enum FileSystemCase {
    SENSITIVE(true),
    INSENSITIVE(false),
    /** The rule of this machine's file system: two names differing only in case name one file where it ignores case. */
    SYSTEM(!new java.io.File("a").equals(new java.io.File("A")));

    private final boolean sensitive;

    FileSystemCase(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public static FileSystemCase value(FileSystemCase value, FileSystemCase defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isCaseSensitive(FileSystemCase value) {
        return value != null && value.sensitive;
    }

    public boolean checkEndsWith(String str, String end) {
        if (str == null || end == null) {
            return false;
        }
        int endLength = end.length();
        return str.regionMatches(!sensitive, str.length() - endLength, end, 0, endLength);
    }

    public int checkCompareTo(String str1, String str2) {
        return sensitive ? str1.compareTo(str2) : str1.compareToIgnoreCase(str2);
    }
}
