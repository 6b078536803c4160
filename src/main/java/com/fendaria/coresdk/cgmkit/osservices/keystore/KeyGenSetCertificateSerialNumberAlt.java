/*
 * Sets the certificate serial number on the given KeyGenParameterSpec.Builder and returns the
 * builder, doing the same as KeyGenSetCertificateSerialNumber.
 */
package com.fendaria.coresdk.cgmkit.osservices.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.math.BigInteger;

public final class KeyGenSetCertificateSerialNumberAlt {

    /**
     * Invokes setCertificateSerialNumber method on KeyGenParameterSpec.Builder.
     */
    public static KeyGenParameterSpec.Builder apply(KeyGenParameterSpec.Builder builder, BigInteger bigInteger) {
        return builder.setCertificateSerialNumber(bigInteger);
    }
}
