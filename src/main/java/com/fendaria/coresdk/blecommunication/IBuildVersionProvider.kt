package com.fendaria.coresdk.blecommunication

/**
 * Wrapper interface for Build.VERSION.SDK_INT comparison.
 */
internal interface IBuildVersionProvider {
    fun isTiramisuAndAbove() : Boolean
}
