package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * invoke expects a ServiceLocator first and an ArgumentList second. The wrong types throw
 * ClassCastException, and unmatched selectors return null.
 */
public final class AlertTrackerLambdaFactory implements Function2 { private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5816:{Object p0=(Object)args[0];ServiceLocator selfArg1=(ServiceLocator)p0;Object p1=(Object)args[1];ArgumentList initArgs=(ArgumentList)p1;return ViewModelFactory38.create(selfArg1,initArgs);}}}@Override
	public final Object invoke(Object first,Object second){return (Object)invokeSwitch(1058972,first,second);}public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
