/*
 * Composable callback that draws BooleanStateHelper.TrendGraph from trendState and onClick,
 * passing TrendGraphStringCollection.$stable instead of the incoming changed value.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import kotlin.jvm.functions.Function2

class TrendGraphLambda3(
    val trendState: ConnectionStrings,
    val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BooleanStateHelper.TrendGraph(trendState, onClick, composer, TrendGraphStringCollection.`$stable`)
    }
}
