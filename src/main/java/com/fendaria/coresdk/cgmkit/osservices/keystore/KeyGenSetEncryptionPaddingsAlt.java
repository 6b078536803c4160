/*
 * Passes an encryption-padding array to setEncryptionPaddings on the builder and returns it, as
 * KeyGenSetEncryptionPaddings does.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSetEncryptionPaddingsAlt {

    /**
     * Invokes setEncryptionPaddings method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, String[] encryptionPaddings) {
        return builder.setEncryptionPaddings(encryptionPaddings);
    }
}
