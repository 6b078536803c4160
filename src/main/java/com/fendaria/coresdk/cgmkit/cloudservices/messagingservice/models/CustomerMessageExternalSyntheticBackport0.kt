/*
 * Maps true to 1231 and false to 1237, matching Java's Boolean.hashCode.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models

internal object CustomerMessageExternalSyntheticBackport0 {
    @JvmStatic
    fun booleanToInt(b: Boolean): Int {
        return if (b) 1231 else 1237
    }
}
