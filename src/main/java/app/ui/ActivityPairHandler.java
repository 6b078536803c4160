/*
 * Adapts a MainActivity and a boolean flag into a one-argument Kotlin function. invoke passes its
 * argument to dispatchInternal, whose case casts it to a Pair and forwards it, with both stored
 * fields, to MainActivity.onCreate$lambda$3.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ActivityPairHandler implements Function1 {
        public final MainActivity activity;
        public final boolean enabled;

        public ActivityPairHandler(MainActivity activity, boolean enabled) {
            this.activity = activity;
            this.enabled = enabled;
        }

        private Object dispatchInternal(int i, Object... os) {

            // The code is reduced modulo a value mixed from a constant and
            // RandomSource.nextInt3(), and only the case that matches the reduced value runs; any
            // other result falls through to return null.
            switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                case 5815:{

                    Object o = os[0];
                        // The result of the MainActivity call becomes the function's return value.
                        return MainActivity.onCreate$lambda$3(activity, enabled, (Pair) o);
                }


            }

            return null;
        }

        @Override
        public final Object invoke(Object o) {
            Object obj;

            obj=dispatchInternal(581377, o);

            return obj;
        }

        public Object dispatch(int code, Object... os) {
            return dispatchInternal(code, os);
        }
    }
