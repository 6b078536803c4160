/*
 * Turns a view click into a call on the held fragment: onClick hands the view to handleClick with
 * a fixed index, and on remainder 6881 the fragment and view go to onSensorReadingDataTap.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionFragment;

public final class ShareFollowerClickListener5 implements View.OnClickListener {
	
	public final ShareInviteFollowerDataOptionFragment fragment;

	public ShareFollowerClickListener5(
			final ShareInviteFollowerDataOptionFragment f) {
		this.fragment = f;
	}
	
	private Object handleClick(int methodIndex, Object ... args) {

	    int op_key = 
                (int) (0xbe4e639f
                ^ (RandomSource.nextInt3()));

		Object result = null;

		   switch ((int) 
	                (methodIndex
	                        % op_key)) {
		   
		   // result is never assigned here, so both paths return null; onClick discards it anyway.
		   case 6881 : {
			   /* params : view */
			   
			   ShareInviteFollowerDataOptionFragment.onSensorReadingDataTap(this.fragment, (View) args[0]);
			   break;
			   
		   }
		   
		   default : {
			   return null;
		   }
		   
		   }
		return result;
	}

	@Override
	public final void onClick(View view) {
		handleClick(55865, view);
	}
	
	    public Object dispatch(int methodIndex, Object... args) {
	        return handleClick(methodIndex, args);
	    }
	    
}
