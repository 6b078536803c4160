/*
 * Answers the API 33 version check with a constant true, whatever the running device.
 */
package com.fendaria.coresdk.blecommunication

import androidx.annotation.ChecksSdkIntAtLeast

class BuildVersionProvider : IBuildVersionProvider {
    @ChecksSdkIntAtLeast(api = 33)
    override fun isTiramisuAndAbove(): Boolean = true
}
