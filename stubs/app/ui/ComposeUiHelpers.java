// stand-in for the bundled image-loading library's key check: gives back the key it is given, which must not be empty
package app.ui;

import android.text.TextUtils;

public final class ComposeUiHelpers {
    public static String validateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return key;
    }
}
