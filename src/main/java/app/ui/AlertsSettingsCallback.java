/*
 * Adapts a one-argument Kotlin function to AlertsSettingsScreenFragment: its one handled selector
 * casts the argument to String and forwards it, with the stored fragment and view, to
 * onValueSelected.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class AlertsSettingsCallback implements Function1 {
public final AlertsSettingsScreenFragment fragment;
public final View view;
public AlertsSettingsCallback(AlertsSettingsScreenFragment fragment,View view) { this.fragment = fragment;
this.view = view; }
private Object dispatchLocal(int code, Object... args) {
// The selector is the code modulo a divisor mixed from DispatchKey.value(); a selector with no
// case returns null instead of throwing.
int selector = code % (0xbe4e639f ^ DispatchKey.value());
switch (selector) {
case 5815:
String str = (String)args[0];
return AlertsSettingsScreenFragment.onValueSelected(fragment, view, str);
default: return null; }  }

    @Override
    public final Object invoke(Object p1) {
        return (Object)dispatchLocal(324211,p1);
    }

public Object dispatch(int code, Object... args) { return dispatchLocal(code,args); } }
