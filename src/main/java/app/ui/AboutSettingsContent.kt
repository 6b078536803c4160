/*
 * Supplies the about-settings screen as a composable lambda: each call reads the software number,
 * app version and GTIN from the view model's environment config, looks up three identifier strings
 * in the map held by ref, and passes them with the loading flag and the three callbacks to
 * AboutSettingsScreens.AboutSettingsContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel

import kotlin.jvm.internal.Ref

class AboutSettingsContent (
  private val model: AboutSettingsViewModel,
  private val ref: Ref.ObjectRef<Map<String, String>>,
  private val onRefresh: () -> Unit,
  private val onBack: () -> Unit,
  private val onRetry: () -> Unit,
  private val state: MutableState<Boolean>
) : @Composable () -> Unit {
  override fun invoke() {
    val softwareNumber = model.appEnvironmentConfig.softwareNumber
    val appVersion = model.appEnvironmentConfig.appVersion
    val dom = model.dom
    val gtin = model.appEnvironmentConfig.gtin
    // Each map key comes from a decoder call whose short arguments are seed values XORed with
    // constants; a missing key yields the text null, because toString is called on the nullable
    // lookup result.
    val AboutSettingsViewModel_decodeString = ref.element[StringDecoder.decode("",
      (CipherSeed.value() xor 0x3c59).toShort(), (CipherSeed.value() xor 0x5caa).toShort())].toString()
    val toShort = (MaskSeed.value() xor 0xa9a).toShort()
    val maskSeed = MaskSeed.value()
    val AboutSettingsViewModel_decodeString2 = ref.element[KeyDecoder.decode("", toShort,
      (maskSeed xor 0x6989).toShort())].toString()
    val shiftSeed = ShiftSeed.value()
    AboutSettingsScreens.AboutSettingsContent(
      softwareNumber = softwareNumber,
      appVersion = appVersion,
      dom = dom,
      appGtin = gtin,
      formattedDeviceUid = AboutSettingsViewModel_decodeString,
      esn = AboutSettingsViewModel_decodeString2,
      udi = ref.element[TextDecoder.decode("", (shiftSeed xor 0x353a).toShort())].toString(),
      loading = state.value,
      watchSerialNumber = model.watchGtin,
      onRefresh = onRefresh,
      onBackClick = onBack,
      onRetryClick = onRetry
    )
  }
}
