/*
 * Turns a command error number into a Result entry. The entry tells callers whether the command
 * was understood, whether it was executed, and whether a failure is transient.
 */
package com.fendaria.coresdk.transmitterG7.command.response

internal class CmdResponse {
    /**
     * executed is true only for Success. understood is false only for UnexpectedError.
     * isTransientFailure is false only for Success and NotImplemented. isTransient is true for
     * IoError, TryLater, OutOfMemory, NoAccess, SegFault, Busy and Timeout.
     */
    enum class Result(
        val bytes: Int,
        val understood: Boolean,
        val executed: Boolean,
        val isTransientFailure: Boolean,
        val isTransient: Boolean
    ) {
        Success(0x00, true, true, false, false),
        NotPermitted(0x01, true, false, true, false),
        NotFound(0x02, true, false, true, false),
        IoError(0x03, true, false, true, true),
        BadHandler(0x04, true, false, true, false),
        TryLater(0x05, true, false, true, true),
        OutOfMemory(0x06, true, false, true, true),
        NoAccess(0x07, true, false, true, true),
        SegFault(0x08, true, false, true, true),
        Busy(0x09, true, false, true, true),
        BadArgument(0x0A, true, false, true, false),
        NoSpace(0x0B, true, false, true, false),
        BadRange(0x0C, true, false, true, false),
        NotImplemented(0x0D, true, false, false, false),
        Timeout(0x0E, true, false, true, true),
        ProtocolError(0x0F, true, false, true, false),
        /**
         * Int.MAX_VALUE cannot match any four-bit code, so this entry never shares a value with a
         * real error.
         */
        UnexpectedError(Int.MAX_VALUE, false, false, true, false)
    }

    companion object {
        /**
         * Only the low four bits are kept, so every input lands on one of 0x00 to 0x0F and the
         * else branch is never reached. For example, 0x25 becomes 0x5, giving TryLater, and -1
         * becomes 0xF, giving ProtocolError.
         */
        fun fromErrno(errno: Int): Result = when(errno and 0xf) {
            0x00 -> Result.Success
            0x01 -> Result.NotPermitted
            0x02 -> Result.NotFound
            0x03 -> Result.IoError
            0x04 -> Result.BadHandler
            0x05 -> Result.TryLater
            0x06 -> Result.OutOfMemory
            0x07 -> Result.NoAccess
            0x08 -> Result.SegFault
            0x09 -> Result.Busy
            0x0A -> Result.BadArgument
            0x0B -> Result.NoSpace
            0x0C -> Result.BadRange
            0x0D -> Result.NotImplemented
            0x0E -> Result.Timeout
            0x0F -> Result.ProtocolError
            else -> Result.UnexpectedError
        }
    }
}
