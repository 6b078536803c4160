/*
 * Shared UI and app helpers, mostly independent of one another, live here as top-level functions.
 * The Compose functions build error and list content from theme tokens and shared widgets. The
 * View-based helpers style and position a Snackbar. Others rename and sync a pen, build a seeded
 * integer table, fetch a LocationManager through reflection, and cache one flag configuration per
 * boolean value. They share no state beyond the caches and holders they read.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.InvocationTargetException

/**
 * Writing the value notifies Compose, so composables that read this state recompose.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Finds the pen whose info id matches the session's id among the manager's user's pens, and
 * returns silently if none matches. It saves copied settings with the new name and the clock's
 * current time, then syncs that same pen object.
 */
suspend fun renamePen(manager: PenManager3, session: PenSession2, name: String) {
    val pen = manager.penRepository().pensFor(manager.userId())
        .firstOrNull { it.info().id == session.info().id } ?: return
    pen.update(
        pen.settings().copy(name = name, lastUpdated = manager.clock().currentTime)
    )
    manager.syncPen(pen)
}

// Some table indices are derived from runtime seeds.
fun buildLookupTable(): IntArray {
    // Each of the 20 slots decodes one entry of the byte table. Some read fixed positions, and
    // others use a seed value xor a constant. Any computed index outside the table throws
    // ArrayIndexOutOfBoundsException.
    val table = IntArray(20)
    val bytes = ByteTable.create()
    table[0] = ByteDecoder.decode(bytes[18])
    table[1] = ByteDecoder.decode(bytes[20])
    table[2] = ByteDecoder.decode(bytes[IndexSeed.value() xor 0x4e4f2fe5])
    table[3] = ByteDecoder.decode(bytes[24])
    table[4] = ByteDecoder.decode(bytes[26])
    table[5] = ByteDecoder.decode(bytes[28])
    table[6] = ByteDecoder.decode(bytes[30])
    table[7] = ByteDecoder.decode(bytes[IndexSeed.value() xor 0x4e4f2fd3])
    table[8] = ByteDecoder.decode(bytes[34])
    table[9] = ByteDecoder.decode(bytes[OffsetSeed.value() xor 0x387d1a1e])
    table[10] = ByteDecoder.decode(bytes[38])
    table[11] = ByteDecoder.decode(bytes[RangeSeed.value() xor 0xbe4e4c61.toInt()])
    table[12] = ByteDecoder.decode(bytes[42])
    table[13] = ByteDecoder.decode(bytes[44])
    table[14] = ByteDecoder.decode(bytes[ShiftSeed.value() xor 0x51850635])
    table[15] = ByteDecoder.decode(bytes[OffsetSeed.value() xor 0x387d1a0a])
    table[16] = ByteDecoder.decode(bytes[MaskSeed.value() xor 0xed5e8192.toInt()])
    table[17] = ByteDecoder.decode(bytes[52])
    table[18] = ByteDecoder.decode(bytes[IndexSeed.value() xor 0x4e4f2fc5])
    table[19] = ByteDecoder.decode(bytes[56])
    return table
}

/**
 * Each call returns whatever mapper the holder currently stores.
 */
fun getStateHolder(): ByteMapper = ByteMapperHolder.mapper

@Composable
fun PreviewTheme() {
    // The theme receives its content lambda from ThemePreviewLambdas rather than declaring one
    // here.
    DexPolarisUITheme(content = ThemePreviewLambdas.themeContent)
}

fun configureSnackbar(
    snackbar: Snackbar,
    message: String?,
    onAction: ((Snackbar) -> Unit)?,
    onDismiss: ((Snackbar) -> Unit)?,
    iconRes: Int?,
    alpha: Float?,
    gravity: Int,
    marginTop: Int,
    marginStart: Int,
    marginEnd: Int,
    marginBottom: Int,
    showClose: Boolean,
): Snackbar {
    // Styling runs before the early return, so a Snackbar with default placement is still styled.
    SnackbarStyler.applyStyle(snackbar, message, onAction, onDismiss, iconRes, alpha, showClose)
    // Default placement keeps the layout params untouched.
    if (gravity == Gravity.BOTTOM && marginTop == 0 && marginStart == 0 && marginEnd == 0 && marginBottom == 0) {
        return snackbar
    }
    // This cast assumes the Snackbar sits in a CoordinatorLayout; other parent layouts make it
    // throw ClassCastException. For example, TOP gravity with all margins zero still reaches this
    // line, because only BOTTOM skips it.
    val params = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
    params.gravity = gravity
    // setMargins takes left, top, right, bottom, so start and end fill the left and right slots.
    params.setMargins(marginStart, marginTop, marginEnd, marginBottom)
    return snackbar
}

// Obtains the manager through reflection with encoded names.
fun getLocationManager(context: Context): LocationManager? {
    // The key is the seed xor a constant, narrowed to a Short.
    val key = (CharSeed.value() xor 0x7bb9).toShort()
    // The code-point count never exceeds the string length, so this array always fits.
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.forChar(c)
        val code = codec.toCode(c)
        // Each code point is shifted down by three times the key plus its position. The first
        // subtracts 3 × key, and the second subtracts 3 × key + 1.
        chars[count] = codec.fromCode(code - (key + key + key + count))
        count++
    }
    val argument = String(chars, 0, count)
    // Class.forName throws ClassNotFoundException if the decoded name resolves to no class.
    val ownerType = Class.forName(
        ClassNameCipher.decode("", (KeySeed.value() xor 0x450e).toShort(), (KeySeed.value() xor 0x60af).toShort())
    )
    val parameterType = Class.forName(TypeNameCipher.decode("", (OffsetSeed.value() xor 0x61ad).toShort()))
    // getMethod matches only public methods, inherited ones included, that take exactly one
    // parameter of the resolved type.
    val method = ownerType.getMethod(
        MemberNameCipher.decode("", (MaskSeed.value() xor -19838).toShort()),
        parameterType,
    )
    val result = try {
        method.isAccessible = true
        method.invoke(context, argument)
    } catch (e: InvocationTargetException) {
        // Rethrowing the cause lets callers see the invoked method's own exception instead of the
        // reflection wrapper.
        throw e.cause!!
    }
    // A null result passes through as null, and a non-LocationManager result throws
    // ClassCastException.
    return result as LocationManager?
}

fun createModuleApi(dependencies: ModuleDependencies): ModuleApi = DefaultModuleApi(dependencies)

suspend fun resetHubToken(repository: UserKeyValueRepository, hub: CgmCoreLiveDataHub) {
    hub.resetToken()
}

@Composable
fun ErrorContent(state: ErrorScreenState, onContinue: () -> Unit, step: Int) {
    DexInfoBox(
        type = InfoBoxType.Error,
        title = stringResource(R.string.error_title),
        message = stringResource(R.string.error_message),
        isDismissible = true,
    )
    Spacer(Modifier.height(16.dp))
    ErrorStateDetails(state)
    DexText(
        text = stringResource(R.string.error_hint),
        style = DexPolarisUITheme.typography.body3.regular.textPrimary,
    )
    Spacer(Modifier.height(15.dp))
    StepCounter(step)
    Spacer(Modifier.size(16.dp))
    PrimaryActionButton(onContinue)
}

// Instances are built once per flag value and then reused.
fun flagConfig(enabled: Boolean): FlagConfig? {
    // Each branch builds its config only while its cache field is null. Later calls with the same
    // flag return the stored instance.
    if (enabled) {
        if (FlagConfigCache.enabledConfig == null) {
            FlagConfigCache.enabledConfig = FlagConfig().setFlag(true).build()
        }
        return FlagConfigCache.enabledConfig
    }
    if (FlagConfigCache.disabledConfig == null) {
        FlagConfigCache.disabledConfig = FlagConfig().setFlag(false).build()
    }
    return FlagConfigCache.disabledConfig
}

fun resetItems(holder: ItemListHolder) {
    // A fresh empty list is handed over, so any list the holder had before is not cleared here.
    holder.setItems(ArrayList())
}

@Composable
fun ListItemRow(item: ConnectionStrings, spike: SpikeEventState) {
    // The section title sits above a bordered card that shows the spike reason. The column spaces
    // the two by the theme's small spacing.
    val section = item.section()
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        DexText(
            text = section.title,
            modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = TextCipher.decode("", (OffsetSeed.value() xor 0x3f08).toShort()),
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
            ),
            border = BorderStroke(width = 1.dp, color = DexPolarisUITheme.colorScheme.borderPrimary),
        ) {
            DexText(text = spike.getSpikeReason())
        }
    }
}
