/*
 * Calls RemoteServiceBinder.PrimaryBodyText with the Composer given to invoke. The stored
 * changedFlags, with bit 1 added, first go through RecomposeScopeImplKt.updateChangedFlags. invoke
 * passes a fixed code to invokeInternal, where a key from RandomSource.nextInt3() picks the case.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda22 implements Function2 {
	public final int changedFlags;
	public ComposeContentLambda22(int changedFlags) {this.changedFlags = changedFlags;}
	private Object invokeInternal(int op, Object... args) {
		int reduced = op;
		int key = RandomSource.nextInt3();
		reduced %= 0xBE4E639F ^ key;
		switch (reduced) {
			case 5816: {
				final Composer it = (Composer) args[0];
				// Setting the lowest bit with OR turns flags of 4 into 5 before updateChangedFlags
				// adjusts them.
				final int changed = 1;
				RemoteServiceBinder.PrimaryBodyText(it, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed));
				return Unit.INSTANCE;
			}
		}
		return null;
	}
	@Override
	public final Object invoke(Object composer, Object changed) {return invokeInternal(1107956, composer, changed);}

	public Object dispatchOp(int op, Object... args) { return invokeInternal(op, args); }
}
