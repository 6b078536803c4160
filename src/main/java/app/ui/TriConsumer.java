package app.ui;

import java.util.Objects;

/**
 * Three-argument consumer that can chain a second consumer after itself and provides a shared
 * no-op through ObjectOps.
 */
public interface TriConsumer<T, U, V> {
    void accept(T arg1, U arg2, V arg3);
    
    default TriConsumer<T, U, V> andThen(TriConsumer<? super T, ? super U, ? super V> after) {
        Objects.requireNonNull(after);
        // The composite runs this consumer first and then the next one, with the same three
        // arguments.
        return new CompositeTriConsumer(this, after);
    }
    
    static <T, U, V> TriConsumer<T, U, V> nop() {
    	return (TriConsumer<T, U, V>) dispatchStatic(1200109);
    }

	public static Object dispatchStatic(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                return ObjectOps.triConsumer;
            }
		}
		return null;
	}

	Object dispatch(int opcode, Object... args);
}
