/*
 * A consumer that receives a Throwable and hands it to the imported static J2 method.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ErrorConsumer2 implements Consumer2 {
	
	
	public ErrorConsumer2() {
		
	}
	@Override
	public final void accept(Object error) {
		dispatchInternal(1163790, error);
	}
	
	private Object dispatchInternal(int _methodHash, Object... _args) {
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 420: 	// accept
				// The cast requires a Throwable; any other argument type throws
				// ClassCastException.
				Throwable error = (Throwable) _args[0];
				TempoSmartPen.J2(error);
				return null;
			default:
				break;
		}
		return null;
	}
	
	@Override
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
}
