/*
 * Declares a suspending publish and a non-suspending tryPublish whose Boolean reports the outcome.
 */
package com.fendaria.coresdk.transmitterG7.pubsub

interface ITxPublisher {
    suspend fun publish(event: Any)

    fun tryPublish(event: Any): Boolean
}
