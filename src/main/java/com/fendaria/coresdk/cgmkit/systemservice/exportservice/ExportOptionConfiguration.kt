package com.fendaria.coresdk.cgmkit.systemservice.exportservice

/**
 * Export configuration options which provide additional information about the export.
 */
sealed class ExportOptionConfiguration(
    open val maxTimeInHistoryInMillis: Long,
) {
    data class DeveloperLogsExportConfiguration(
        override val maxTimeInHistoryInMillis: Long,
    ) : ExportOptionConfiguration(maxTimeInHistoryInMillis)

    data class EventLogsExportConfiguration(
        override val maxTimeInHistoryInMillis: Long,
    ) : ExportOptionConfiguration(maxTimeInHistoryInMillis)

    data class TxDiagnosticExportConfiguration(
        override val maxTimeInHistoryInMillis: Long,
        val txId: String? = null,
    ) : ExportOptionConfiguration(maxTimeInHistoryInMillis) {
        init {
            // A given transmitter ID must match the expected format
            txId?.run {
                require(txId.matches(Regex(""))) {
                    ""
                }
            }
        }
    }
}
