package app.ui

import bulkdata.DeviceStatusProvider

class OsVersionContinuation(val provider: DeviceStatusProvider) {
    var label = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return provider.osVersion()
    }
}
