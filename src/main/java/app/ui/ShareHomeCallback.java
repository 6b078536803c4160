/*
 * Wraps a ShareHomeFragment as a one-argument Kotlin function. When invoked with a follower list,
 * it passes the list to ShareHomeFragment.updateFollowersList through dispatch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShareHomeCallback implements Function1  {
    public final ShareHomeFragment  fragment;
    public ShareHomeCallback(ShareHomeFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int key, Object... parm) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            // The argument must be a List. Every call updates the fragment that was given at
            // construction.
            case 5815: List followers =(List) parm[0];
                   return ShareHomeFragment.updateFollowersList(fragment,followers);
        }
        return null;
    }

    @Override
    public final Object invoke(Object followers) {
        return dispatch(801805,followers);
    }
}
