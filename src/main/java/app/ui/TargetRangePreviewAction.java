/*
 * Adapts a formatter to Kotlin's two-argument function type: invoke passes both arguments to
 * dispatch, whose handled case casts them to TrendGraphUIState and UserEvent and returns
 * TrendGraphTargetRangePreviewViewModel.formatUserEvent. Any other reduced code yields null.
 */
package app.ui;

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent;
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState;
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel;

import kotlin.jvm.functions.Function2;

public final class TargetRangePreviewAction implements Function2 {

	@Override
	public final Object invoke(Object p1, Object p2) {
		return this.dispatch(605870, p1, p2);
	}

	public Object dispatch(int n, Object... args) {
		switch(n % (0xbe4e639f ^ UnknownChunkReader.nextInt2())) {
			case 5816: {
				// Arguments of other types make these casts throw ClassCastException.
				final TrendGraphUIState state = (TrendGraphUIState) args[0];
				final UserEvent event = (UserEvent) args[1];
				return TrendGraphTargetRangePreviewViewModel.formatUserEvent(state, event);
			}
			default:
				return null;
		}
	}
}
