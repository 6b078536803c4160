/*
 * Sealed exception family for export failures, so `when` checks are exhaustive.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

sealed class ExportError(message: String) : Exception(message) {
    /**
     * Its message is both a data property and the Exception message.
     */
    data class FailedToExport(override val message: String) : ExportError(message)
}
