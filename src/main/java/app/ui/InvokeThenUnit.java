package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {
	public final Function0 action;

	// Every public operation is routed through this method by its code.
	private Object invokeOp(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5814:
				action.invoke();
				return Unit.INSTANCE;
		}
		return null;
	}

	/** @return Unit.INSTANCE */
	@Override
	public final Object invoke() {
		return invokeOp(814050);
	}

	public Object dispatch(int i, Object... objArr) {
		return invokeOp(i, objArr);
	}
	
	public InvokeThenUnit(Function0 action) {
		this.action = action;
	}
}
