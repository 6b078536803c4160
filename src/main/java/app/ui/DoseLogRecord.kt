package app.ui

import com.pelbera.digitalhealth.novopen.sdk.DoseLog
import java.util.Date

class DoseLogRecord(
    // Doses in the log
    override val doses: List<DoseEntry2> = mutableListOf(ListItem()),
) : DoseLog {
    // List of doses synchronized during the latest synchronization
    override val lastSynchronizedDoses: List<DoseEntry2> = doses
    // Number of doses represented in the dose entry log
    override val size: Int = doses.size
    // Time of the latest synchronization, set on creation
    override val lastDoseLogSynchronization: Date = Date()
}
