/*
 * Packages a call to TopAppBarContent as a (Composer?, Int) -> Unit, so the same arguments can be
 * replayed later against whichever composer is supplied. The configuration, insets, callbacks and
 * both flag words are captured at construction, and the incoming Int is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import app.ui.TopAppBarContent

class TopAppBarContent48(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets?,
    private val onBackClick: (() -> Unit)?,
    private val onActionClick: (() -> Unit)?,
    private val onMoreClick: (() -> Unit)?,
    private val onTextChanged: ((String?) -> Unit)?,
    private val changed: Int,
    private val changed1: Int
) : (Composer?, Int) -> Unit {
  override fun invoke(p0: Composer?, p1: Int) {
    // Bit 0 of the first flag word is set before updateChangedFlags runs, while changed1 is
    // forwarded as captured.
    TopAppBarContent(
        config,
        insets,
        onBackClick,
        onActionClick,
        onMoreClick,
        onTextChanged,
        p0,
        updateChangedFlags(changed or 0b0001),
        changed1)
  }
}
