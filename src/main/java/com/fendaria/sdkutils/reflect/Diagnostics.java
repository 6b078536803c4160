/*
 * Passes each message to AssetLibraryLoader.logLine; the Runtime fetched first is discarded.
 */
package com.fendaria.sdkutils.reflect;

import app.ui.AssetLibraryLoader;

/**
 * Forwards messages to AssetLibraryLoader.
 */
public final class Diagnostics {

    public static void emit(String value) {
        Runtime.getRuntime();
        AssetLibraryLoader.logLine(value);
    }
}
