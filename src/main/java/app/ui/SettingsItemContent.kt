/*
 * Forwards every argument to SettingsItem unchanged, under that composable's own parameter names.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

@Composable
fun SettingsItemContent(
    syncState: SyncState,
    @StringRes labelRes: Int,
    itemName: String,
    currentSetting: String,
    currentSettingLabel: String,
    device: Float,
    appName: Boolean,
    pair: () -> Unit,
    callback: () -> Unit,
    menuId: () -> Unit,
    @DrawableRes callbackResId: Int,
    channelIds: Boolean,
    appPin: () -> Unit,
) {
    // Names change here: syncState becomes callbackName, currentSetting becomes channelIds,
    // callbackResId becomes channelId, and the Boolean channelIds becomes callbackId.
    SettingsItem(
        callbackName = syncState, labelRes = labelRes, itemName = itemName,
        channelIds = currentSetting, label = currentSettingLabel, device = device, appName = appName, pair = pair,
        callback = callback, menuId = menuId, channelId = callbackResId,
        callbackId = channelIds, pinId = appPin,
    )
}
