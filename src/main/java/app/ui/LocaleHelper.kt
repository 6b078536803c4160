package app.ui

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.fendaria.common.locale.ILocaleHelper
import java.util.Locale

/**
 * Applies the app's language to the contexts it creates.
 */
class LocaleHelper : ILocaleHelper {

    /**
     * The first language of the device's language list.
     */
    override fun getFirstSupportedLanguage(): Locale = LocaleList.getDefault()[0] ?: Locale.getDefault()

    /**
     * A context whose configuration uses [language]; the given context when no language is given.
     */
    override fun setLocale(context: Context, language: Locale?): Context? {
        if (language == null) {
            return context
        }
        Locale.setDefault(language)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(language)
        return context.createConfigurationContext(configuration)
    }

    override fun onAttach(context: Context): Context? = setLocale(context, getFirstSupportedLanguage())
}
