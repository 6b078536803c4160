/*
 * Declares event subscription keyed by class within a CoroutineScope, with a suspending callback.
 */
package com.fendaria.coresdk.transmitterG7.pubsub

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

interface ITxSubscriber {
    suspend fun <T: Any> listenFor(eventClass: KClass<T>, scope: CoroutineScope, notify: suspend (T) -> Unit)
}

/**
 * The reified T supplies T::class, so callers name the event type as a type argument.
 */
suspend inline fun <reified T: Any> ITxSubscriber.listenFor(scope: CoroutineScope, noinline notify: suspend (T) -> Unit) = listenFor(T::class, scope, notify)
