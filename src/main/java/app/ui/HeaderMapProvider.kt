/*
 * This returns the String map from CountryCheckValidator.getGfcOverrides as is, adding no entries
 * of its own.
 */
package app.ui

class HeaderMapProvider {
    fun getHeaders(): Map<String, String> {
        return CountryCheckValidator.getGfcOverrides()
    }
}
