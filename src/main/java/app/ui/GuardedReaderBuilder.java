/*
 * Builder whose get resolves through the call id switch to a GuardedReader. That reader is fetched
 * by Unchecked.get for a CacheKey wrapping this builder. Ids landing on no case go to the
 * BufferedStreamBuilder dispatch.
 */
package app.ui;

public class GuardedReaderBuilder extends BufferedStreamBuilder{
@Override public Object get(){  return handle(577805);  }

@Override
public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
					
		case 2243:
			// The cast throws ClassCastException if the fetched object is not a GuardedReader.
			res = (GuardedReader) Unchecked.get(new CacheKey(this));
			break;


	default:
		res = super.dispatch(caseId, reflectionArgs);
	}
	

	return res;
}
				
}
