package app.ui;

/**
 * Wildcard matching of file names for the bundled file-utility copy: '?' stands for one
 * character, '*' for any run of characters; the match is case-sensitive.
 */
public final class PatternMatcher {
    private PatternMatcher() {
    }

    public static boolean matches(String name, String wildcard) {
        if (name == null || wildcard == null) {
            return name == null && wildcard == null;
        }
        int n = 0;
        int w = 0;
        int starW = -1;
        int starN = 0;
        while (n < name.length()) {
            if (w < wildcard.length() && (wildcard.charAt(w) == '?' || wildcard.charAt(w) == name.charAt(n))) {
                n++;
                w++;
            } else if (w < wildcard.length() && wildcard.charAt(w) == '*') {
                starW = w++;
                starN = n;
            } else if (starW >= 0) {
                w = starW + 1;
                n = ++starN;
            } else {
                return false;
            }
        }
        while (w < wildcard.length() && wildcard.charAt(w) == '*') {
            w++;
        }
        return w == wildcard.length();
    }
}
