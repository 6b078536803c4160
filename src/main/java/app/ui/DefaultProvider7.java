package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider7 implements Function0{  @Override public final Object invoke(){  return dispatch(948756);  }  public Object dispatch(int reflectionId, Object... reflectionArgs){
	Object res = null;

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				
	switch (caseId) {



			case 5814:
				return SettingsComposeContent.createContent();

		}

	return res;
				

	}
	
	

}
