/*
 * An adapter for Kotlin's Function2. invoke hands both arguments to dispatch, whose single case
 * casts them to a Koin Scope and ParametersHolder. It returns the result of
 * ViewModelFactory38.resolve; other codes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultMapper6 implements Function2 {


    private Object dispatch(int code, Object... collection) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5816:

                Object p1 = collection[0];
                Object p2 = collection[1];

               return ViewModelFactory38.resolve((Scope) p1, (ParametersHolder) p2);

        }

        return null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatch(618116, p1, p2);
    }

    public Object dispatchEntry(int code, Object... collection) {
        return dispatch(code, collection);
    }
}
