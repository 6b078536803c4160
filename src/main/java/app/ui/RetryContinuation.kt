/*
 * Asks the settings state machine to pair a transmitter with a null sensor code.
 */
package app.ui

private suspend fun RetryContinuation(stateMachine: SettingsStateMachine) {
    stateMachine.pairTransmitter(
        sensorCode = null,
    )
}
