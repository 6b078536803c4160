/*
 * Holds dialog text, option settings and action items so that a composable lambda can draw
 * DialogContent with them later. Each invoke passes the stored values through unchanged, so the
 * dialog's content is fixed when this object is built.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DialogContent
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogOptionsSetting

class DialogContentLambda6(
    private val titleText: String,
    private val subtitleText: String,
    private val options: DexDialogOptionsSetting,
    private val actions: List<DexActionItem>,
    private val footerText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DialogContent(
            titleText = titleText,
            subtitleText = subtitleText,
            options = options,
            actions = actions,
            footerText = footerText,
        )
    }
}
