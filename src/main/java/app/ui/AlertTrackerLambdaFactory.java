/*
 * Acts as a two-argument function that builds an object with ViewModelFactory38.create from a
 * Scope and a ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * invokeSwitch reduces the selector modulo a value derived from DispatchKey.mask(), and any
 * remainder without a case returns null. The handled case casts args[0] and args[1], so both must
 * be present and of the right types.
 */
public final class AlertTrackerLambdaFactory implements Function2 { private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5816:{Object p0=(Object)args[0];Scope selfArg1=(Scope)p0;Object p1=(Object)args[1];ParametersHolder initArgs=(ParametersHolder)p1;return ViewModelFactory38.create(selfArg1,initArgs);}}}@Override
	public final Object invoke(Object first,Object second){return (Object)invokeSwitch(1058972,first,second);}public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
