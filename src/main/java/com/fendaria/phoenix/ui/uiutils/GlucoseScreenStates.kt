/*
 * Lists the states a glucose screen can take, as singleton objects plus one case that carries a
 * pairing code, and turns them into JSON text and back. The nested strategy uses the generated
 * serializer of the sealed base.
 */
package com.fendaria.phoenix.ui.uiutils

import app.ui.Serializer2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class GlucoseScreenStates {

    @Serializable
    object None : GlucoseScreenStates()

    @Serializable
    object StartSensorWarmUp : GlucoseScreenStates()

    @Serializable
    object Warmup : GlucoseScreenStates()

    @Serializable
    object SignalLoss : GlucoseScreenStates()

    @Serializable
    object TimeLoss : GlucoseScreenStates()

    @Serializable
    object BluetoothPermissionsOff : GlucoseScreenStates()

    @Serializable
    object BriefSensorIssue : GlucoseScreenStates()

    @Serializable
    object BluetoothOff : GlucoseScreenStates()

    @Serializable
    object CoarseLocationOff : GlucoseScreenStates()

    @Serializable
    object NotInSession : GlucoseScreenStates()

    @Serializable
    object LocationDisabled : GlucoseScreenStates()

    @Serializable
    object PairingUnsuccessful : GlucoseScreenStates()

    /**
     * This is the only state that carries data, and equality compares pairingCode.
     */
    @Serializable
    data class TransmitterPairing(val pairingCode: String) : GlucoseScreenStates()

    // Converts states to and from their JSON form.
    class SerializationStrategy : Serializer2<GlucoseScreenStates> {
        /**
         * The type field in the JSON picks the subclass. Malformed text or an unknown type throws
         * a SerializationException.
         */
        override fun deserialize(value: String): GlucoseScreenStates =
            Json.decodeFromString(GlucoseScreenStates.serializer(), value)

        /**
         * Encoding through the base serializer writes a type field for every case, so an object
         * such as Warmup becomes a JSON object holding only that field.
         */
        override fun serialize(value: GlucoseScreenStates): String =
            Json.encodeToString(GlucoseScreenStates.serializer(), value)
    }
}
