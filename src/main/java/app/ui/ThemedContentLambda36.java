/*
 * A restartable composable that renders DexPolarisUITheme around the shared themed content,
 * skipping when nothing changed and re-registering itself for recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda36
		implements Function2 {
	public final int $$changed;

	public ThemedContentLambda36(int $$changed) {
		super();
		this.$$changed = $$changed;
	}

	private Object dispatchPrivate(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 5816: {
				Object composerArg = (Object) args[0];
				Object changedArg = (Object) args[1];
				int changed = this.$$changed;
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				// The stored flags are forced odd, same as changed | 1: 4 becomes 5 and 5 stays 5;
				// the changed value passed to invoke is unboxed but not used.
				int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed + 1 - (changed & 1));
				Composer restartComposer = composer.startRestartGroup(-1695428398);
				// Drawing is skipped only when no flags remain and the composer reports it is
				// skipping.
				if (updateChangedFlags == 0 && restartComposer.getSkipping()) {
					restartComposer.skipToGroupEnd();
				} else {
					ThemedContentSingletons singletons = ThemedContentSingletons.instance;
					ThemeKt.DexPolarisUITheme(null, false, false, ThemedContentSingletons.themedContent,
							restartComposer, 3072, 7);
				}
				ScopeUpdateScope scope = restartComposer.endRestartGroup();
				if (scope != null) {
					// The returned scope reruns a fresh instance carrying the updated flags when
					// this group recomposes.
					scope.updateScope(new ThemedContentLambda36(updateChangedFlags));
				}
				return Unit.INSTANCE;
			}
		}
		return null;
	}

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		return (Object) dispatchPrivate(275228, $composer, $changed);
	}

	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

}
