// Stand-in for the survey SDK's intercept manager (outside code): the intercept the SDK evaluates and its state.
package com.pririmex.digital

class InterceptManager {
    @JvmField
    var mEnabled: Boolean = false

    @JvmField
    var mIntercept: Intercept? = null

    @JvmField
    var mInterceptAssetVersions: Map<String, Int> = emptyMap()

    @JvmField
    var mLastEvaluateVersion: Int = 0
}
