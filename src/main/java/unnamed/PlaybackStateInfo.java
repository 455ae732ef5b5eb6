/*
 * A media session's playback state as it crosses a binder: the state, the position in
 * milliseconds, the playback speed and the time the position was taken.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackStateInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public PlaybackStateInfo createFromParcel(Parcel parcel) {
            return new PlaybackStateInfo(parcel.readInt(), parcel.readLong(), parcel.readFloat(), parcel.readLong());
        }

        @Override
        public PlaybackStateInfo[] newArray(int size) {
            return new PlaybackStateInfo[size];
        }
    };

    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;

    public PlaybackStateInfo(int state, long position, float speed, long updateTime) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.state);
        parcel.writeLong(this.position);
        parcel.writeFloat(this.speed);
        parcel.writeLong(this.updateTime);
    }
}
