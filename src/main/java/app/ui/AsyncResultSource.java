/*
 * Declares a resource encoder over handles that can also turn decode options into a rule context.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface AsyncResultSource<T> extends ResourceEncoder<ResourceHandle<T>> {
    @NonNull
    RuleContext toRuleContext(@NonNull final DecodeOptions options);

    @Override
    Object call(int n, Object... array);
}
