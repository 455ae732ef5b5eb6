/*
 * Wraps an input connection so that content committed by an input method is passed to a receiver
 * view as clip data. The wrapped connection does not get it first. When dispatching returns null
 * the commit reports true. Any leftover payload, or a failed permission request, sends the
 * original call on to the wrapped connection with its original arguments.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ReceiverOwner callbacks;

    public ContentCommitConnection(InputConnection inputConnection, ReceiverOwner owner) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.callbacks = owner;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        Bundle extras;
        ContentPayloadBuilder builder;
        ContentInfoWrapper contentInfo = inputContentInfo == null ? null : new ContentInfoWrapper(3, new ContentInfoHolder(4, inputContentInfo));
        ReceiverView receiverView = (ReceiverView) this.callbacks.receiver;
        // Flag bit 1 asks for read permission on the content URI. After the grant, the info is put
        // into a copy of the extras, so the caller's bundle is left unchanged.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((ContentInfoHolder) contentInfo.holder).info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without permission, the commit goes unchanged to the wrapped connection.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((ContentInfoHolder) contentInfo.holder).info;
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo committedInfo = (InputContentInfo) ((ContentInfoHolder) contentInfo.holder).info;
        // The clip carries the content's description and URI as a single item, and the link URI
        // and extras are added through the builder below.
        ClipData clipData = new ClipData(committedInfo.getDescription(), new ClipData.Item(committedInfo.getContentUri()));
        // API 31 and later use the platform builder; older versions fill the compat builder's
        // fields directly. Both get the same source value, 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformPayloadBuilder(clipData, 2);
        } else {
            CompatPayloadBuilder compatBuilder = new CompatPayloadBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(committedInfo.getLinkUri());
        builder.setExtras(extras);
        // A null result means nothing is left over, so true is returned without calling the
        // wrapped connection.
        return ContentReceivers.dispatchContent(receiverView, builder.build()) == null ? true : super.commitContent(inputContentInfo, flags, bundle);
    }
}
