/*
 * A composable that forwards the modifier and both float values to the Panel's SensorCard.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun SensorCardComposableLambda(
    st: Panel,
    modifier: Modifier,
    hp: Float,
    vp: Float
) {
    st.SensorCard(modifier, hp, vp)
}
