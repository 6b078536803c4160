/*
 * Adapts ShareHomeViewModel.hasShareOff to a Kotlin one-argument function: invoke casts its
 * argument to ShareScreenState and returns the static method's result unchanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeFunction2 implements Function1 {
        @Override
        public final Object invoke(Object param1Object) {
            return (Object)handle(507901,param1Object);
        }

        public Object dispatch(int arg0, Object... args) {
            return handle(arg0, args);
        }

        private Object handle(int key, Object... args) {
            // selects the member by key
            switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 5815: { //with key as:507901
                    // Any argument that is not a ShareScreenState fails this cast with
                    // ClassCastException.
                    ShareScreenState param1Object = (ShareScreenState)args[0];
                    return ShareHomeViewModel.hasShareOff(param1Object);
                }
            }
            return null;
        }
    }
