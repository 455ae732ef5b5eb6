/*
 * Client-side binder proxy that sends a query request together with a caller binder and reads back
 * an array of QueryResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteQueryProxy extends RemoteProxyBase {
    public RemoteQueryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final QueryResult[] queryItems(RemoteBinder remoteBinder, QueryRequest request) {
        Parcel parcel = obtainParcel();
        int i = ParcelSupport.flag;
        parcel.writeStrongBinder(remoteBinder);
        // A leading 1 marks the request as present before the request's own fields are written,
        // matching the non-null marker the receiving side checks.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        parcel = transactForReply(parcel, 1);
        // Results are read from the reply parcel, which is recycled once the typed array has been
        // created.
        QueryResult[] results = (QueryResult[]) parcel.createTypedArray(QueryResult.CREATOR);
        parcel.recycle();
        return results;
    }
}
