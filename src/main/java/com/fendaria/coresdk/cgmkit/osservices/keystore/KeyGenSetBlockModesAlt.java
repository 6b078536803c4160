/*
 * Passes a block-mode array to setBlockModes on the given builder and returns that builder, as
 * KeyGenSetBlockModes does.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSetBlockModesAlt {

    /**
     * Invokes setBlockModes method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, String[] blockModes) {
        return builder.setBlockModes(blockModes);
    }
}
