// Stand-in for the survey SDK's entry point (outside code that no registry serves): the SDK is not started here,
// so it holds no intercept manager and the app's feedback survey finds no intercept to evaluate.
package com.pririmex.digital

class Pririmex private constructor() {

    @JvmField
    var mInterceptManager: InterceptManager? = null

    companion object {
        private val instance = Pririmex()

        @JvmStatic
        fun instance(): Pririmex = instance
    }
}
