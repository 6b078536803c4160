/*
 * Sets the X.500 certificate subject on the given KeyGenParameterSpec.Builder and returns the
 * builder, doing the same as KeyGenSetCertificateSubject.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

import javax.security.auth.x500.X500Principal;

public final class KeyGenSetCertificateSubjectAlt {

    /**
     * Invokes setCertificateSubject method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, X500Principal x500Principal) {
        return builder.setCertificateSubject(x500Principal);
    }
}
