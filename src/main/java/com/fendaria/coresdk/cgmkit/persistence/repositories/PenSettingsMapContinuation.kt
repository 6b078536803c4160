@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PenSettingsMapContinuation(private val owner: PenSettingsMapCollector<*, *>, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
        var savedValue: Any? = null
        var result: Any? = null
        var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            // keep the raw result, failures included, for the resumed emit to check
            this.result = result.value
            // set the sign bit so emit resumes its state machine instead of starting over
            label = label or 0x80000000.toInt()
            return owner.emit(null, this)
        }
    }
