package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings

/**
 * A class used to define the data variables for an alert item
 *
 * @param name: name of the alert
 * @param description: description of the alert
 * @param priority: priority of the alert
 * @param category: category of the alert
 * @param quietModesSettings: quiet mode settings of the alert, if any
 * @param alertSetting: setting of the alert, if any
 *
 */

data class AlertItem(
    val name: String,
    val description: String,
    val priority: Int,
    val category: String = StringDecoder2.decode("",
        HashConstants.getHash().let { hash -> ((21196.inv() and hash) or (hash.inv() and 0x52cc)).toShort() }
    ),
    val quietModesSettings: QuietModesSettings?,
    val alertSetting: AlertSetting? = null
)
