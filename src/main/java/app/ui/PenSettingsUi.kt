/*
 * Gathers small, unrelated helpers: Compose UI pieces (a full-width button, a version text block
 * and two previews), a suspend routine that fetches pen settings and writes them to an NFC tag, a
 * lock wrapper, a basis rotation, a concat function and a ZIP end-of-central-directory search.
 * None of these functions share state, and none needs to be called before another.
 */
package app.ui

import android.nfc.Tag
import android.util.Pair
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import app.ui._u1ac5u1ad8u861
import app.ui._u1acfu1ad5u861
import app.ui._u1ad3u1ad4u1ad1
import app.ui._u1ad5_u861_4
import app.ui._u1ad5u1ad6u1ac6
import app.ui._u1ad8u1addu1ad1
import app.ui.u872u1addu1ad1
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock

/** Full-width large secondary button. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    textId: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The visible label comes from textId, while the text parameter only sets the test tag, so
    // tests can find the button without relying on localized strings.
    DexButton(
        stringResource(textId),
        modifier.fillMaxWidth(),
        type = DexButtonType.Secondary,
        size = DexButtonSize.Large,
        testTag = text,
        onClick = onClick,
    )
}

/**
 * The result is whatever syncPensToTag returns, so the return type follows that call.
 */
suspend fun fetchAndSubmitPenSettings(
    reader: NfcPenReader,
    tag: Tag,
    isLocked: Boolean,
) = run {
    // Settings are requested for the NOVO manufacturer only, and each fetched entry is converted
    // with toPenSettings before the whole list is synced in one call.
    val fetchedSettings = reader.penDataService().fetchPenSettings(PenManufacturer.NOVO)
    val penSettingsList = fetchedSettings.map { PenSettingsUi.toPenSettings(it) }
    PenSyncHelper.syncPensToTag(reader, tag, penSettingsList)
}

/** Combines each axis of the basis with the other two, scaled by the rotation's components. */
fun <T : Vector<T>> rotateBasis(rotation: Rotation, basis: Basis<T>): Basis<T> =
    Basis(
        basis.x.addScaled(rotation.y, basis.z, -rotation.z, basis.y),
        basis.y.addScaled(rotation.z, basis.x, -rotation.x, basis.z),
        basis.z.addScaled(rotation.x, basis.y, -rotation.y, basis.x),
    )

/**
 * The lock is taken before the try, so the finally block runs only after the lock is held. The
 * finally releases it whether action returns or throws, and action's value is passed back
 * unchanged.
 */
inline fun <T> withLockHeld(lock: ReentrantLock, action: () -> T): T {
    lock.lock()
    try {
        return action()
    } finally {
        lock.unlock()
    }
}

/**
 * Renders the button with a sample string resource and an empty test tag.
 */
@Preview(showBackground = true)
@Composable
fun PenSettingsUiPreview() {
    PreviewSurface {
        SecondaryButton(
            textId = R.string.advanced_accessibility_setting_subtitle,
            text = "",
            onClick = {},
        )
    }
}

/**
 * Shows the screen with a default state and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PenSettingsPreview() {
    DexPolarisUITheme {
        PenSettingsScreen(
            state = PenSettingsScreenState(),
            onBackPress = {},
            onAddState = {},
        )
    }
}

fun concat(sources: u872u1addu1ad1<*>): _u1ad8u1addu1ad1<*> {
    _u1ad3u1ad4u1ad1.ࡡ(sources, "")
    return _u1ad5u1ad6u1ac6.`_᫙`(_u1ad5_u861_4(sources, _u1ac5u1ad8u861.INSTANCE, 2, _u1acfu1ad5u861.IMMEDIATE))
}

/**
 * Looks for the ZIP end of central directory record, first assuming an empty archive comment
 * and then allowing a comment of up to the maximum length.
 */
@Throws(IOException::class)
fun findEndOfCentralDirectory(file: RandomAccessFile): Pair<*, *>? {
    // Smaller than the minimum size of an end of central directory record.
    if (file.length() < 22) {
        // A null result means no record was found.
        return null
    }
    // Trying a zero-length comment first covers the common case. For example, an archive with a
    // 100-byte comment fails here and is found by the second search, which allows up to 65535
    // bytes.
    val pair = ZipEocdLocator.find(file, 0)
    if (pair != null) {
        return pair
    }
    // 65535 is the longest comment a ZIP archive can carry.
    return ZipEocdLocator.find(file, 65535)
}

@Composable
fun BtoEventsText(state: BtoEventsTextState, isNoKeyboard: Boolean = false, hideTitle: Boolean = false) {
    // When hideTitle is true, both the title and its 4dp spacer are skipped.
    if (!hideTitle) {
        // The title text depends on isNoKeyboard.
        val title = if (isNoKeyboard) {
            stringResource(R.string.no_keyboard_setting_subtitle)
        } else {
            stringResource(R.string.advanced_accessibility_setting_subtitle)
        }
        val titleStyle = DexPolarisUITheme.typography.title3.medium.textPrimary
        DexText(
            text = title,
            style = titleStyle,
            testTag = "",
        )
        Spacer(modifier = Modifier.size(4.dp))
    }
    val valueStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
    // The version line combines four state fields, with versionCode uppercased.
    DexText(
        text = stringResource(
            R.string.app_version_format,
            state.versionName,
            state.buildNumber,
            state.buildType,
            state.versionCode.uppercase(),
        ),
        style = valueStyle
    )
    // This bottom spacer is added even when the title is hidden.
    Spacer(modifier = Modifier.size(16.dp))
}
