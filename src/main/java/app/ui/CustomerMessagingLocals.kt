package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val TAG: String = StringCipher.decode("", (RuntimeKey.value() xor 0x44b4).toShort())

// Has no usable default; a ServiceController must be provided by the caller.
val localCustomerMessages: ProvidableCompositionLocal<ServiceController> =
    staticCompositionLocalOf<ServiceController> { throw IllegalStateException() }
