/*
 * Both invoke and dispatch go through dispatchImpl, where one selector branch forwards the held
 * function to AboutSettingsScreens.render and returns whatever it yields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that passes the wrapped function to AboutSettingsScreens.render.
 */
public final class ThunkAdapter
        implements Function0 {
    public final Function0 function;

    public ThunkAdapter(final Function0 f) {
        function = f;
    }

    private Object dispatchImpl(int appmobile,Object... queue) {
		switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 5814 : {
			return AboutSettingsScreens.render(function);
       }
}
		// Selectors that match no case end here, so invoke then returns null.
		return null;
	}

    @Override
    public final Object invoke() {
        return (Object) dispatchImpl(1046724);
    }

	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);
	}
}
