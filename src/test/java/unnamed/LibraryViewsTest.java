/*
 * Tests view-level helpers against Robolectric views and the app's resources. The swipe test lays
 * out a view 200 pixels wide, builds a drag callback around a configured dismiss behavior, and
 * walks through capture, clamping, fading and release, idling the looper so settling animations
 * finish. The key test fills the view tag and the record map that UnhandledKeyDispatcher reads,
 * then checks which views its search visits. The content test routes an input-method commit
 * through ContentCommitConnection to a receiver's listener, and the theme test resolves styles in
 * night mode and reads theme attributes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.draririo.app.R;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {
    @Test
    public void swipeDismissDragCallbackClampsFadesAndSettlesOffScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(parent);
        // Idling the main looper lets the layout pass run, so the view has its 200 by 50 bounds
        // before any dragging.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.d = 0;
        behavior.e = 0.1f;
        behavior.f = 0.6f;
        SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);

        // Pointer 1 is captured, and while that capture holds, pointer 2 is refused.
        assertTrue(callback.tryCaptureView(view, 1));
        callback.onViewCaptured(view, 1);
        assertFalse(callback.tryCaptureView(view, 2));
        assertFalse(behavior.c);
        // Horizontal positions are clamped between 0 and the view's 200-pixel width: -50 gives 0
        // and 400 gives 200.
        assertEquals(0, callback.clampViewPositionHorizontal(view, -50));
        assertEquals(200, callback.clampViewPositionHorizontal(view, 400));
        // At a left of 70, the view's alpha is expected to be 0.5, within 0.001.
        callback.onViewPositionChanged(view, 70, 0);
        assertEquals(0.5f, view.getAlpha(), 0.001f);

        ArrayList<View> dismissed = new ArrayList<>();
        // Each dismissed view is appended here, so the list's length counts dismiss calls.
        behavior.b = dismissed::add;
        behavior.a.capturedView = view;
        // The view moves 120 of its 200 pixels, and is then released with zero velocity.
        view.offsetLeftAndRight(120);
        callback.onViewReleased(view, 0.0f, 0.0f);
        // Releasing resets the active pointer to -1.
        assertEquals(-1, callback.activePointerId);
        // 100 ms of idle time lets the settle animation carry the view to a left of 200, past the
        // parent's width, before the dismiss is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(200, view.getLeft());
        assertEquals(Arrays.asList(view), dismissed);
        // Released where it would settle, at the full width, it is dismissed at once.
        callback.onViewReleased(view, 0.0f, 0.0f);
        assertEquals(Arrays.asList(view, view), dismissed);

        // Moved less than half its width with no fling, it goes back.
        view.offsetLeftAndRight(30 - view.getLeft());
        // The view now sits at a left of 30, having been moved back from 200.
        callback.onViewReleased(view, 0.0f, 0.0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The view is back at 0 and the list still holds two entries, so no dismiss was reported.
        assertEquals(0, view.getLeft());
        assertEquals(2, dismissed.size());
    }

    @Test
    public void unhandledKeyDispatcherVisitsOnlyRecordedViewsAndFailsOnAListener() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        View first = new View(context);
        root.addView(first);
        // The listener list holds a plain Object rather than a key listener.
        first.setTag(R.id.tag_unhandled_key_listeners, new ArrayList(Arrays.asList(new Object())));
        UnhandledKeyDispatcher dispatcher = new UnhandledKeyDispatcher();
        // The search visits only views that are present in this map.
        dispatcher.keyedViews = new WeakHashMap();
        dispatcher.keyedViews.put(root, Boolean.TRUE);

        // first is not recorded, so its listener is never reached; once it is, the search fails.
        assertNull(dispatcher.findUnhandledKeyTarget(root));
        dispatcher.keyedViews.put(first, Boolean.TRUE);
        // With first recorded, the search reaches its listener entry and throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> dispatcher.findUnhandledKeyTarget(root));
    }

    @Test
    public void contentCommitConnectionHandsImeContentToTheReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        ReceiverView receiver = new ReceiverView(context);
        ContentInfo[] received = new ContentInfo[1];
        receiver.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        boolean[] wrappedCalled = new boolean[1];
        // Records whether the wrapped connection is ever called, and reports failure if it is.
        BaseInputConnection wrapped = new BaseInputConnection(receiver, true) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                wrappedCalled[0] = true;
                return false;
            }
        };
        Uri content = Uri.parse("content://stickers/1");
        Uri link = Uri.parse("https://example.org/sticker");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("sticker", new String[]{"image/png"}), link);
        Bundle extras = new Bundle();
        extras.putString("k", "v");

        // The commit succeeds through the receiver without reaching the wrapped connection.
        assertTrue(new ContentCommitConnection(wrapped, new ReceiverOwner(receiver)).commitContent(info, 0, extras));
        assertFalse(wrappedCalled[0]);
        assertEquals(content, received[0].getClip().getItemAt(0).getUri());
        // The payload keeps the content URI, marks the input method as its source, and carries
        // both the link URI and the extras.
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        assertEquals(link, received[0].getLinkUri());
        assertEquals("v", received[0].getExtras().getString("k"));
    }

    @Test
    @Config(qualifiers = "night")
    public void themeResolverPicksTheStyleForTheModeAndThemeAttrsLoadsResources() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeStyleProvider provider = new ThemeStyleProvider(context);
        assertEquals(R.style.Theme_Material3_Light, new ThemeResolver(provider, 0).invoke(new Object[]{"chat", "light"}));
        // "system" resolves to the dark style here because the night qualifier sets the
        // configuration to dark mode.
        assertEquals(R.style.Theme_Material3_Dark, new ThemeResolver(provider, 0).invoke(new Object[]{"chat", "system"}));
        assertEquals(R.style.Theme_Material3_DynamicColors_Dark, new ThemeResolver(provider, 1).invoke(new Object[]{"call", "dark"}));
        // The resolved style is also stored in the static styles map under the key "call".
        assertEquals(R.style.Theme_Material3_DynamicColors_Dark, ThemeStyleProvider.styles.get("call"));

        TypedArray array = context.obtainStyledAttributes(android.R.style.TextAppearance_Material, new int[]{android.R.attr.textColor});
        int colorId = array.getResourceId(0, 0);
        assertTrue(colorId != 0);
        // The color list read through ThemeAttrs equals the one loaded directly by the resource id
        // in the array.
        assertEquals(context.getColorStateList(colorId), ThemeAttrs.getColorStateList(context, array, 0));
        array.recycle();
        assertEquals(0, ThemeAttrs.getThemeDimensionPixelSize(context, android.R.style.TextAppearance_Material));
    }
}
