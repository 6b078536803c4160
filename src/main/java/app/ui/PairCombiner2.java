package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Adapts ViewModelFactory38.create to a two-argument Kotlin function taking a ServiceLocator and
 * an ArgumentList.
 */
public final class PairCombiner2 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object  argumentList) {
      return   dispatch(642608,serviceLocator,argumentList);
    }

    public Object dispatch(int key, Object... parm) {
        // Wrong argument types throw ClassCastException. An unmatched remainder returns null
        // without creating anything.
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 5816: ServiceLocator serviceLocator = (ServiceLocator)parm[0];
                   ArgumentList  argumentList =(ArgumentList)parm[1];
                   return ViewModelFactory38.create(serviceLocator,argumentList);
        }
        return null;
    }
}
