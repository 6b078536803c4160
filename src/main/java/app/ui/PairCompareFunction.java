/*
 * Adapts Factory.getG7PensHelper to a Kotlin two-argument function: invoke casts its arguments to
 * a Koin Scope and a ParametersHolder and returns the helper the factory produces.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCompareFunction implements Function2 {

        public PairCompareFunction() {

        }

        @Override
        public final Object invoke(Object param1Object, Object param1Object1) {
            return (Object)handle(409934,param1Object,param1Object1);
        }

        public Object dispatch(int arg0, Object... args) {
            return handle(arg0, args);
        }

        private Object handle(int key, Object... args) {
            // selects the member by key
            switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5816: { //with key as:409934
                    // Arguments must come in scope-then-parameters order; other types fail these
                    // casts with ClassCastException.
                    Scope sl = (Scope)args[0];
                    ParametersHolder fal = (ParametersHolder)args[1];
                    return Factory.getG7PensHelper(sl, fal);

                }
            }
            return null;
        }
    }
