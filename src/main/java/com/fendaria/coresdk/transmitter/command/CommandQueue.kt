/*
 * Keeps a list of user commands (start sensor, stop sensor, calibrate), lets callers query and add
 * to it, and later runs the commands over a BLE link. queueCommand drops an earlier queued command
 * of the same kind, reports it to the delegate as cancelled, and appends the new one. process
 * moves the whole list into a local copy and runs the commands in order. Each run sets the time
 * offset, validates and parses the response, maps its status code and reports the result to the
 * delegate. If an exception escapes, the commands not yet run go back into the shared list.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.G6CommandCancelledReason
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.command.UserCommand.CalibrateCommand
import com.fendaria.coresdk.transmitter.command.UserCommand.StartSensor
import com.fendaria.coresdk.transmitter.command.UserCommand.StopSensor
import com.fendaria.sdkutils.reflect.CharMapper
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TableDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import java.util.Collections
import kotlin.ExperimentalUnsignedTypes

// Responsible only for invoking the command APIs and updating the delegate.
@ExperimentalUnsignedTypes
internal class CommandQueue(val g6UserCommandDelegate: G6UserCommandDelegate, clientCommands: List<UserCommand>?) {
    /**
     * The list is a synchronized wrapper around a copy of the client's list, or an empty list when
     * none is given.
     */
    private var commands: MutableList<UserCommand> = Collections.synchronizedList(clientCommands?.toMutableList() ?: mutableListOf())
    private var active = false
    private var closed = false

    @Synchronized
    fun isStartPending() : Boolean {
        // This looks only at the shared list. While process runs, the commands it has taken out
        // are not counted here.
        return commands.any { it is StartSensor }
    }

    @Synchronized
    fun getPendingStartCommand(): UserCommand? {
        // Returns the earliest queued StartSensor, or null when there is none.
        return commands.filterIsInstance<StartSensor>().firstOrNull()
    }

    @Synchronized
    fun isStopPending() : Boolean {
        return commands.any { it is StopSensor }
    }

    @Synchronized
    fun queueCommand(command: UserCommand) {
        // Duplicated is the only reason this method ever reports.
        var cancelled = G6CommandCancelledReason.Duplicated
        var duplicate: UserCommand? = null
        // The loop keeps the last match. For example, with [Stop, Start] queued and a new Start
        // arriving, the Start at index 1 is chosen.
        for (c in commands) {
            if (c is StartSensor && command is StartSensor || c is StopSensor && command is StopSensor || c is CalibrateCommand && command is CalibrateCommand) {
                duplicate = c
            }
        }

        if (duplicate != null) {
            commands.remove(duplicate)
            // The delegate is told once per call, after the old command is removed.
            g6UserCommandDelegate.onCancelled(cancelled)
        }

        // The new command always goes at the end, so a replacement loses the old command's place
        // in line.
        commands.add(command)
    }

    /**
     * Returns the live list itself, and process clears and refills it through this getter.
     */
    internal val clientCommands: MutableList<UserCommand>
        get() {
            return commands
        }

    suspend fun process(communication: IBleCommunication, controlPoint: Endpoint, txTimeOffset: Long) {
        // Message text is stored encoded and decoded at runtime.
        val missingResponseMessage = StringDecoder.decode("", (MaskSource.value() xor 0x45da).toShort(), (MaskSource.value() xor 0x4066).toShort())
        // BLE commands are not re-entrant.
        // BLE commands are usually called while looking at TX status.
        // Pull the commands off the list then update, so we are never iterating &
        // updating the list at the same time.
        val tempList = mutableListOf<UserCommand>()
        tempList.addAll(clientCommands)
        // Commands queued after this point are not run by this call. They wait in the shared list.
        clientCommands.clear()
        try {
            while (tempList.isNotEmpty()) {
                // Commands run in the order they were queued.
                val command = tempList.removeAt(0)
                when (command) {
                    is StartSensor -> {
                        val startCommand = command as StartSensor
                        // The offset is set before execute so that the command sent carries it.
                        startCommand.setTimeOffsetSeconds(txTimeOffset)

                        val query = command.execute(communication, controlPoint)
                        // A failed validation yields null, which throws here. The current command
                        // has already been removed from tempList, so it is not put back.
                        val response: TxSensorSessionResponse = (if (query.validateResponse()) query.createRecord(TxSensorSessionResponse::class, query.response!!) else null) as TxSensorSessionResponse?
                            ?: throw IllegalStateException(missingResponseMessage)
                        val appStatus = response.appStatus.toInt()
                        // Status codes 1 to 6 map to start results. Any other code ends processing
                        // with an exception.
                        val status: G6StartSensorStatus = when (appStatus) {
                            1 -> G6StartSensorStatus.NewSessionStarted
                            2 -> G6StartSensorStatus.SessionAlreadyInProgress
                            3 -> G6StartSensorStatus.StaleStartCommand
                            4 -> G6StartSensorStatus.TransmitterEndOfLife
                            5 -> G6StartSensorStatus.AutoCalSensorStarted
                            6 -> G6StartSensorStatus.AutoCalSessionInProgress
                            else -> {
                                val offset = (SeedSource.value() xor 0x5f22).toShort()
                                val mask = (SeedSource.value() xor 0x3c52).inv().toShort()
                                // The message buffer holds up to 64 code points. Each one is
                                // shifted by offset plus its position minus mask through its
                                // CharMapper.
                                val codePoints = IntArray(64)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val c = reader.next()
                                    val mapper = CharMapper.forCodePoint(c)
                                    codePoints[length] = mapper.toCodePoint(mapper.toIndex(c) + offset + length - mask)
                                    length++
                                }
                                // The exception message is the decoded text followed by the
                                // unknown status number.
                                throw IllegalArgumentException("${String(codePoints, 0, length)}$appStatus")
                            }
                        }
                        // The delegate hears about a start only after its status has been mapped.
                        g6UserCommandDelegate.onStartExecuted(status)
                    }
                    is StopSensor -> {
                        val stopCommand = command as StopSensor
                        stopCommand.setTimeOffsetSeconds(txTimeOffset)

                        val query = command.execute(communication, controlPoint)
                        var response: TxSensorSessionResponse = (if (query.validateResponse()) query.createRecord(TxSensorSessionResponse::class, query.response!!) else null) as TxSensorSessionResponse?
                            ?: throw IllegalStateException(missingResponseMessage)
                        val appStatus = response.appStatus.toInt()
                        // Only codes 1 to 3 are known stop results.
                        var status: G6StopSensorStatus = when (appStatus) {
                            1 -> G6StopSensorStatus.StopSuccessful
                            2 -> G6StopSensorStatus.NoSessionInProgress
                            3 -> G6StopSensorStatus.StaleStopCommand
                            else -> {
                                val offset = (SeedSource.value() xor 0x6584).toShort()
                                val codePoints = IntArray(63)
                                val reader = CodePointReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val c = reader.next()
                                    val mapper = CharMapper.forCodePoint(c)
                                    // Each code point is shifted down by three times offset plus
                                    // its position.
                                    codePoints[length] = mapper.toCodePoint(mapper.toIndex(c) - (offset + offset + offset + length))
                                    length++
                                }
                                throw IllegalArgumentException("${String(codePoints, 0, length)}$appStatus")
                            }
                        }
                        // The delegate hears about a stop only after its status has been mapped.
                        g6UserCommandDelegate.onStopExecuted(status)
                    }
                    is CalibrateCommand -> {
                        val calibrateCmd = command as CalibrateCommand
                        calibrateCmd.setTimeOffsetSeconds(txTimeOffset)
                        val query = command.execute(communication, controlPoint)
                        val response: TxCalibrationResponse = (if (query.validateResponse()) query.createRecord(TxCalibrationResponse::class, query.response!!) else null) as TxCalibrationResponse?
                            ?: throw IllegalStateException(TableDecoder.decode("", (MaskSource.value() xor 0x3cf2).toShort()))
                        val appStatus = response.calibrationStatus
                        // A status missing from G6CalibrationStatus.map throws, with the decoded
                        // text followed by the raw status.
                        val calibrateStatus: G6CalibrationStatus =  G6CalibrationStatus.map[appStatus] ?: throw IllegalArgumentException(TextDecoder.decode("", (SaltSource.value() xor 0x6d4).toShort(), (SaltSource.value() xor 0x39be).toShort()) + appStatus)
                        g6UserCommandDelegate.onCalibrateExecuted(calibrateStatus)
                    }
                }
            }
          }
          finally {
            // Unrun commands are appended after any that were queued during processing. No
            // duplicate check is done here, so the list can end up holding two commands of the
            // same kind.
            commands.addAll(tempList)
        }
    }
}
