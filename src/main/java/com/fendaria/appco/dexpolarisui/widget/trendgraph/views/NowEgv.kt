/*
 * Draws the current glucose readout (value, trend arrows and an optional unit line) in the
 * top-right corner of the landscape trend graph. NowEgv decides whether to draw at all, then asks
 * the settings handlers for the display text and for one spoken description. TrendArrow draws a
 * single arrow icon at a given rotation. Every child text and icon clears its own semantics, so
 * accessibility reads only the description set on the surrounding Box.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getNowDot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getUOMText
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
internal fun NowEgv(trendGraphUIState: TrendGraphUIState) {
    // The checks are ORed, so any one of them hides the readout: portrait orientation, a scrubbing
    // bubble on screen, or showCurrentEgv turned off.
    if (trendGraphUIState.trendGraphSettings.isPortrait ||
        trendGraphUIState.showScrubbingBubble() ||
        !trendGraphUIState.trendGraphSettings.showCurrentEgv
    ) {
        return
    }
    // nowDot can be null. The value text still comes from the display handler, but then no arrow
    // is drawn and the arrow row gets an empty tag.
    val nowDot = trendGraphUIState.getNowDot()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = DexPolarisUITheme.elevations.elevation4,
                end = DexPolarisUITheme.elevations.elevation4
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weighted Spacer takes all the free width and pushes the readout against the end
        // edge. The end padding keeps it elevation4 away from that edge.
        Spacer(modifier = Modifier.weight(1f))
        // The handler's result drives the rest of the layout: egvStr fills the value text, and
        // showUOM decides whether the unit line appears below it.
        val display = trendGraphUIState.trendGraphSettings.handlers.onNowEgvDisplay(
            nowDot,
            trendGraphUIState
        )

        Box(
            modifier = Modifier.semantics {

                // This is the only description spoken for the whole readout. The value text, unit
                // text and arrows each clear their semantics, so they are not announced separately
                // or twice.
                contentDescription =
                    trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutNowEgv(
                        trendGraphUIState
                    )

            },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .setTagAndId("id_trendgraph_landscape_lbl_readout_egv"),
                        text = display.egvStr,
                        style = trendGraphUIState
                            .trendGraphSettings
                            .theme
                            .currentEgvTextStyle
                            .removeInnerPadding()

                    )

                    // The arrow row only gets its test tag when there is a current dot to draw
                    // arrows for.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .setTagAndId(if (nowDot != null) "id_trendgraph_landscape_readout_trend_arrow" else ""),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (nowDot != null) {
                            // The icon points down at 0 degrees, and positive Compose rotation
                            // turns clockwise. So 180 points up, -45 points down-right, -90 (Flat)
                            // points right, and -135 points up-right. The double trends draw two
                            // identical icons side by side. Any other trend value falls through to
                            // the empty branch and draws no arrow.
                            when (nowDot.glucoseValue.trend) {
                                TrendArrow.DoubleDown -> {
                                    TrendArrow(0f, trendGraphUIState)
                                    TrendArrow(0f, trendGraphUIState)
                                }

                                TrendArrow.DoubleUp -> {
                                    TrendArrow(180f, trendGraphUIState)
                                    TrendArrow(180f, trendGraphUIState)
                                }

                                TrendArrow.SingleDown -> {
                                    TrendArrow(0f, trendGraphUIState)
                                }

                                TrendArrow.SingleUp -> {
                                    TrendArrow(180f, trendGraphUIState)
                                }

                                TrendArrow.FortyFiveDown -> {
                                    TrendArrow(-45f, trendGraphUIState)
                                }

                                TrendArrow.FortyFiveUp -> {
                                    TrendArrow(-135f, trendGraphUIState)
                                }

                                TrendArrow.Flat -> {
                                    TrendArrow(-90f, trendGraphUIState)
                                }

                                else -> {
                                }
                            }
                        }
                    }
                }

                // The unit line is aligned to the end of the column, so it sits flush right under
                // the value and arrow row, however wide that row is.
                if (display.showUOM) {
                    val uomText = trendGraphUIState.getUOMText()

                    Text(
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .wrapContentSize()
                            .align(Alignment.End)
                            .setTagAndId("id_trendgraph_landscape_lbl_readout_uom"),
                        text = uomText,
                        style = trendGraphUIState
                            .trendGraphSettings
                            .theme
                            .currentEgvUOMTextStyle
                            .removeInnerPadding()

                    )
                }

            }
        }
    }
}

/**
 * Draws one glucose arrow icon turned by angle degrees and tinted with the theme's icon colour.
 * NowEgv calls it once or twice per trend.
 */
@MarkerAnnotation
@Composable
fun TrendArrow(angle: Float, trendGraphUIState: TrendGraphUIState) {

    // The empty content description and the cleared semantics keep each arrow silent. The trend is
    // spoken only through the readout Box's description.
    Icon(
        painter = painterResource(id = R.drawable.ico_glucosearrow),
        contentDescription = "",
        modifier = Modifier
            .rotate(angle)
            .clearAndSetSemantics { },
        tint = trendGraphUIState.trendGraphSettings.theme.iconColor,
    )

}
