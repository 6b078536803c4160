package com.fendaria.sdkutils.reflect

/**
 * Stands in for the integrity runtime's report sender: the in-process queue of the reports that
 * SDKUtils.checkTransmitterState adds; ReportThread drains it.
 */
object ReportQueue {

    private const val MAX_PENDING = 64

    /** Reports waiting for a ReportThread; callers add and read them while synchronized on it. */
    @JvmField
    val pending: MutableList<ByteArray> = ArrayList()

    /** Makes room for the next report: drops the oldest reports beyond MAX_PENDING. */
    @JvmStatic
    fun prepare() {
        synchronized(pending) {
            while (pending.size >= MAX_PENDING) {
                pending.removeAt(0)
            }
        }
    }

    /** Returns the report as it is, in bytes (no encoding, like the tree's decoder helpers). */
    @JvmStatic
    fun encode(report: String): ByteArray = report.toByteArray(Charsets.UTF_8)

    /** Takes all pending reports off the queue. */
    @JvmStatic
    fun drain(): List<ByteArray> {
        synchronized(pending) {
            val reports = ArrayList(pending)
            pending.clear()
            return reports
        }
    }
}
