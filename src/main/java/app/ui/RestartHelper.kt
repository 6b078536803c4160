/*
 * Builds a tappable Compose row that offers a restart, and provides the routine that relaunches
 * the application and ends its process. The rest are small standalone helpers: a state reader,
 * null-checked entry points into combination builders, a bitmap setter on an untyped receiver, and
 * a list append. restartApp picks one of two relaunch paths, a broadcast alarm or a launch intent,
 * and in both cases terminates the process afterwards. The helpers share no state with each other
 * or with the row.
 */
package app.ui

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadata
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.g7txkit.g7core.EventReceiver
import com.fendaria.dexcomone.CgmApplicationBase
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

/**
 * The row holds no state of its own; the caller's onClick decides what a tap does, for example
 * calling restartApp.
 */
@Composable
fun RestartRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val theme = DexPolarisUITheme
    // Shadow and background use the same rounded shape so the shadow follows the corners;
    // clickable comes before padding, so taps on the padded area also count.
    Row(
        modifier = modifier
            .shadow(theme.elevations.elevation2, RoundedCornerShape(theme.shapes.radius40))
            .background(theme.colorScheme.surfacePrimary, RoundedCornerShape(theme.shapes.radius40))
            .clickable { onClick() }
            .padding(horizontal = theme.spacing.large, vertical = theme.spacing.medium)
            .fillMaxWidth()
            .setTagAndId(""),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.bolt),
            contentDescription = stringResource(R.string.restart_icon_description),
            modifier = Modifier
                .size(theme.spacing.huge)
                .setTagAndId("")
        )
        Spacer(Modifier.width(theme.spacing.large))
        Text(
            text = stringResource(R.string.restart_title),
            modifier = Modifier.setTagAndId(""),
            color = theme.colorScheme.textPrimary
        )
        // The weighted spacer takes all leftover width, which pushes the arrow icon to the far end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = stringResource(R.string.restart_arrow_description),
            modifier = Modifier
                .size(theme.spacing.xxLarge)
                .setTagAndId("")
        )
    }
}

/**
 * When called during composition, reading value registers the read, so the calling composable
 * recomposes when the state changes.
 */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/**
 * The combiner is checked before sources, and the new IterableCombination is passed through
 * CombinationHooks.wrap rather than returned directly.
 */
fun combineIterable(sources: Iterable<*>?, combiner: Combiner?): Combination {
    NullChecks.requireNonNull(combiner, "")
    NullChecks.requireNonNull(sources, "")
    return CombinationHooks.wrap(IterableCombination(sources, combiner))
}

fun combine(
    value1: Any?,
    value2: Any?,
    value3: Any?,
    value4: Any?,
    value5: Any?,
    value6: Any?,
    value7: Any?,
    value8: Any?,
    value9: Any?,
    value10: Any?,
): MultiCombination {
    // All ten values go through the check in argument order before any of them reaches
    // CombineSupport.combineAll.
    NullChecks.requireNonNull(value1, "")
    NullChecks.requireNonNull(value2, "")
    NullChecks.requireNonNull(value3, "")
    NullChecks.requireNonNull(value4, "")
    NullChecks.requireNonNull(value5, "")
    NullChecks.requireNonNull(value6, "")
    NullChecks.requireNonNull(value7, "")
    NullChecks.requireNonNull(value8, "")
    NullChecks.requireNonNull(value9, "")
    NullChecks.requireNonNull(value10, "")
    return CombineSupport.combineAll(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10)
}

/**
 * The receiver must be a MediaMetadata.Builder; any other object makes the cast throw
 * ClassCastException.
 */
fun Any.putBitmap(key: String, bitmap: Bitmap) {
    (this as MediaMetadata.Builder).putBitmap(key, bitmap)
}

fun List<ListEntry>.withEntry(entry: ListEntry): List<ListEntry> {
    // Returns a new list with entry at the end; the receiver is unchanged, and an entry already
    // present is appended again.
    return this + listOf(entry)
}

// Restarts the app either through a broadcast alarm or by launching its start intent, then ends the process.
fun restartApp(activity: Activity, withAlarm: Boolean) {
    // Each reflective step looks up a method by name, makes it accessible, invokes it, and
    // rethrows the cause of an InvocationTargetException so callers see the underlying exception.
    val contextGetter = Class.forName("").getMethod("")
    // The result must be a CgmApplicationBase; a null result or another Context type makes the
    // cast to appCo fail.
    val context = (try {
        contextGetter.isAccessible = true
        contextGetter.invoke(activity)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }) as Context?
    val appCo = context as CgmApplicationBase

    if (withAlarm) {
        // The alarm delivers its broadcast to EventReceiver.
        val pendingIntent = PendingIntent.getBroadcast(appCo, 121, Intent(appCo, EventReceiver::class.java), 201326592)
        val alarmManager = activity.getSystemService("") as AlarmManager

        // If exact alarms are not permitted, it falls back to set, whose delivery the system may
        // shift; both paths target one second ahead, i.e. currentTimeMillis plus 1000 ms.
        if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L), pendingIntent)
        } else {
            alarmManager.set(0, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L), pendingIntent)
        }
    } else {
        // Without an alarm, the package manager and package name are read reflectively from the
        // activity, then a one-argument method on the package manager is invoked with that name to
        // get the Intent to start.
        val packageManagerGetter = Class.forName("").getMethod("")
        val packageManager = (try {
            packageManagerGetter.isAccessible = true
            packageManagerGetter.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as PackageManager?
        val packageNameGetter = Class.forName("").getMethod("")
        val packageName = (try {
            packageNameGetter.isAccessible = true
            packageNameGetter.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?
        val launchIntentGetter = Class.forName("").getMethod("", Class.forName(""))
        val intent = (try {
            launchIntentGetter.isAccessible = true
            launchIntentGetter.invoke(packageManager, packageName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Intent?
        LaunchHook.notifyLaunch()
        activity.startActivity(intent)
    }

    // Both branches end the process here; the pending alarm or the started activity is what brings
    // the app back.
    System.exit(0)
    throw RuntimeException("")
}
