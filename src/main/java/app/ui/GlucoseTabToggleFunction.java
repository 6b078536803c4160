/*
 * Builds a one-argument callback bound to the GlucoseTabSettingsBinding captured at construction.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment;

import kotlin.jvm.functions.Function1;

/**
 * The handled case casts the argument to Boolean and passes it, with the stored binding, to
 * GlucoseTabSettingsFragment.updateViewVisibility, then returns that call's result. An argument
 * that is not a Boolean fails the cast with ClassCastException.
 */
public final class GlucoseTabToggleFunction implements Function1 { public final GlucoseTabSettingsBinding fragment; public GlucoseTabToggleFunction(GlucoseTabSettingsBinding _fragment){this.fragment=_fragment;} private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5815:{Object p0=(Object)args[0];Boolean visible=(Boolean)p0;return GlucoseTabSettingsFragment.updateViewVisibility(fragment,visible);}}}@Override
	public final Object invoke(Object arg){return (Object)invokeSwitch(177259,arg);}public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} }
