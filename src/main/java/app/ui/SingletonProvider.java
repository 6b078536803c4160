/*
 * Memoizing provider. The first get calls the delegate once, caches the value in a volatile field,
 * and drops the delegate. Later calls return the cached value. The factory of wraps a provider
 * unless it already memoizes.
 */
package app.ui;

import java.util.Objects;

public final class SingletonProvider<T> implements ValueProvider12<T> {
    public volatile Object instance;
    public volatile ValueProvider12<T> delegate;

    public SingletonProvider(ValueProvider12<T> delegate) {
       // A private sentinel marks the empty state, so a delegate that returns null is still
       // cached.
       this.instance = UNINITIALIZED;
       this.delegate = delegate;
    }

    @Override
    public T get() {
       Object value = this.instance;
       Object uninitialized = UNINITIALIZED;
       if (value == uninitialized) {
          ValueProvider12<T> source = this.delegate;
          // A null delegate means another call already stored the value and cleared the delegate,
          // so the field is read again.
          if (source == null) {
             value = this.instance;
          } else {
             value = source.get();
             // The instance is written before the delegate is cleared, so a reader that sees the
             // null delegate also finds the value.
             this.instance = value;
             this.delegate = null;
          }
       }

       return (T) value;
    }
    
	public static <P extends ValueProvider12<T>, T> ValueProvider12<T> of(P delegate) {
		return (ValueProvider12<T>) dispatchStatic(1200111, delegate);
	}

	public static Object dispatchStatic(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                ValueProvider12 provider = (ValueProvider12) args[0];
                // SingletonProvider and LazyProvider instances are returned unchanged, so wrapping
                // twice adds no extra layer.
                if (!(provider instanceof SingletonProvider) &&
                		!(provider instanceof LazyProvider)) {
                    // A null provider fails here with NullPointerException instead of at the first
                    // get.
                    Objects.requireNonNull(provider);
                    provider = new SingletonProvider((ValueProvider12) provider);
                 }
            	return provider;
            }
            
		}
		return null;
	}

	public static final Object UNINITIALIZED = new Object();

	@Override
	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {          
            case 2243: {
            	Object value = this.instance;
            	
            	Object uninitialized = UNINITIALIZED;
            	if (value == uninitialized) {
            	  ValueProvider12 source = this.delegate;
            	  if (source == null) {
            	     value = this.instance;
            	  } else {
            	     value = source.get();
            	     this.instance = value;
            	     this.delegate = null;
            	  }
            	}
            
            	return value;
            }
		}
		return null;
	}
}
