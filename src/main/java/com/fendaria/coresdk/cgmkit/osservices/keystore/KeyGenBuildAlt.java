/*
 * Wraps one call to build on a KeyGenParameterSpec.Builder, the same single step as KeyGenBuild.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenBuildAlt {

    /**
     * Invokes build method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec apply(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }
}
