/*
 * Resumes a suspended deleteMessage call on MessagingService by calling that method again with
 * this object as its continuation.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
* Auto-generated Continuation for MessagingService.deleteMessage()
*/
class DeleteMessageContinuation(
        private val service: MessagingService, continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stores the resumed value before re-entry, so it is set when deleteMessage runs again and
        // reads from this object.
        this.result = result
        return service.deleteMessage(null, this)
    }
}
