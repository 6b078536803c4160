/*
 * Builds the byte arrays for transmitter commands and sends them over BLE. Each nested command
 * gives an opcode and a data array whose first byte is that opcode's value. execute appends a CRC
 * to the data, writes it to the control point and pairs the command's opcode with the returned
 * value in a Query. The data getters allocate a new array on every access, so no state is kept
 * between calls.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitter.util.Crc16

@ExperimentalUnsignedTypes
internal sealed class TxCommand {
    abstract val data: ByteArray

    abstract val opcode: TxOpcode

    /**
     * This is an instance property that every command has, but only StreamingRequest writes it, as
     * its third int field.
     */
    internal val DEFAULT_STREAMING_SIZE_SPEED_CONTROL: Int = 5000

    // Command data with its CRC appended.
    private val payload: ByteArray
        get() = Crc16.wrap(data)

    /**
     * controlPoint is passed both as the write target and as the third argument, and its own
     * timeout bounds the write. If the write returns null, the Query carries a null value.
     */
    internal suspend fun execute(bleCommunication: IBleCommunication, controlPoint: Endpoint): Query {
        return bleCommunication.write(controlPoint, Crc16.wrap(data), controlPoint, controlPoint.timeoutMillis).let {
            Query(opcode.value, it?.value)
        }
    }

    /**
     * Requests a stream of the given type and filter between startTime and endTime.
     */
    class StreamingRequest(
        val streamType: DataStreamType,
        val streamFilterType: DataStreamFilterType,
        val startTime: Int,
        val endTime: Int
    ) : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.DataStream

        override val data: ByteArray
            get() {
                // Layout is 1+1+1+1+4+4+4+2 = 18 bytes: opcode at 0, stream type at 1, filter at
                // 2, zero at 3, startTime at 4–7, endTime at 8–11, 5000 at 12–15 and two zero
                // bytes at 16–17.
                ByteBufferUtil.allocate(18).apply {
                    put(TxOpcode.DataStream.value)
                    put(streamType.byte)
                    put(streamFilterType.byte)
                    put((0).toByte())
                    putInt(startTime)
                    putInt(endTime)
                    putInt(DEFAULT_STREAMING_SIZE_SPEED_CONTROL)
                    put(ByteArray(2))
                }.let {
                    // The buffer is filled exactly to its capacity, so the backing array has no
                    // unused tail.
                    return it.array()
                }
            }
    }

    class ClientSessionEvent(val eventType: EventType) : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.SessionEvent

        override val data: ByteArray
            get() {
                // Two bytes: the opcode, then the event type's byte.
                ByteBufferUtil.allocate(2).apply {
                    put(opcode.value)
                    put(eventType.byte)
                }.let {
                    return it.array()
                }
            }
    }

    /**
     * Takes no arguments, so data is only the opcode byte.
     */
    class TransmitterTime : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.TransmitterTime

        override val data: ByteArray
            get() {
                val data = ByteArray(1)
                data[0] = opcode.value
                return data
            }
    }

    /**
     * Same one-byte form as TransmitterTime.
     */
    class BatteryStatus : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.BatteryStatus

        override val data: ByteArray
            get() {
                val data = ByteArray(1)
                data[0] = opcode.value
                return data
            }
    }

    @ExperimentalUnsignedTypes
    class TransmitterVersionExtended : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.TransmitterVersionExtended

        override val data: ByteArray
            get() {
                // Two bytes: the opcode, then a fixed argument value of 2.
                ByteBufferUtil.allocate(2).apply {
                    put(opcode.value)
                    put(2.toByte())
                }.let {
                    return it.array()
                }
            }
    }

    /**
     * Same one-byte form as TransmitterTime.
     */
    class TransmitterVersion : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.TransmitterVersion

        override val data: ByteArray
            get() {
                val data = ByteArray(1)
                data[0] = opcode.value
                return data
            }
    }

    /**
     * Same one-byte form as TransmitterTime.
     */
    class G6Bounds : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.G6Bounds

        override val data: ByteArray
            get() {
                val data = ByteArray(1)
                data[0] = opcode.value
                return data
            }
    }

    /**
     * Same one-byte form as TransmitterTime.
     */
    class Egv : TxCommand() {
        override val opcode: TxOpcode
            get() = TxOpcode.Egv

        override val data: ByteArray
            get() {
                val data = ByteArray(1)
                data[0] = opcode.value
                return data
            }
    }
}
