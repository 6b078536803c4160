/*
 * Adapts Factory.create to a Kotlin two-argument function: invoke casts its arguments to a Koin
 * Scope and a ParametersHolder and returns what Factory.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction6 implements Function2 {
        @Override
        public final Object invoke(Object param1Object, Object param1Object1) {
            return (Object)handle(128276, param1Object,param1Object1);
        }

        public Object dispatch(int arg0, Object... args) {
            return handle(arg0, args);
        }

        private Object handle(int key, Object... args) {
            // selects the member by key
            switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5816: { //with key as:128276
                    // Arguments must come in scope-then-parameters order; other types fail these
                    // casts with ClassCastException.
                    Scope param1Object = (Scope)args[0];
                    ParametersHolder param1Object1 = (ParametersHolder)args[1];
                    return Factory.create(param1Object, param1Object1);

                }
            }
            return null;
        }
    }
