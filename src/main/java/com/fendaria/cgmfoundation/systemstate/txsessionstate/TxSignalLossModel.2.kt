package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * A convenience property to indicate whether new calibrations are permitted by the current system
 * state.
 */
val TxSignalLossModel.areCalibrationsPermitted: Boolean
    get() = false

/**
 * Compares two TxSignalLossModels.
 *
 * @receiver The first TxSignalLossModel to compare.
 * @param rhs The second TxSignalLossModel to compare.
 * @return True if the inputs are equivalent.
 */
infix fun TxSignalLossModel.isEqualTo(rhs: TxSignalLossModel): Boolean =
    transmitterInfo.isEqualTo(rhs.transmitterInfo) &&
            pendingUserCommands == rhs.pendingUserCommands &&
            commandResults == rhs.commandResults &&
            errors == rhs.errors &&
            sensorStartTime == rhs.sensorStartTime &&
            sensorReading.isEqualTo(rhs.sensorReading)
