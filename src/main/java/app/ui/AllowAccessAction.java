/*
 * Zero-argument Kotlin callback that calls onAllowAccessClicked on the view model given at
 * construction and returns Unit. The switch case is chosen from the call id modulo a key from
 * RandomSource.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllowAccessAction implements Function0{
public final com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel viewModel;
@Override public final Object invoke(){  return handle(1218168);  }
public AllowAccessAction(com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel viewModel){  this.viewModel = viewModel;  }

public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	
	case 5814:
		 viewModel.onAllowAccessClicked();
		
		// Unit is returned so callers expecting a Kotlin function value receive one.
		res = Unit.INSTANCE;
		break;
					

	// An id landing on no case does nothing and returns null.
	default:
		break;
	}
	

	return res;
}
				
}
