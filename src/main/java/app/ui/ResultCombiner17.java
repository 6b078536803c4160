/*
 * Exposes a two-argument Kotlin function that builds a view model: invoke passes its locator and
 * argument list to compute, which on remainder 5816 casts them to Scope and ParametersHolder for
 * ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner17 implements Function2{

	private Object compute(int methodIndex, Object... args) {

	    int op_key = 
                (int) (0xbe4e639f
                ^ (RandomSource.nextInt3()));

		Object result = null;

		   switch ((int) 
	                (methodIndex
	                        % op_key)) {
		   
		   case 5816 : {
			   /* params : locator:argumentList */
			   
			   result = ViewModelFactory38.createViewModel(
					   (Scope) args[0],
					   (ParametersHolder) args[1]);
			   
			   break;
		   }
		    
		   // Other remainders yield null, so a key mismatch makes invoke return null rather than
		   // throw.
		   default : {
			   return null;
		   }
		   
		   }

		return result;
	}

	@Override
	public final Object invoke(Object locator, Object argumentList) {
		return ((java.lang.Object) 
				compute(997742,
				locator, argumentList));
	}
	
	    public Object dispatch(int methodIndex, Object... args) {
	        return compute(methodIndex, args);
	    }
	    
}
