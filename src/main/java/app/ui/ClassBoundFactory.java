/*
 * Hands out pooled ClassKey objects: createKey borrows one from the pool and overwrites its index
 * and type. createDispatchable builds a new ClassKey tied to this factory; other keys fall through
 * to the pool's dispatchCall.
 */
package app.ui;

public final class ClassBoundFactory extends ObjectPool2 {
	
	
	public ClassBoundFactory() {
		
	}
	public ClassKey createKey(int index, Class<?> type) {
		// The borrowed key keeps whatever state it had before, so both fields must be reassigned
		// here.
		ClassKey next = (ClassKey) this.borrow();
		next.index = index;
		next.type = type;
		return next;
	}
	@Override
	public Dispatchable createDispatchable() {
		return (Dispatchable) dispatchInternal(502087);
	}
	
	private Object dispatchInternal(int _methodHash, Object... _args) {
		int _localHash = _methodHash % (0xbe4e639f ^ RandomSource.getFlagValue());
		switch (_localHash) {
			case 1: 	// createDispatchable
				return new ClassKey(this);
			default:
				return super.dispatchCall(_localHash, _args);
		}
	}
	
	@Override
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
}
