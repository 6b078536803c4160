/*
 * Converts G6 transmitter communication and authentication errors into session TxError values.
 * Both extension functions pass a fixed selector and the error to convertError, which casts
 * args[0] to the type its branch expects. Most mapped cases yield null.
 */
package com.fendaria.coresdk.g6txkit.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.sdkutils.reflect.DispatchKey

internal fun G6CommunicationError.convertToTxError(): TxError? = convertError(
  396635,
  this
) as TxError?

internal fun G6AuthenticationError.convertToTxError(): TxError? = convertError(
  120927,
  this
) as TxError?

// Picks the conversion from the selector against a runtime key.
fun convertError(selector: Int, vararg args: Any?): Any? {
  // The branch is picked by selector modulo (DispatchKey.value() xor a constant). Any remainder
  // other than 1 or 2 reaches the final null, and a zero divisor throws ArithmeticException.
  when (selector % (DispatchKey.value() xor 0xdaf37513.toInt())) {
    1 -> {
      val error = args[0] as G6CommunicationError
      // The when has no else, so every G6CommunicationError case must be listed. Only
      // ConnectionLimitReached produces a TxError.
      return when (error) {
        G6CommunicationError.AlreadyStarted -> null
        G6CommunicationError.ConnectionLimitReached -> TxError.TooManyDevicesConnected
        G6CommunicationError.Configuration -> null
        is G6CommunicationError.Disconnected -> null
        G6CommunicationError.NotConnected -> null
        G6CommunicationError.NotSupported -> null
        G6CommunicationError.RegistrationFailed -> null
        G6CommunicationError.Streaming -> null
        G6CommunicationError.Timeout -> null
        G6CommunicationError.UnexpectedBleState -> null
        G6CommunicationError.Unknown -> null
      }
    }

    2 -> {
      val error = args[0] as G6AuthenticationError
      return when (error) {
        G6AuthenticationError.DisplayTypeRestricted -> TxError.DisplayTypeRestricted
        // Bond loss maps to TransmitterLostBond(null), and every other authentication error maps
        // to null.
        G6AuthenticationError.TransmitterLostBondKey -> TxError.TransmitterLostBond(null)
        else -> null
      }
    }
  }
  return null
}
