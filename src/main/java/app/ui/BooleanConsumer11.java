/*
 * Acts as a Kotlin one-argument function that takes a Boolean and returns Unit.INSTANCE without
 * using the value. invoke forwards to dispatchInternal, and a code that reduces to no case gives
 * null instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer11 implements Function1 {

        private Object dispatchInternal(int i, Object... os) {

            switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {

                case 5815:{

                    ((Boolean) (Object) os[0]).booleanValue();
                    return Unit.INSTANCE;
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
