/*
 * Pen settings callback that also stores and exposes the current NovoPen, which may be null.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.NovoPen

interface NovoPenAware : PenSettingsCallback {
    fun setNovoPen(novoPen: NovoPen?)

    fun getNovoPen(): NovoPen?
}
