package com.fendaria.coresdk.cgmkit.systemservice.exportservice

/**
 * One table of a secure export, with the configuration that limits which of its records are read.
 */
sealed class ExportOption(
    open val tableName: String,
    open val config: ExportOptionConfiguration,
) {
    /** The developer log records. */
    data class DeveloperLogsExport(
        override val config: ExportOptionConfiguration.DeveloperLogsExportConfiguration,
    ) : ExportOption(DEVELOPER_LOGS_TABLE, config)

    /** The user-activity event log records. */
    data class EventLogsExport(
        override val config: ExportOptionConfiguration.EventLogsExportConfiguration,
    ) : ExportOption(EVENT_LOGS_TABLE, config)

    /** The transmitter service records, whose diagnostic readings are exported. */
    data class TxDiagnosticExport(
        override val config: ExportOptionConfiguration.TxDiagnosticExportConfiguration,
    ) : ExportOption(TX_DIAGNOSTIC_TABLE, config)

    companion object {
        // The tables of DeveloperLoggerRecordEntity, EventLoggerRecordEntity and TxServiceRecordEntity
        const val DEVELOPER_LOGS_TABLE = "developer_logger_record"
        const val EVENT_LOGS_TABLE = "event_logger_record"
        const val TX_DIAGNOSTIC_TABLE = "tx_service_record"
    }
}
