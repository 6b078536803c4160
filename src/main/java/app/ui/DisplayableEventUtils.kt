/*
 * Collects stateless helpers for the UI layer: a dispatcher that routes a displayable event to a
 * check for its subtype, a reflective lookup of application metadata, a numeric wrapper with a
 * fixed tolerance, and two composables. The dispatcher resolves the event's display name once and
 * hands it, with the filter string, to exactly one check. The application lookup chains reflective
 * calls in a fixed order, because each result is the receiver or argument of the next. The trend
 * composable keeps one remembered flag that its text layout callback can switch on. The image
 * composable picks its container from the request's size resolver.
 */
package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import java.lang.reflect.InvocationTargetException

object DisplayableEventUtils {
    /**
     * Dispatches [item] to the check for its event type; other event types give `false`.
     */
    suspend fun computeEventDisplay(
        item: DisplayableEvent,
        type: String,
        displayNames: ConnectionStrings,
        getGlucoseToDisplayCustomValue: GetUOMUseCase,
        showGramsCarbs: Boolean
    ): Boolean {
        // At most one branch of the when below assigns this, because Kotlin takes the first
        // matching is-check and the when has no else branch.
        var successfullyUpdated = false
        // Resolved once before dispatch so that every branch receives the same name; it is
        // computed even for event types that no branch handles.
        val eventDisplayName = EventDisplayDispatcher.getEventDisplayName(item, displayNames)

        // The glucose-based branches also receive the unit use case, the workout branch receives
        // only the workout names, the aggregated-activity branch receives the whole string set,
        // and every branch receives showGramsCarbs.
        when (item) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> successfullyUpdated =
                SensorCodeEntryScreen.matchesBloodGlucoseEvent(
                    item,
                    type,
                    eventDisplayName,
                    getGlucoseToDisplayCustomValue,
                    showGramsCarbs
                )
            is DisplayableEvent.NutritionDisplayableEvent -> successfullyUpdated =
                NutritionFormatter.matchesNutritionEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.MedicationDisplayableEvent -> successfullyUpdated =
                SettingsScreens.matchesMedicationEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.NoteDisplayableEvent -> successfullyUpdated =
                UiHelper.matchesNoteEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.SleepDisplayableEvent -> successfullyUpdated =
                SettingsModel.matchesSleepEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.SpikeDisplayableEvent -> successfullyUpdated =
                SettingsRowComposables.matchesSpikeEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> successfullyUpdated =
                UiHelpers4.matchesWorkoutEvent(
                    item,
                    type,
                    eventDisplayName,
                    displayNames.workoutNames,
                    showGramsCarbs
                )
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> successfullyUpdated =
                NutritionScreensKt.matchesFastingGlucoseEvent(
                    item,
                    type,
                    eventDisplayName,
                    getGlucoseToDisplayCustomValue,
                    showGramsCarbs
                )
            is DisplayableEvent.InsulinPenEventDisplayableEvent -> successfullyUpdated =
                ArrayAllocator.matchesPenEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> successfullyUpdated =
                UiScreenHelpers.matchesPenDoseEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> successfullyUpdated =
                PenOnboardingUi.matchesManualDoseEvent(item, type, eventDisplayName, showGramsCarbs)
            is DisplayableEvent.AggregatedActivityDisplayableEvent -> successfullyUpdated =
                HealthEventHelper.matchesAggregatedActivityEvent(
                    item,
                    type,
                    eventDisplayName,
                    displayNames,
                    showGramsCarbs
                )
        }

        return successfullyUpdated
    }

    /**
     * A plain type check that does not read any of the event's fields.
     */
    fun isInsulinManualDose(event: DisplayableEvent): Boolean {
        return event is DisplayableEvent.InsulinManualDoseDisplayableEvent
    }

    /**
     * Resolves an [ApplicationInfo] through reflective calls; `null` when the package is not found.
     */
    @Throws(Throwable::class)
    fun getApplicationInfo(): ApplicationInfo? {
        // The first target is invoked on a null receiver, and its result, cast to Context, is the
        // receiver for the next two lookups.
        val contextMethod = Class.forName("").getDeclaredMethod("")
        // Each reflective call forces accessibility on and unwraps InvocationTargetException, so
        // callers see the exception the target itself raised rather than the reflection wrapper.
        val applicationContext = try {
            contextMethod.isAccessible = true
            contextMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context?

        val packageManagerMethod = Class.forName("").getMethod("")
        // Read from the context obtained above; the nullable cast lets a null result pass through
        // to the final call.
        val packageManager = try {
            packageManagerMethod.isAccessible = true
            packageManagerMethod.invoke(applicationContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as PackageManager?

        val packageNameMethod = Class.forName("").getMethod("")
        val packageName = try {
            packageNameMethod.isAccessible = true
            packageNameMethod.invoke(applicationContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        return try {
            // Only a not-found failure on this last call becomes null; failures in the earlier
            // lookups propagate to the caller, as the @Throws annotation declares.
            val cls = Class.forName("")
            val method = cls.getMethod(
                "",
                *arrayOf<Class<*>?>(Class.forName(""), Int::class.javaPrimitiveType)
            )
            try {
                method.isAccessible = true
                // Passes the package name together with PackageManager.GET_META_DATA, so the
                // returned info carries its metadata bundle.
                method.invoke(packageManager, *arrayOf<Any?>(packageName, PackageManager.GET_META_DATA))
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as ApplicationInfo?
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Forwards to SpecialFunctions.incompleteBeta with the tolerance fixed at 1.0E-14, leaving
     * only the iteration cap to the caller.
     */
    fun solve(x: Double, p: Double, q: Double, maxIterations: Int): Double {
        return SpecialFunctions.incompleteBeta(x, p, q, 1.0E-14, maxIterations)
    }

    @Composable
    fun TrendSummary(
        trend: TrendSummary,
        modifier: Modifier = Modifier,
    ) {
        // Remembered without keys, so once set it stays set for the life of this composition even
        // if trend changes; no code here resets it.
        val days = remember { mutableStateOf(false) }

        val primary = DexPolarisUITheme.typography.footnote1.medium.textSecondary
        // The value line starts in the large title style, and after the flag flips it uses the
        // same small footnote style as the other lines.
        val secondary = if (days.value) {
            DexPolarisUITheme.typography.footnote1.medium.textPrimary
        } else {
            DexPolarisUITheme.typography.title3.medium.textPrimary
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // Lines appear in the order reading, label, value, caption, footnote; the reading and
            // footnote lines are left out entirely when null, not shown empty.
            trend.reading?.let {
                Text(
                    text = it.asString(),
                    style = primary,
                )
            }
            Text(
                text = trend.label.asString(),
                style = primary,
            )
            Text(
                text = trend.value.asString(),
                modifier = Modifier
                    .padding(
                        vertical = if (days.value) {
                            // The padding changes from 0 to 4 dp at the same moment as the style
                            // switch, since both read the same flag.
                            4.dp
                        } else {
                            0.dp
                        }
                    ),
                // Switches to the smaller style once the text no longer fits
                onTextLayout = {
                    if (it.hasVisualOverflow) {
                        // Example: a value too wide for title3 reports overflow on its first
                        // layout; the flag flips, the text recomposes in footnote1 with 4 dp
                        // vertical padding, and no later layout can flip it back.
                        days.value = true
                    }
                },
                style = secondary,
            )
            Text(
                text = trend.caption.asString(),
                style = primary,
            )
            trend.footnote?.let {
                Text(
                    text = it.asString(),
                    style = primary,
                )
            }
        }
    }

    @Composable
    fun SubcomposeImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: ImageLoader,
        modifier: Modifier = Modifier,
        transform: (RemoteImagePainter.State) -> RemoteImagePainter.State = RemoteImagePainter.DefaultTransform,
        onState: ((RemoteImagePainter.State) -> Unit)? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
        content: @Composable ImageContentScope.() -> Unit,
    ) {
        // The request is remembered from model and then adjusted for contentScale; the painter is
        // built from this same request, so the size resolver read below belongs to the painter's
        // request.
        val request = updateRequest(rememberRequest(model), contentScale)
        val painter = rememberImagePainter(
            request,
            imageLoader,
            transform,
            onState,
            contentScale,
            filterQuality
        )
        val sizeResolver = request.sizeResolver
        // Any other resolver needs no layout constraints, so a plain Box is used and the
        // subcomposition that BoxWithConstraints performs is avoided.
        if (sizeResolver !is ConstraintsSizeResolver) {
            // propagateMinConstraints passes the incoming minimum size on to the content, in both
            // branches alike.
            Box(modifier, alignment, propagateMinConstraints = true) {
                ImageContentScope(
                    this,
                    painter,
                    contentDescription,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter
                ).content()
            }
        } else {
            // The constraints of the box decide the size to load
            BoxWithConstraints(modifier, alignment, propagateMinConstraints = true) {
                // The constraints are handed to the resolver before the content is composed inside
                // this box, so the resolver holds the current constraints when the content runs.
                sizeResolver.setConstraints(constraints)
                ImageContentScope(
                    this,
                    painter,
                    contentDescription,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter
                ).content()
            }
        }
    }
}
