package app.ui

/** Bounds checks for reads and writes of a byte range within an array or buffer. */
object OffsetChecks {
    /** Throws when [offset] and [byteCount] do not name a range inside an array of [size] bytes. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException()
        }
    }
}
