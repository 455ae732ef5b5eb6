/*
 * A query sent through RemoteQueryProxy: the text asked for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one query string across a binder: writeToParcel writes the string, and CREATOR reads it
 * back from the same position to rebuild the request.
 */
public final class QueryRequest implements Parcelable {
    public static final Parcelable.Creator<QueryRequest> CREATOR = new Parcelable.Creator<QueryRequest>() {
        @Override
        public QueryRequest createFromParcel(Parcel parcel) {
            // The single string read here is the one writeToParcel wrote, so the two methods must
            // stay in step.
            return new QueryRequest(parcel.readString());
        }

        @Override
        public QueryRequest[] newArray(int size) {
            return new QueryRequest[size];
        }
    };

    public final String query;

    public QueryRequest(String query) {
        this.query = query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.query);
    }
}
