/*
 * One item a remote query returns: its id and value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an id and a value across a binder as two strings; writeToParcel and createFromParcel
 * must use the same order, with id first.
 */
public final class QueryResult implements Parcelable {
    public static final Parcelable.Creator<QueryResult> CREATOR = new Parcelable.Creator<QueryResult>() {
        @Override
        public QueryResult createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes id and the
            // second becomes value, matching the write order.
            return new QueryResult(parcel.readString(), parcel.readString());
        }

        @Override
        public QueryResult[] newArray(int size) {
            return new QueryResult[size];
        }
    };

    public final String id;
    public final String value;

    public QueryResult(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.value);
    }
}
