/*
 * Builds the navigation intent for help links and answers the NavigationIntentFactory queries with
 * fixed resource ids and a label. createIntent uses the given URL as the scheme-specific part of a
 * Uri. Both the Uri's scheme and the intent action come from decoder calls, keyed by values read
 * from the key sources.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@IntentFactoryBinding
class HelpIntentProvider : NavigationIntentFactory {
    override fun createIntent(intentUrl: String): Intent {
        // The intent action and the URI scheme are stored encoded and decoded at runtime
        val intent = Intent(SingleKeyDecoder.decode("", (ActionKeySource.value() xor 0x5278).toShort()))
        val schemeKey = SchemeKeySource.value()
        // The third argument is null, so the Uri has no fragment part.
        intent.data = Uri.fromParts(
            DoubleKeyDecoder.decode(
                "",
                ((schemeKey or 0x7caf) and (schemeKey.inv() or 31919.inv())).toShort(),
                (SchemeKeySource.value() xor 0x7197).toShort()
            ),
            intentUrl,
            null
        )
        return intent
    }

    override fun stableFlagValue(): Int {
        return HelpResourceIds.stableFlagValueRes
    }

    override fun setFlagValue(provider: ResourceProvider): String {
        return provider.getString(HelpResourceIds.flagLabelRes)
    }

    /**
     * The argument is ignored, so every value maps to the same id. getStableFlag does the same.
     */
    override fun getDoseLogId(value: String): Int {
        return HelpResourceIds.doseLogIdRes
    }

    override fun getStableFlag(value: String): Int {
        return HelpResourceIds.stableFlagRes
    }

    override fun optionalFlagValue(): Int? {
        return null
    }
}
