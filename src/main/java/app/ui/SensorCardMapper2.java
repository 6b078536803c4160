/*
 * Function1 that passes a Pair to SensorCardViewModel.getProgressFromPair and returns the result.
 * Both invoke and dispatch reach it through mapperOp, and a code that matches no case returns
 * null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SensorCardMapper2 implements Function1 {

	// Every public operation is routed through this method by its code.
	private Object mapperOp(int i, Object... objArr) {
		// The divisor comes from RandomSource when the call is made, so the selected case depends
		// on that value.
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5815:
				return SensorCardViewModel.getProgressFromPair((Pair) objArr[0]);
		}
		return null;
	}

	@Override
	public final Object invoke(Object p1) {
		return mapperOp(826297, p1);
	}

	public Object dispatch(int i, Object... objArr) {
		return mapperOp(i, objArr);
	}
}
