/*
 * Koin definition function: invoke passes its two arguments to dispatchInternal, whose only branch
 * casts them to a Scope and a ParametersHolder and returns what ViewModelFactory38.create builds;
 * any other id yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction7 implements Function2
{
	@Override
	public final Object invoke(Object first, Object second)
	{
		return dispatchInternal(1156940, first, second);
	}

	private Object dispatchInternal(int i, Object... args)
	{
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3()))
		{
			case 5816:
				return ViewModelFactory38.create((Scope) args[0], (ParametersHolder) args[1]);
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... args)
	{
		return dispatchInternal(i, args);
	}
}
