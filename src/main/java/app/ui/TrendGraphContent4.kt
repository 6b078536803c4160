/*
 * Stores every argument of one screenPaddingContent call together with its change and default bit
 * masks. The call can then be made again later as a (Composer, Int) function. invoke replays the
 * stored values with the composer it is given, adjusting the stored change flags first.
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
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Fields mirror screenPaddingContent's parameters in order, and the three Int masks are stored
 * exactly as received.
 */
public class TrendGraphContent4(
  public val `$modifier`: Modifier,
  public val `$contentPadding`: WindowInsets,
  public val `$topBarConfig`: TopAppBarConfig,
  public val `$graphState`: ConnectionStrings,
  public val `$options`: GraphDisplayOptions,
  public val `$onBackClick`: Function0<Unit>,
  public val `$onEntryClick`: Function1<DisplayableEvent.FastingGlucoseDisplayableEvent, kotlin.Unit>,
  public val `$onRefresh`: Function0<Unit>,
  public val `$onEntryLongClick`: Function1<DisplayableEvent.FastingGlucoseDisplayableEvent, kotlin.Unit>,
  public val `$onFabClick`: Function0<Unit>,
  public val `$fabContent`: SeedHolder,
  public val `$onClearDataClick`: Function1<Boolean, kotlin.Unit>,
  public val `$onTimeRangeSelected`: Function1<TrendGraphSettingsState, kotlin.Unit>,
  public val `$$changed`: Int,
  public val `$$changed1`: Int,
  public val `$$default`: Int,
) : Lambda<kotlin.Unit>(2), Function2<Composer, Int, kotlin.Unit> {
  /**
   * The $changed passed in here is ignored; only the stored masks are forwarded.
   */
  public override fun invoke(composer: Composer, `$changed`: Int) {
      // The expression on the first mask always sets bit 0 and leaves the other bits alone: 6
      // becomes 7, and 7 stays 7. $$default is passed on unchanged, so the same parameters keep
      // using their defaults.
      screenPaddingContent(
              `$modifier`,
              `$contentPadding`,
              `$topBarConfig`,
              `$graphState`,
              `$options`,
              `$onBackClick`,
              `$onEntryClick`,
              `$onRefresh`,
              `$onEntryLongClick`,
              `$onFabClick`,
              `$fabContent`,
              `$onClearDataClick`,
              `$onTimeRangeSelected`,
              composer,
              updateChangedFlags(`$$changed` + 1 - (`$$changed` and 1)),
              updateChangedFlags(`$$changed1`),
              `$$default`,
          )
  }

}
