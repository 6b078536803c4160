@file:JvmName("UserCommandResultKt")

package com.fendaria.cgmfoundation.systemstate.txsessionstate

val List<UserCommandResult>.startResult: UserCommandResult?
    get() = this.latestOfType( UserCommandType.Start)

val List<UserCommandResult>.stopResult: UserCommandResult?
    get() = this.latestOfType( UserCommandType.Stop)

val List<UserCommandResult>.calibrateResult: UserCommandResult?
    get() = this.latestOfType( UserCommandType.Calibrate)

// Most recently processed result of the given command type, or null if there is none.
fun List<UserCommandResult>.latestOfType(type: UserCommandType) =
    this
        .filter { it.type == type }.maxByOrNull {
            it.processTime.epochTime
        }
