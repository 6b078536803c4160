/*
 * Adapts MainEntryViewModel.create to a two-argument Kotlin function that takes a Koin Scope and
 * ParametersHolder. invoke passes both arguments through handle, which casts them and returns the
 * created object. Seeds that handle does not match return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner57 implements Function2 {


    private Object handle(int handle_idx, Object... handle_args) {
        int handle_seed = handle_idx % (  0xbe4e639f  ^  RandomSource.nextInt3() ) ;
        switch(handle_seed) {
            case 0x16b8 :  // 0x16b8 invoke(...)
                Object p1 = (Object)handle_args[0] ;
                Object p2 = (Object)handle_args[1] ;
                // Argument order matters: the first argument must be the Scope and the second the
                // ParametersHolder.
                return MainEntryViewModel.create((Scope)p1, (ParametersHolder)p2);
        }
        return null;
    }
    @Override
    public final  Object invoke(  Object p1, Object p2 ) {
        return (Object)handle( 0x2b46c, p1, p2 );
    }

    public Object dispatch(int handle_idx, Object... handle_args) {
        return handle(handle_idx, handle_args);
    }
}
