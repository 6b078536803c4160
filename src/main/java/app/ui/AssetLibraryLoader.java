package app.ui;

import android.util.Log;

/**
 * Loads the app's native libraries by name and writes loader messages to the log.
 */
public final class AssetLibraryLoader {

    private AssetLibraryLoader() {
    }

    public static void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    public static void load(String libName) {
        loadLibrary(libName);
    }

    public static void logLine(String line) {
        Log.i(AssetLibraryLoader.class.getSimpleName(), line);
    }
}
