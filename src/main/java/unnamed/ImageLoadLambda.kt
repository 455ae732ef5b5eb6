/*
 * Builds suspend lambdas for image loading. One reports a finished load to the view's onLoad
 * listeners and, for sources that are not ResourceModel, to an ExpoAppContext module. The other
 * runs a block under a runner's mutex, so such blocks run one at a time.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import expo.modules.image.ExpoImageViewWrapper
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * Nothing is dispatched until the returned lambda is invoked; the cache type name is lowercased,
 * and the animated flag is true only when drawable is Animatable.
 */
fun imageLoadBlock(
  view: ExpoImageViewWrapper,
  sourceType: GlideDataSource,
  source: Any,
  width: Int,
  height: Int,
  drawable: Drawable,
  appContext: ModuleHost,
): suspend CoroutineScope.() -> Unit = {
  view.onLoad.dispatch(
    ImageLoadEvent(
      ImageCacheType.fromDataSource(sourceType).name.lowercase(Locale.getDefault()),
      ImageSource(
        source.toString(),
        width,
        height,
        null,
        drawable is Animatable
      )
    )
  )
  if (source !is ResourceModel) {
    // Notify the first registered module that listens for image loads
    val holder = appContext.moduleRegistry.holders.values.firstOrNull { it.module is ExpoAppContext }
    (holder?.module as? ExpoAppContext)?.dispatchImageLoad(width, height, source.toString())
  }
}

// Runs the block while holding the runner's mutex.
fun lockedBlock(
  runner: SerializedRunner,
  block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
  runner.mutex.withLock {
    block(this)
  }
}
