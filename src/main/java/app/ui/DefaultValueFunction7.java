/*
 * Supplies a no-argument function that returns BtoCardPreviews.previewDefault() when the fixed
 * selector from invoke reaches its one case; any other remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction7 implements Function0 { private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5814:{return BtoCardPreviews.previewDefault();}}}@Override
	public final Object invoke(){return (Object)invokeSwitch(630360);}public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
