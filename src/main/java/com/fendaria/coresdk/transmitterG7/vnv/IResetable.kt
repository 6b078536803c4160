package com.fendaria.coresdk.transmitterG7.vnv

/**
 * Interface to provide a contract for common methods required
 * to reset VnV instances.
 */
internal interface IResetable {
    fun reset()
}
