// Stand-in for the survey SDK's intercept definition (outside code): with no survey service to target against,
// each evaluation answers the callback with an error result.
package com.pririmex.digital

class InterceptDefinition {
    fun evaluateAndExecuteCallback(callback: IPririmexCallback, assetVersions: Map<String, Int>) {
        callback.run(TargetingResult(TargetingResultStatus.error, null, IllegalStateException()))
    }
}
