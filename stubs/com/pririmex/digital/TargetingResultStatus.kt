// Stand-in for the survey SDK's targeting outcome (outside code).
package com.pririmex.digital

enum class TargetingResultStatus {
    passed,
    error
}
