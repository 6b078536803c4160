/*
 * Composes a three-argument function with a following stage. apply passes its arguments to f and
 * then feeds that result to g, returning g's output. A code that selects no case yields null, and
 * an IOException from either step propagates to the caller.
 */
package app.ui;

import java.io.IOException;

public final class Function3Chain implements TriFunction {
	public final TriFunction f;
	public final FlowStage g;

	public Function3Chain(TriFunction f, FlowStage g) {
		this.f = f;
		this.g = g;
	}

	// Every public operation is routed through this method by its code.
	private Object chainOp(int i, Object... objArr) throws IOException {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 710:
				return g.apply(f.apply(objArr[0], objArr[1], objArr[2]));
		}
		return null;
	}

	@Override
	public final Object apply(Object a, Object b, Object c) throws IOException {
		return chainOp(25202, a, b, c);
	}

	@Override
	public Object dispatch(int i, Object... objArr) throws IOException {
		return chainOp(i, objArr);
	}
}
