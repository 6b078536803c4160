/*
 * Koin definition function that builds a view model by calling ViewModelFactory38.create with the
 * scope and parameters it receives, dispatched through an event-code table.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompareFunction implements Function2 {

    /**
     * Dispatch table handler.
     */
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object createViewModel(Scope p1,ParametersHolder p2){
        Object viewModel = ViewModelFactory38.create(p1, p2);
        return viewModel;
    }

    private Object dispatchLocal(int eventCode, Object... args){
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 5816:
                // Arguments arrive untyped from invoke and are cast here, so a wrong type fails
                // with ClassCastException; any key other than 5816 returns null.
                return createViewModel(((Scope ) args[0]),((ParametersHolder ) args[1]));
        }

        return null;
    }

	@Override
	public final Object invoke(Object p1, Object p2){
        return dispatch(275228,p1,p2);
    }
}
