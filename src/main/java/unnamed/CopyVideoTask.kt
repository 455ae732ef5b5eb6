/*
 * Re-encodes one video file into outputFile and suspends until the export finishes. run() first
 * reads a number from the source file on the IO dispatcher and uses it, together with useLowRes,
 * to choose a resize effect. It then wraps the file in an EditedItem and builds an encoder factory
 * whose first setting depends on useLowRes. Inside suspendCancellableCoroutine it builds a
 * MediaTransformer for AVC video and AAC audio, puts the item in a one-sequence composition,
 * applies speed and track-type adjustments, and starts the export. The continuation goes to an
 * ExportListener, and cancellation is passed on to the transformer.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the inputs for one export. sourceFile is read for the number that picks the resize and is
 * also used as the media item's URI, and outputFile's absolute path becomes the muxer output path.
 * Each run() call builds its own transformer, so calls share no transformer state.
 */
class CopyVideoTask(
    private val useLowRes: Boolean,
    private val sourceFile: File,
    private val appContext: Context,
    private val outputFile: File
) {

    /**
     * The block after the IO read runs on the caller's dispatcher, so that dispatcher must be on
     * the thread of transformer.looper; otherwise the thread check further down throws
     * IllegalStateException.
     */
    suspend fun run() {
        // The read runs on Dispatchers.IO so file access stays off the calling thread. Its result
        // must be a Number and is truncated to Int, and it is consulted only when useLowRes is
        // false.
        val frameRate = (CoroutineRunner.withContext(Dispatchers.IO, ReadVideoBytes(sourceFile, null, 9)) as Number).toInt()
        val emptyList = SimpleList.EMPTY
        val sc: MediaEffects
        // Branch order matters: useLowRes wins over the threshold, so a low-res run always gets
        // the 384 by 384 presentation. Example: with useLowRes false, a value of 1080 gives
        // FramePresentation(-1, 720, 0, true), while 720 is not greater than 720, so no effect is
        // applied.
        if (useLowRes) {
            sc = MediaEffects(
                emptyList, CollectionUtils.listOf(
                    FramePresentation.forSize(
                        384, 384,
                        1
                    )
                )
            )
        } else if (frameRate > 720) {
            sc = MediaEffects(
                emptyList, CollectionUtils.listOf(
                    FramePresentation(-1, 720, 0, true)
                )
            )
        } else {
            sc = MediaEffects.NONE
        }
        // The item is built from a file URI; localConfig, when present, supplies the duration
        // below, and otherwise the unset marker is used.
        val sa = MediaEntry.fromUri(Uri.fromFile(sourceFile))
        val mu = EditedItemBuilder()
        mu.mediaItem = sa
        val localConfig = sa.localConfig
        // -9223372036854775807L marks an unset duration
        mu.durationUs = if (localConfig == null) -9223372036854775807L else TimeUtils.msToUs(localConfig.imageDurationMs)
        mu.frameRate = -2147483647
        mu.speedProfile = SpeedProfile.DEFAULT
        mu.effects = sc
        val nu = EditedItem(mu)
        // Video settings must be put on this first EncoderFactory before the second one is
        // constructed from it. The first EncoderSettings argument is 1,000,000 in low-res mode and
        // 2,500,000 otherwise; every other argument is fixed.
        val encoderBuilder = EncoderFactory(appContext)
        encoderBuilder.videoSettings = EncoderSettings(
            if (useLowRes) 1000000 else 2500000,
            1,
            -1,
            -1,
            1f,
            -1,
            -1,
            -1L,
            -1,
            -1,
            -1
        )
        val encoderFactory = EncoderFactory(encoderBuilder)
        // Everything in this block runs synchronously on the calling thread and only sets the
        // export going; the coroutine stays suspended after the block returns.
        suspendCancellableCoroutine<Any?> { cont ->
            val context = appContext

            val lf = TransformerBuilder(context)
            val videoMimeType = MimeTypeUtils.normalize("video/avc")
            // checkArgument throws if the normalized type is not a video type, so a bad constant
            // fails before any transformer exists; the audio type is checked the same way below.
            Checks.checkArgument(MimeTypeUtils.isVideo(videoMimeType), "Not a video MIME type: %s", videoMimeType)
            lf.videoMimeType = videoMimeType
            val audioMimeType = MimeTypeUtils.normalize("audio/mp4a-latm")
            Checks.checkArgument(MimeTypeUtils.isAudio(audioMimeType), "Not an audio MIME type: %s", audioMimeType)
            lf.audioMimeType = audioMimeType
            lf.encoderFactory = encoderFactory
            // The listener is given the continuation, so apart from cancellation it is the path by
            // which this suspension ends.
            val exportListener = ExportListener(cont)
            lf.listeners.add(exportListener)

            // An existing request is copied so its settings survive; without one, a fresh builder
            // is seeded with outputHeight -1. Each MIME type then overrides the request's own only
            // when it is non-null.
            val currentRequest = lf.request
            val newBuilder: ConversionRequestBuilder
            if (currentRequest == null) {
                newBuilder = ConversionRequestBuilder(0)
                newBuilder.outputHeight = -1
            } else {
                newBuilder = currentRequest.toBuilder()
            }
            val requestedAudioMime = lf.audioMimeType
            if (requestedAudioMime != null) {
                newBuilder.setAudioMimeType(requestedAudioMime)
            }
            val requestedVideoMime = lf.videoMimeType
            if (requestedVideoMime != null) {
                newBuilder.setVideoMimeType(requestedVideoMime)
            }
            lf.request = newBuilder.build()

            // Each requested MIME type must appear in the muxer's supported list for its track
            // type, or checkState throws IllegalStateException before the export starts.
            val audioMime = lf.request.audioMimeType
            val muxerFactory = lf.muxerFactory
            if (audioMime != null) {
                val trackType = MimeTypeUtils.trackTypeOf(audioMime)
                val s2 = "Unsupported sample MIME type %s"
                Checks.checkState(muxerFactory.formatSupport.supportedMimeTypes(trackType).contains(audioMime), s2, audioMime)
            }
            val videoMime = lf.request.videoMimeType
            if (videoMime != null) {
                val trackType = MimeTypeUtils.trackTypeOf(videoMime)
                val s2 = "Unsupported sample MIME type %s"
                Checks.checkState(
                    muxerFactory.formatSupport.supportedMimeTypes(trackType).contains(videoMime),
                    s2,
                    videoMime
                )
            }

            val builder = StringBuilder("Muxer.Factory ")
            val finalMuxerFactory = lf.muxerFactory
            builder.append(finalMuxerFactory)
            val transformer =
                MediaTransformer(
                    lf.context, lf.request, lf.effectsList, lf.trimEnabled, lf.watchdogTimeoutMs, lf.mode,
                    lf.listeners, lf.loaderFactory, lf.mixerFactory, lf.encoderFactory, finalMuxerFactory,
                    lf.looper, lf.viewProvider, lf.clock, lf.processorFactory
                )
            // Registered before any work starts, so cancelling the coroutine at any later point
            // reaches this transformer.
            cont.invokeOnCancellation(CancelLambda(25, transformer))
            val out = outputFile.absolutePath
            val items = arrayOf(nu)
            val sequenceBuilder = SequenceBuilder(*items)
            val sequence = EditedItemSequence(sequenceBuilder)
            val extraSequences = arrayOf<EditedItemSequence>()
            val sequencesBuilder = ListBuilder(4)
            sequencesBuilder.add(sequence)
            sequencesBuilder.addArray(*extraSequences)
            val sequenceCollection = sequencesBuilder.build()
            val compositionBuilder = MediaComposition()
            // Guards against an empty sequence list; here the check always passes, because exactly
            // one sequence holding the one item was added.
            Checks.checkArgument(!sequenceCollection.isEmpty(), "The composition must contain at least one EditedMediaItemSequence.")
            compositionBuilder.sequences = FrozenList.copyOf(sequenceCollection)
            compositionBuilder.compositorSettings = CompositorSettings.DEFAULT
            compositionBuilder.effects = MediaEffects.NONE
            val ix = compositionBuilder.build()
            // The transformer may be touched only on its looper thread. This throws on any other
            // thread, including a thread with no looper, where myLooper() returns null.
            if (Looper.myLooper() != transformer.looper) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            val timeoutMs = transformer.watchdogTimeoutMs
            // When the watchdog timeout equals the unset marker, no watchdog is made. Otherwise
            // TimeoutRunnable is scheduled once, timeoutMs later, and its future is kept on the
            // watchdog.
            if (timeoutMs != -9223372036854775807L) {
                val timeoutCallback = WatchdogCallback(transformer)
                val watchdog = Watchdog(timeoutMs, timeoutCallback)
                transformer.watchdog = watchdog
                watchdog.future = (watchdog.executor as ScheduledExecutorService).schedule(
                    TimeoutRunnable(5, timeoutCallback),
                    timeoutMs,
                    TimeUnit.MILLISECONDS
                )
            }
            // The unmodified composition is kept in originalComposition, while the loop below
            // builds an adjusted copy from its sequences.
            transformer.originalComposition = ix
            val processedSequences = ArrayList<EditedItemSequence>()
            val sequenceIterator = ix.sequences.listIterator(0)
            while (sequenceIterator.hasNext()) {
                val currentSequence = sequenceIterator.next() as EditedItemSequence
                val processedItems = ArrayList<EditedItem>()
                val itemIterator = currentSequence.items.listIterator(0)
                while (itemIterator.hasNext()) {
                    val item = itemIterator.next() as EditedItem
                    // This is an identity comparison, so only the DEFAULT instance itself passes
                    // through unchanged. The item built in this task uses SpeedProfile.DEFAULT, so
                    // it goes straight into processedItems.
                    val speed = item.speedProfile
                    if (speed === SpeedProfile.DEFAULT) {
                        processedItems.add(item)
                        continue
                    }
                    // Items with a custom speed get a speed-changing audio processor and a matching timestamp adjustment
                    val speedProcessor = SpeedChangingProcessor(speed)
                    val timeAdjustLambda = AdjustTimeLambda(8, speedProcessor)
                    val timestampAdjuster = TimestampAdjustment(timeAdjustLambda, speed)
                    val itemBuilder = item.toBuilder()
                    Checks.checkState(speedProcessor.speedProfile === speed)
                    itemBuilder.speedAdjusted = true
                    // The speed processor is placed first in the audio list and the timestamp
                    // adjuster first in the video list, ahead of the item's existing audio
                    // processors and video effects.
                    val audioListBuilder = ListBuilder(4)
                    audioListBuilder.add(speedProcessor)
                    audioListBuilder.addAll(itemBuilder.effects.audioProcessors)
                    val audioList = audioListBuilder.build()
                    val videoListBuilder = ListBuilder(4)
                    videoListBuilder.add(timestampAdjuster)
                    videoListBuilder.addAll(itemBuilder.effects.videoEffects)
                    val videoList = videoListBuilder.build()
                    itemBuilder.effects = MediaEffects(audioList, videoList)
                    processedItems.add(EditedItem(itemBuilder))
                }
                // A sequence whose item list is empty fails this checkState with
                // IllegalStateException.
                Checks.checkState(!processedItems.isEmpty())
                val trackTypes = currentSequence.trackTypes
                val unsetTrackType = -2
                // Sequences whose track types contain -2 are rebuilt from the processed items, and
                // then audio (1) and video (2) are added or removed according to the force flags.
                // -2 itself is never removed, as both checkArgument calls require. Example: if the
                // builder starts with {-2, 1, 2}, then forceAudio true and forceVideo false give
                // {-2, 1, 2} and then {-2, 1}.
                if (trackTypes.contains(unsetTrackType)) {
                    val seqBuilder = SequenceBuilder(processedItems)
                    val forceAudio = currentSequence.forceAudio
                    val audioTrackType = 1
                    Checks.checkArgument((seqBuilder.trackTypes as FrozenSet).contains(unsetTrackType))
                    if (forceAudio) {
                        val setBuilder = SetBuilder(4)
                        setBuilder.addAll(seqBuilder.trackTypes as FrozenSet)
                        setBuilder.add(audioTrackType)
                        seqBuilder.trackTypes = setBuilder.build()
                    } else {
                        val current = seqBuilder.trackTypes as FrozenSet
                        val setCutoff = FrozenSet.CUTOFF
                        val removed = SingleElementSet(audioTrackType)
                        Checks.checkNotNull(current, "set1")
                        seqBuilder.trackTypes = FrozenSet.copyOf(SetDifference(current, removed, 1))
                    }
                    val forceVideo = currentSequence.forceVideo
                    val videoTrackType = 2
                    Checks.checkArgument((seqBuilder.trackTypes as FrozenSet).contains(unsetTrackType))
                    if (forceVideo) {
                        val setBuilder = SetBuilder(4)
                        setBuilder.addAll(seqBuilder.trackTypes as FrozenSet)
                        setBuilder.add(videoTrackType)
                        seqBuilder.trackTypes = setBuilder.build()
                    } else {
                        val current = seqBuilder.trackTypes as FrozenSet
                        val setCutoff = FrozenSet.CUTOFF
                        val removed = SingleElementSet(videoTrackType)
                        Checks.checkNotNull(current, "set1")
                        seqBuilder.trackTypes = FrozenSet.copyOf(SetDifference(current, removed, 1))
                    }
                    val updatedSequence = EditedItemSequence(seqBuilder)
                    processedSequences.add(updatedSequence)
                } else {
                    // Otherwise the original track types are kept as given, and only the items are
                    // replaced by the processed list.
                    val seqBuilder = SequenceBuilder(trackTypes)
                    val itemsBuilder = seqBuilder.itemsBuilder as ListBuilder
                    itemsBuilder.addAll(processedItems)
                    val updatedSequence = EditedItemSequence(seqBuilder)
                    processedSequences.add(updatedSequence)
                }
            }

            // The new composition keeps every other setting of ix and replaces only its sequences.
            val compositionUpdate = ix.toBuilder()
            compositionUpdate.setSequences(processedSequences)
            transformer.composition = compositionUpdate.build()
            transformer.outputPath = out
            transformer.resultBuilder.reset()
            // startInternal reads the composition and output path back from the transformer, so
            // both must be assigned before this point.
            val currentComposition = transformer.composition
            val path = transformer.outputPath
            val transformerMuxerFactory = transformer.muxerFactory
            val componentListener = transformer.componentListener
            transformer.startInternal(
                currentComposition,
                MuxerOutput(path, transformerMuxerFactory, componentListener, 0, null),
                transformer.componentListener,
                0L
            )
        }

    }
}
