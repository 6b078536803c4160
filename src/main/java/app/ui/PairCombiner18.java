/*
 * Kotlin two-argument function used as a factory. It casts its arguments to a Koin Scope and a
 * ParametersHolder and returns the navigation view model built by ViewModelFactory38. invoke
 * forwards both to dispatchInternal, which picks the case by a remainder against a
 * RandomSource.nextInt3()-based divisor and returns null when none matches.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner18 implements Function2 {

    private Object dispatchInternal(int i, Object...optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object locator = optionalArguments[0];
                Object args = optionalArguments[1];
                // Argument order matters: the scope must come first and the parameters second, or
                // the casts fail.
                return ViewModelFactory38.createNavigationViewModel((Scope) locator, (ParametersHolder) args);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke(Object locator, Object args) {
        return dispatchInternal(667100, locator, args);

    }
    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i,optionalArguments);
    }
}
