/*
 * A view model for an about-settings screen that exposes a watch identifier string and a long-form
 * build date, and turns privacy-policy and terms-of-use clicks into navigation. Each click handler
 * logs the clicked view, builds a key string, asks resourceProvider for that key's webview title,
 * wraps key, title and a default value in a directions object, and passes it to navigateTo. The
 * watch-app check is delegated straight to watchCommunication.
 */
package com.fendaria.phoenix.ui.screens.settings.about

import android.content.Context
import android.view.View
import app.ui.ComposeHelpers
import app.ui.EncodedStrings
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PrimaryKeySource
import app.ui.PrivacyPolicyDirections
import app.ui.SecondaryKeySource
import app.ui.StringCursor
import app.ui.TermsOfUseDirections
import app.ui.TertiaryKeySource
import app.ui.DefaultValues
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import java.text.DateFormat
import java.util.Date

@MarkerAnnotation
class AboutSettingsViewModel(

    val appEnvironmentConfig: IAppEnvironmentConfig,
    val watchCommunication: IWatchCommunication,
    val resourceProvider: ResourceProvider,
    val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    val watchGtin: String = EncodedStrings.decode("", (PrimaryKeySource.seed() xor 0x2ca5).toShort())
    /**
     * Formatted once at construction in the default locale's long date style, so a later locale
     * change is not reflected.
     */
    val dom: String = DateFormat.getDateInstance(DateFormat.LONG).format(Date(appEnvironmentConfig.buildTime))

    fun onClickPrivacyPolicy(view: View) {
        logNavId(view)
        val privacyPolicyKey = ComposeHelpers.decodeString("", (SecondaryKeySource.seed() xor 0x40cc).toShort())
        val privacyPolicyUrl = PrivacyPolicyDirections(privacyPolicyKey, resourceProvider.getWebviewUrlTitle(privacyPolicyKey), DefaultValues.DEFAULT_VALUE)
        // The logNavId call runs before navigation, so the click is logged even if navigation does
        // not complete.
        navigateTo(ResourceProvider.actionFromAboutToPrivacyPolicy, privacyPolicyUrl)
    }

    fun onClickTermsOfUse(view: View) {
        logNavId(view)
        val termsKey = (TertiaryKeySource.seed() xor 0x63c0).toShort()
        val termsOffset = (TertiaryKeySource.seed() xor 0x5389).toShort()
        // Decodes the terms-of-use key one code point at a time.
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(codePoint)
            // The shift grows by one per position: at index 2 the subtracted amount is termsKey +
            // 2 + termsOffset.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (termsKey + index) - termsOffset)
            index++
        }
        // Only the first index entries are used, which is the number of code points actually
        // produced.
        val termsOfUseKey = String(codePoints, 0, index)
        val termsOfUseUrl = TermsOfUseDirections(termsOfUseKey, resourceProvider.getWebviewUrlTitle(termsOfUseKey), DefaultValues.DEFAULT_VALUE)
        navigateTo(ResourceProvider.actionFromAboutToTermsOfUse, termsOfUseUrl)
    }

    /**
     * A suspend call, so it must run inside a coroutine; a null gtin is passed through unchanged.
     */
    suspend fun isWatchAppInstalled(context: Context, gtin: String?): Boolean {
        return watchCommunication.isWatchAppInstalled(context, gtin)
    }
}
