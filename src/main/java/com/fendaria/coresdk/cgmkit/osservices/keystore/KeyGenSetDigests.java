/*
 * Passes a digest-name array to setDigests on the given builder and returns that builder for
 * chaining.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSetDigests {

    /**
     * Invokes setDigests method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, String[] digests) {
        return builder.setDigests(digests);
    }
}
