/*
 * Exercises library callbacks and index-based accessors directly, without the app runtime. The
 * prefetch test links an image data source to a loader by request id, subscribes a callback that
 * settles a recording promise, and checks that each outcome settles the promise once and drops the
 * request. The memory test attaches a module to an app context, invokes component-callback
 * actions, and drives the application's memory callbacks against the shared static caches. The
 * accessor test writes and reads record fields by index, including indexes out of range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.image.ImageLoaderModule;

import expo.modules.filesystem.RelocationOptions;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import expo.modules.video.records.BufferOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
  /**
   * Records the arguments of every settle call in order, so a test can see how often the promise
   * was settled and with what.
   */
  static final class RecordingPromise implements Promise {
    final List<Object> settled = new ArrayList<>();

    @Override
    public void resolve(Object value) {
      settled.add(value);
    }

    @Override
    public void reject(String code, Throwable throwable) {
      // A rejection adds two entries: the code, then the throwable.
      settled.add(code);
      settled.add(throwable);
    }
  }

  @Test
  public void prefetchSettlesItsPromiseOnceOnSuccessAndOnFailure() {
    ImageLoaderModule loader = new ImageLoaderModule();
    BaseImageDataSource ok = new BaseImageDataSource();
    // The request id given here is the one the callback is built with, and the loader's entry is
    // found and removed by it.
    loader.registerRequest(1, ok);
    RecordingPromise resolved = new RecordingPromise();
    ok.subscribe(new PrefetchCallback(loader, 1, resolved));
    assertTrue(ok.setResult());
    // Exactly one entry means the promise was resolved once, with TRUE.
    assertEquals(Collections.singletonList(Boolean.TRUE), resolved.settled);
    assertNull(loader.enqueuedRequests.get(1));
    // close returns false because the source was already closed once its result was taken.
    assertFalse("the source was closed", ok.close());

    BaseImageDataSource failing = new BaseImageDataSource();
    loader.registerRequest(2, failing);
    RecordingPromise rejected = new RecordingPromise();
    failing.subscribe(new PrefetchCallback(loader, 2, rejected));
    Exception cause = new Exception("no such image");
    failing.setFailure(cause);
    // The rejection carries the fixed code E_PREFETCH_FAILURE and the original exception.
    assertEquals(List.of("E_PREFETCH_FAILURE", cause), rejected.settled);
    assertNull(loader.enqueuedRequests.get(2));

    // A success notice for a source that has not finished leaves the promise and source alone.
    BaseImageDataSource pending = new BaseImageDataSource();
    RecordingPromise untouched = new RecordingPromise();
    // Id 3 was never registered with the loader.
    new PrefetchCallback(loader, 3, untouched).onSuccess(pending);
    assertTrue(untouched.settled.isEmpty());
    // close returns true, which shows the unfinished source was still open.
    assertTrue(pending.close());
  }

  @Test
  public void lowMemoryClearsTheImageCachesWhileTheListenerIsRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    ExpoAppContext module = new ExpoAppContext() {
      @Override
      public ModuleDefinitionData definition() {
        // The anonymous module supplies only a definition named Image, with empty lists and maps.
        return new ModuleDefinitionData("Image", Collections.emptyList(), Collections.emptyMap());
      }
    };
    module.attach(new AppContext(new ReactApplicationContext(app), GlobalScope.INSTANCE));
    // After the action built with 2, the application's memory callbacks clear the caches, as the
    // assertions below show.
    new ComponentCallbackAction(module, 2).invoke();
    MemoryCaches.primary.put("a", 1);
    MemoryCaches.secondary.put("b", 2);
    // The trim call with 10 leaves the primary cache alone; only onLowMemory clears both caches.
    app.onTrimMemory(10);
    assertEquals(1, MemoryCaches.primary.size());
    app.onLowMemory();
    assertTrue(MemoryCaches.primary.isEmpty());
    assertTrue(MemoryCaches.secondary.isEmpty());

    // After the action built with 3, onLowMemory no longer clears the primary cache.
    new ComponentCallbackAction(module, 3).invoke();
    MemoryCaches.primary.put("a", 1);
    app.onLowMemory();
    assertEquals(1, MemoryCaches.primary.size());
    // The caches are static, so this entry is removed to keep it out of other tests.
    MemoryCaches.primary.clear();
  }

  @Test
  public void recordAccessorsReadAndWriteFieldsByIndexAndRefuseOthers() {
    BufferOptions options = new BufferOptions();
    PropertyDescriptor[] properties = BufferOptionsDefinition.DEFINITION.properties;
    // The values line up with the descriptors by position: forward duration, byte count, flag and
    // playback minimum.
    Object[] values = {1.5, 4096L, true, 3.0};
    for (int i = 0; i < properties.length; i++) {
      properties[i].accessor.setValue(properties[i].index, options, values[i]);
    }
    assertEquals(1.5, options.getPreferredForwardBufferDuration(), 0);
    assertEquals(4096L, options.getMaxBufferBytes());
    assertTrue(options.getPrioritizeTimeOverSizeThreshold());
    assertEquals(3.0, options.getMinBufferForPlayback(), 0);
    assertEquals("maxBufferBytes", properties[1].name);
    assertEquals(4096L, properties[1].accessor.getValue(1, options));
    // Index 0 accepts null and leaves the field null.
    properties[0].accessor.setValue(0, options, null);
    assertNull(options.getPreferredForwardBufferDuration());
    // Index 3 rejects null with a NullPointerException.
    assertThrows(NullPointerException.class, () -> properties[3].accessor.setValue(3, options, null));
    // Index 4 is past the four fields: reading gives null and writing changes nothing, as the
    // unchanged 3.0 shows.
    assertNull(properties[0].accessor.getValue(4, options));
    properties[0].accessor.setValue(4, options, 9.0);
    assertEquals(3.0, options.getMinBufferForPlayback(), 0);

    RelocationOptions relocation = new RelocationOptions();
    MemberDescriptor overwrite = RelocationOptionsAccessor.descriptor.members[0];
    overwrite.accessor.setMember(overwrite.index, relocation, true);
    // assertSame checks that the exact Boolean.TRUE instance comes back.
    assertSame(Boolean.TRUE, overwrite.accessor.getMember(0, relocation));
    // Index 1 is refused with IllegalArgumentException on both read and write, and the earlier
    // value stays.
    assertThrows(IllegalArgumentException.class, () -> overwrite.accessor.getMember(1, relocation));
    assertThrows(IllegalArgumentException.class, () -> overwrite.accessor.setMember(1, relocation, false));
    assertSame(Boolean.TRUE, relocation.overwrite);
  }
}
