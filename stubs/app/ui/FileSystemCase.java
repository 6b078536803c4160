// stand-in for the bundled file-utility library's case rule for comparing file names: sensitive or insensitive
package app.ui;

public enum FileSystemCase {
    SENSITIVE(true),
    INSENSITIVE(false);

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
}
