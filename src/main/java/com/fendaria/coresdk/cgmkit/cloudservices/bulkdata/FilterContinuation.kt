package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FilterContinuation(
    @JvmField val owner: InlinedFilterCollector, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var savedReceiver: Any? = null
    @JvmField
    var coroutineLabel: Int = 0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this continuation as resumed so emit picks up its saved state
        this.coroutineLabel = this.coroutineLabel.or(Int.MIN_VALUE)
        return owner.emit(null, this)
    }
}
