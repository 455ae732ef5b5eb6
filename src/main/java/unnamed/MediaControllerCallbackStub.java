/*
 * Receiving side of the IMediaControllerCallback binder interface. onTransact checks the interface
 * token on each incoming call, unpacks the arguments from the parcel and passes them to the
 * matching handler method. The handler is held only through a WeakReference, so this stub does not
 * keep it alive, and each method looks it up again on every call. asBinder returns the stub
 * itself, which is the object handed to the remote side.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {
    public final WeakReference callbackRef;

    public MediaControllerCallbackStub(ControllerCallbackHandler handler) {
        // Registers this object as the local implementation of the descriptor, so a caller in the
        // same process can obtain it through queryLocalInterface without a transaction.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference(handler);
    }

    public final void onValueChanged(int i) {
        if (((ControllerCallbackHandler) this.callbackRef.get()) != null) {
        }
    }

    public final void onPlaybackState(PlaybackStateInfo playbackStateInfo) {
        if (((ControllerCallbackHandler) this.callbackRef.get()) != null) {
        }
    }

    public final void onSecondaryValueChanged(int i){
        if (((ControllerCallbackHandler) this.callbackRef.get()) != null) {
        }
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 3:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // A leading int of 0 means no PlaybackStateInfo was sent, and null is passed on;
                // otherwise the object is read from the parcel with its CREATOR.
                onPlaybackState(parcel.readInt() != 0 ? (PlaybackStateInfo) PlaybackStateInfo.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 9:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                onValueChanged(parcel.readInt());
                return true;
            case 11:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                parcel.readInt();
                if (((ControllerCallbackHandler) this.callbackRef.get()) != null) {
                }
                return true;
            case 12:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                onSecondaryValueChanged(parcel.readInt());
                return true;
            case 13:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                if (((ControllerCallbackHandler) this.callbackRef.get()) != null) {
                }
                return true;
            // Binder's interface transaction code, answered with the descriptor so callers can
            // confirm which interface this binder implements.
            case 1598968902:
                parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            // Unrecognised codes fall through to Binder's default transaction handling.
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    public static final int ANONYMOUS_CLASS;
    static {
        ANONYMOUS_CLASS = 0;
    }
}
