// Stand-in for the survey SDK's targeting callback (outside code).
package com.pririmex.digital

fun interface IPririmexCallback {
    fun run(result: TargetingResult)
}
