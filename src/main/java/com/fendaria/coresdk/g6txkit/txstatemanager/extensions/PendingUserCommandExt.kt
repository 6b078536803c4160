/*
 * Turns transmitter user commands into pending user commands for session state, with one output
 * for each recognized command kind. Start keeps its sensor code as an Int, Stop gets
 * ManualStopReason.None, and Calibrate wraps its meter value in Mgdl. Every output keeps its own
 * command's timestamp.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.PendingUserCommand
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.transmitter.command.UserCommand

/**
 * The certainty flag on each timestamp is read from the provider's current time once for each
 * command, not taken from the command itself. The takeIf tests the input list rather than the list
 * being built, so an empty input gives null and any other input gives a list.
 */
internal fun List<UserCommand>.convert(timeProvider: ITimeProvider): List<PendingUserCommand>? =
    mutableListOf<PendingUserCommand>().also { ret ->
        forEach { cmd ->
            when (cmd) {
                is UserCommand.StartSensor ->
                    ret.add(
                        PendingUserCommand(
                            UserCommandType.Start,
                            CalculatedTime(
                                cmd.timestampMillis,
                                timeProvider.currentTime.isCertain
                            ),
                            null,
                            null,
                            cmd.sensorCode.code.toInt()
                        )
                    )
                is UserCommand.StopSensor ->
                    ret.add(
                        PendingUserCommand(
                            UserCommandType.Stop,
                            CalculatedTime(
                                cmd.timestampMillis,
                                timeProvider.currentTime.isCertain
                            ),
                            null,
                            ManualStopReason.None,
                            null
                        )
                    )
                is UserCommand.CalibrateCommand ->
                    ret.add(
                        PendingUserCommand(
                            UserCommandType.Calibrate,
                            CalculatedTime(
                                cmd.timestampMillis,
                                timeProvider.currentTime.isCertain
                            ),
                            Mgdl(cmd.meterValue),
                            null,
                            null
                        )
                    )
            }
        }
    }.takeIf { list -> this.any() }
