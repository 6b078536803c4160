// stand-in for the bundled image-loading library's key check under the name its Java caller uses (the project's own, ComposeUiHelpers.kt requireNotEmpty, stays out): gives back the key, which must not be empty; its message is hidden in the project, so none is given here
package app.ui;

import android.text.TextUtils;

public final class ComposeUiHelpers {
    public static String validateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }
        return key;
    }
}
