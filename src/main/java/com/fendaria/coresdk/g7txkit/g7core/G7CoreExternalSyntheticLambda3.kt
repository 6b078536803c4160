/*
 * Presents a G7Core as a one-argument function that forwards each input, cast to String, to
 * G7Core.onStringReceived.
 */
package com.fendaria.coresdk.g7txkit.g7core

class G7CoreExternalSyntheticLambda3(core: G7Core) : Function1<Any, Any> {
    val core : G7Core

    init {
        this.core = core
    }

    override fun invoke(p0: Any): Any {
        // A non-String argument throws ClassCastException here.
        return G7Core.onStringReceived(core, p0 as String)
    }
}
