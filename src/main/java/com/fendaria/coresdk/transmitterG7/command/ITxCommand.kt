package com.fendaria.coresdk.transmitterG7.command

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication

/**
 * Interface for a command.
 */
public interface ITxCommand {

    /** Endpoint the command is sent on. */
    public val controlPoint: Endpoint

    /** Receiver to receive the response of the request. */
    public val receiver: IBleCommunication

    /** Executes the command. */
    public suspend fun execute()
}
