/*
 * Passes a key size in bits to setKeySize on the given builder and returns that builder for
 * chaining.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSetKeySize {

    /**
     * Invokes setKeySize method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, int keySize) {
        return builder.setKeySize(keySize);
    }
}
