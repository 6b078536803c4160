/*
 * Acts as a stateless Kotlin function that casts its argument to a Pair, hands it to
 * MainActivity.handlePairResult and returns that result. invoke forwards a fixed code to
 * dispatchInternal, and codes that reduce to no case give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairHandler implements Function1 {

        private Object dispatchInternal(int i, Object... os) {

            switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                case 5815: {

                    return MainActivity.handlePairResult((Pair) (Object) os[0]);
                }


            }

            return null;
        }

        @Override
        public final Object invoke(Object o) {
            return dispatchInternal(67045, o);
        }

        public Object dispatch(int code, Object... os) {
            return dispatchInternal(code, os);
        }
    }
