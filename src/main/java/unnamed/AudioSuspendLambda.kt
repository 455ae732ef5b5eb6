/*
 * Runs one of two suspended actions chosen by kind: 0 preloads an audio source into the preload
 * cache, and any other value starts a recording after a permission check. Arguments arrive in an
 * untyped array, and each branch fixes the positions and casts it expects.
 */
package unnamed

import android.net.Uri
import expo.modules.audio.AudioRecorder
import expo.modules.audio.AudioSource
import expo.modules.audio.RecordingOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioSuspendLambda(
    private val kind: Int,
    private val player: AudioPlayer,
) : suspend (CoroutineScope, Array<out Any?>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, values: Array<out Any?>) {
        if (kind == 0) playSource(values) else startRecording(values)
    }

    private suspend fun playSource(values: Array<out Any?>) {
        val source = values[0] as AudioSource
        // The second argument is read as a number but not used.
        (values[1] as Number).toDouble()
        // A source without a uri is ignored. http and https use an HTTP factory carrying the
        // source's headers, and every other scheme uses the local audio factory.
        val uri = source.uri ?: return
        val scheme = Uri.parse(uri).scheme
        val dataSourceFactory = if (scheme == "http" || scheme == "https") {
            HttpDataSourceFactory(player.appContext).also { factory ->
                source.headers?.let { headers ->
                    factory.setRequestHeaders(headers)
                }
            }
        } else {
            AudioDataSourceFactory(player.requireContext())
        }
        // Preloading runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            AudioPreloadCache.preload(uri, dataSourceFactory)
        }
    }

    private suspend fun startRecording(values: Array<out Any?>) {
        val recorder = values[0] as AudioRecorder
        val options = values[1] as RecordingOptions
        // The permission check runs before the recorder receives the options.
        AudioPlayer.checkRecordingPermission(player)
        recorder.w0(options)
    }

}
