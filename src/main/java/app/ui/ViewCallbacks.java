/*
 * Operations a view offers its controller: per-index bounds, showing various content, dismissing,
 * and navigating with arguments.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

public interface ViewCallbacks {
	void setBounds(int index, int left, int top, int right, int bottom);

	void showBundle(Bundle bundle);

	void showObject(Object item);

	void dismiss();

	void navigate(String route, Bundle args);

	void showList(List<?> items);

	void showText(CharSequence text);

	void showValue(Object value);
}
