package app;

import android.content.Context;

/**
 * Names of the app as the user sees them.
 */
public final class AppNames {
    private AppNames() {
    }

    /** The app's label, as the launcher shows it. */
    public static String displayName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
