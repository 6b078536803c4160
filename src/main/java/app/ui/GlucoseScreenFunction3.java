/*
 * Wraps GlucoseScreenViewModel.motionLayoutLiveData as a one-argument function. invoke forwards
 * its argument, which the handled case casts to TrendGraphBase, and returns the call's result; an
 * unmatched selector remainder gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenFunction3 implements Function1 { private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5815:{Object p0=(Object)args[0];TrendGraphBase graph=(TrendGraphBase)p0;return GlucoseScreenViewModel.motionLayoutLiveData(graph);}}}@Override
	public final Object invoke(Object arg){return (Object)invokeSwitch(324211,arg);}public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
