/* A call participant's video in a round frame: the user it shows and the track it draws. */
package expo.modules.marmottest;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public class RoundVideoView extends FrameLayout implements VideoSink {
    private String userId;
    private VideoTrack videoTrack;

    public RoundVideoView(Context context) {
        super(context);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    /** Draws the user's track in place of the one drawn before; no track hides the view. */
    public static void handleUpdateTrackStream(RoundVideoView view, String userId, VideoTrack videoTrack) {
        if (view.videoTrack != null) {
            view.videoTrack.removeSink(view);
        }
        view.userId = userId;
        view.videoTrack = videoTrack;
        if (videoTrack != null) {
            videoTrack.addSink(view);
        }
        view.setVisibility(videoTrack == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        postInvalidate();
    }
}
