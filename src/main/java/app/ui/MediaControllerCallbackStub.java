/*
 * Receiving side of a Binder interface for media controller callbacks. It decodes incoming
 * transactions from the Parcel and forwards them to the EventCallback methods that a subclass
 * implements. Each numbered transaction first checks the interface token, then reads its arguments
 * in the order the sender wrote them. Nullable parcelables are preceded by an int presence flag.
 * Unknown codes fall back to Binder's default handling.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;

public abstract class MediaControllerCallbackStub  extends Binder implements EventCallback {
	public MediaControllerCallbackStub(){
		// Registering this object under the descriptor lets queryLocalInterface return it directly
		// to callers in the same process.
		attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
	}
	
	@Override
	public IBinder asBinder(){
		return this;
	}
	
	@Override
	public boolean onTransact(int key, Parcel _data, Parcel _reply, int _flags)
			throws RemoteException {
		switch(key){
            // Answers with the descriptor so the other side can check which interface this binder
            // implements.
            case INTERFACE_TRANSACTION:
                _reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            case 1:
            	// enforceInterface reads the interface token and throws SecurityException on a
            	// mismatch. It must come before any argument read, because the token is first in
            	// the parcel.
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                String _arg0 = _data.readString();
                Bundle _arg1 = null;
                // A zero int means the sender wrote null; any other value means Bundle data
                // follows. For example, flag 1 followed by a Bundle gives a non-null _arg1.
                if (_data.readInt() != 0) {
                    _arg1 = Bundle.CREATOR.createFromParcel(_data);
                }
                onEvent(_arg0, _arg1);
                return true;
            case 2:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            	onSessionDestroyed();
                return true;
            case 3:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                PlaybackState3 _arg01 = null;
                if (_data.readInt() != 0) {
                    _arg01 = PlaybackState3.CREATOR.createFromParcel(_data);
                }
                onPlaybackStateChanged(_arg01);
                return true;
            case 4:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                SavedState _arg02 = null;
                if (_data.readInt() != 0) {
                    _arg02 = SavedState.CREATOR.createFromParcel(_data);
                }
                onMetadataChanged(_arg02);
                return true;
            case 5:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Lists have no presence flag. createTypedArrayList itself returns null when the
                // sender wrote a null list.
                List<QueueItem> _arg03 = _data.createTypedArrayList(QueueItem.CREATOR);
                onQueueChanged(_arg03);
                return true;
            case 6:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                CharSequence _arg04 = null;
                if (_data.readInt() != 0) {
                    _arg04 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(_data);
                }
                onQueueTitleChanged(_arg04);
                return true;
            case 7:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                Bundle _arg05 = null;
                if (_data.readInt() != 0) {
                    _arg05 = Bundle.CREATOR.createFromParcel(_data);
                }
                onExtrasChanged(_arg05);
                return true;
            case 8:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                ViewBounds _arg06 = null;
                if (_data.readInt() != 0) {
                    _arg06 = ViewBounds.CREATOR.createFromParcel(_data);
                }
                onVolumeInfoChanged(_arg06);
                return true;
            case 9:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            	// The repeat mode is read as a plain int with no presence flag.
            	onRepeatModeChanged(_data.readInt());
                return true;
            case 10:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Booleans travel as ints, and any nonzero value counts as true.
                boolean _arg07 = _data.readInt() != 0;
                onToggle(_arg07);
                return true;
            case 11:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                boolean _arg08 = _data.readInt() != 0;
                onFlag(_arg08);
                return true;
            case 12:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Passed on unchanged, so any int the sender wrote, including negatives, reaches
                // onCount.
                int _arg09 = _data.readInt();
                onCount(_arg09);
                return true;
            case 13:
            	_data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            	onSessionReset();
                return true;
            default:
                break;
        }
	    // Codes not handled above go to Binder.onTransact, which returns false for codes it does
	    // not know.
	    return super.onTransact(key, _data, _reply, _flags);
	}
}
