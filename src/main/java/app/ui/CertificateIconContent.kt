package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable function to display the icon for a certificate. This icon will either be selected or unselected
 *
 * @param isSelected If the certificate is selected or not
 * @param onClick Running the function when the icon is clicked
 */
@Composable
fun CertificateIconContent(isSelected: Boolean, onClick: () -> Unit) {
    val resource = if (isSelected) R.drawable.ic_icon_selected else R.drawable.ic_icon_un_selected
    Icon(
        painter = painterResource(resource),
        contentDescription = stringResource(R.string.certificate_selected_icon_label),
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = onClick)
            .setTagAndId("")
    )
}
