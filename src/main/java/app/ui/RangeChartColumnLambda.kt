/*
 * Lays out two trend charts in a column padded by 20 dp, each fed hard-coded values.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer

public object RangeChartColumnLambda : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    Column(
      Modifier.padding(20.dp),
      Arrangement.Top, Alignment.Start
    ) {
      // Five range shares, ordered from very high down to very low, with 62 percent in range.
      val statistics: TrendSummary = TrendSummary(
            RangePercentage(1.0, GlucoseRange2.VERY_HIGH),
            RangePercentage(19.0, GlucoseRange2.HIGH),
            RangePercentage(62.0, GlucoseRange2.IN_RANGE),
            RangePercentage(14.0, GlucoseRange2.LOW),
            RangePercentage(1.0, GlucoseRange2.VERY_LOW)
          )
      // The 22 here reappears as the second chart's ThresholdValue.
      val libs: AlertThreshold = AlertThreshold(22, 2.0)
      // A single band from 70 to 180, styled as in range with its flag off.
      val patterns: Range3<IntHolder2> = Range3(IntHolder2(70), IntHolder2(180))
      val device: StyledItem<Range3<IntHolder2>, GlucoseRange2> = StyledItem(patterns,
            GlucoseRange2.IN_RANGE, false)
        // This chart gets the true flag, the band list, the alert threshold and the range
        // statistics.
        DexTrendChart(
            ContentHolder(true, listOf(device), libs, statistics), EmptyUnitAction3, false,
            IgnoreStringAction, UnitAction31, ComposeLambdaNoOp)
        // Separates the two charts vertically.
        DexLargeSpacer()
        // This chart gets the false flag, the same 70 to 180 band and only a threshold, with no
        // statistics.
        DexTrendChart(
            SectionContent(false,
              listOf(StyledItem(
                  Range3(IntHolder2(70), IntHolder2(180)), GlucoseRange2.IN_RANGE, false)),
              ThresholdValue(22)), NoOpAction58, false, NonNullStringAction4, NoOpUnitLambda14,
            IgnoreBoolean)
      }
  }
}
