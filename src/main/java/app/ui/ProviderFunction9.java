/*
 * Captures a class, a ValueHolder and a factory. Each invoke passes all three to
 * DependencyResolver.injectWithParams, so resolution waits until the function is called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction9 implements Function0{


    public final Class clazz;


    public final ValueHolder holder;


    public final Function0 factory;

	public ProviderFunction9( final Class clazz, final ValueHolder holder,
			final Function0 factory )
	{
		this.clazz = clazz;
		this.holder = holder;
		this.factory = factory;
	}


	@Override
    public final Object invoke() {
        return DependencyResolver.injectWithParams(clazz, holder, factory);
    }


}
