/*
 * Captures every argument of one SafetyInformationScreen.Content call, so that the content can be
 * called again later with only a Composer and an Int. On invoke the stored values go straight
 * through, with the change flags adjusted, and dispatch offers the same call under a numeric code.
 * The file-wide suppression is what lets this code reference declarations that Kotlin would
 * otherwise treat as invisible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

// Recomposes the screen content with the captured arguments.
class TopAppBarContent12(
   @JvmField val onNavigateUp: () -> Unit,
   @JvmField val windowInsets: WindowInsets,
   @JvmField val topAppBarConfig: TopAppBarConfig,
   @JvmField val stateHolder: SafetyInformationStateHolder,
   @JvmField val connectionStrings: ConnectionStrings,
   @JvmField val graphDisplayOptions: GraphDisplayOptions,
   @JvmField val enabled: Boolean,
   @JvmField val modifier: Modifier,
   @JvmField val onMedicationEventClick: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
   @JvmField val onAddMedicationClick: () -> Unit,
   @JvmField val onMedicationEventLongClick: (DisplayableEvent.MedicationDisplayableEvent) -> Unit,
   @JvmField val onTrendGraphClick: () -> Unit,
   @JvmField val onTrendGraphSettingsChanged: (TrendGraphSettingsState) -> Unit,
   @JvmField val changed: Int,
   @JvmField val changed1: Int,
   @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

   /**
    * The force argument is not used; the stored changed, changed1 and defaults values drive the
    * call instead.
    */
   override fun invoke(composer: Composer, force: Int) {
      // OR-ing 1 into changed sets its lowest bit before updateChangedFlags processes it. For
      // example, a stored changed of 0b0110 becomes 0b0111. changed1 goes through
      // updateChangedFlags without that bit, and defaults is passed exactly as captured.
      SafetyInformationScreen.Content(
         onNavigateUp, windowInsets, topAppBarConfig, stateHolder, connectionStrings, graphDisplayOptions, enabled,
         modifier, onMedicationEventClick, onAddMedicationClick, onMedicationEventLongClick, onTrendGraphClick,
         onTrendGraphSettingsChanged, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
      )
   }

   // Routes a numeric call code to the matching member.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      // Only a remainder of 5816 reaches invoke; every other code returns null.
      return when (code % (0xbe4e639f.toInt() xor KeyProvider.get())) {
         // args[1] may be any Number, such as a Long or Short, and is narrowed with toInt. args[0]
         // must be a Composer, or the cast throws.
         5816 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
         else -> null
      }
   }
}
