/*
 * Supplies a SecureRandom from the platform's strongest configured algorithm;
 * NoSuchAlgorithmException reaches the caller.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

internal object SecureRandomFactory {
    @Throws(NoSuchAlgorithmException::class)
    fun createStrongSecureRandom(): SecureRandom = SecureRandom.getInstanceStrong()
}
