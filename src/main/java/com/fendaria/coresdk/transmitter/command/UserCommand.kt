package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.util.Crc16
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A command the user asked for (start or stop a session, calibrate), queued until the transmitter
 * is connected. Its time is sent in transmitter seconds, so the queue sets the transmitter's time
 * offset with [setTimeOffsetSeconds] before the command is written.
 */
sealed class UserCommand(val timestampMillis: Long) {

    enum class CommandType

    abstract val opcode: TxOpcode

    private var timeOffsetSeconds: Long = 0L

    fun setTimeOffsetSeconds(offsetSeconds: Long) {
        timeOffsetSeconds = offsetSeconds
    }

    /** The command's time in transmitter seconds. */
    protected val txTimeSeconds: Int
        get() = (timestampMillis / 1000L - timeOffsetSeconds).toInt()

    abstract val data: ByteArray

    internal suspend fun execute(bleCommunication: IBleCommunication, controlPoint: Endpoint): Query {
        return bleCommunication.write(controlPoint, Crc16.wrap(data), controlPoint, controlPoint.timeoutMillis).let {
            Query(opcode.value, it?.value)
        }
    }

    class StartSensor(
        timestampMillis: Long,
        val commandType: CommandType?,
        val sensorCode: SensorCode,
    ) : UserCommand(timestampMillis) {
        override val opcode: TxOpcode
            get() = TxOpcode.StartSession

        override val data: ByteArray
            get() {
                val code = sensorCode.code.toByteArray(Charsets.US_ASCII)
                return ByteBuffer.allocate(5 + code.size).order(ByteOrder.LITTLE_ENDIAN)
                    .put(opcode.value)
                    .putInt(txTimeSeconds)
                    .put(code)
                    .array()
            }
    }

    class StopSensor(timestampMillis: Long) : UserCommand(timestampMillis) {
        override val opcode: TxOpcode
            get() = TxOpcode.StopSession

        override val data: ByteArray
            get() = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
                .put(opcode.value)
                .putInt(txTimeSeconds)
                .array()
    }

    class CalibrateCommand(
        timestampMillis: Long,
        val meterValue: UInt,
        val commandType: CommandType? = null,
    ) : UserCommand(timestampMillis) {
        override val opcode: TxOpcode
            get() = TxOpcode.Calibration

        override val data: ByteArray
            get() = ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN)
                .put(opcode.value)
                .putShort(meterValue.toShort())
                .putInt(txTimeSeconds)
                .array()
    }
}
