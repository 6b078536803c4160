/*
 * Passes the user-authentication flag to setUserAuthenticationRequired on the builder and returns
 * it, doing the same as KeyGenSetUserAuthenticationRequired.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSetUserAuthenticationRequiredAlt {

    /**
     * Invokes setUserAuthenticationRequired method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, boolean userAuthenticationRequired) {
        return builder.setUserAuthenticationRequired(userAuthenticationRequired);
    }
}
