package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.mlkit.vision.segmentation.subject.internal.zzd
import com.swmansion.reanimated.NodesManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * One stateless class fills in many unrelated interfaces at once. Most overrides are no-ops, fixed
 * values or log calls, so any instance behaves like any other.
 */
class StickerImporter : EventDispatcher, rw0, be3, ComponentFactory, uh5, xr2, ss0, ValueConverter {
    companion object {
        @JvmField
        var lastInstance: StickerImporter? = null

        /**
         * Each of these seven fields is a separate new instance. The class has no instance fields,
         * so the instances differ only in identity.
         */
        @JvmField
        val stickerSender = StickerImporter()
        @JvmField
        val photoStickerCutter = StickerImporter()
        @JvmField
        val photoCropper = StickerImporter()
        @JvmField
        val imageProcessor = StickerImporter()
        @JvmField
        val stickerStore = StickerImporter()
        @JvmField
        val stickerExporter = StickerImporter()
        @JvmField
        val stickerRegistrar = StickerImporter()

        /**
         * Passes the id, preview string and timestamp through unchanged, and converts only the
         * local URI string through rw4.e before building the ut6.
         */
        @JvmStatic
        fun newSticker(stickerId: String, localURIString: String, previewLocalURIString: String, creationtimestamp: String): ut6 {
            yt6.a // makes sure yt6 is initialised first
            return ut6(
                stickerId,
                rw4.e(localURIString),
                previewLocalURIString,
                creationtimestamp
            )
        }

        /**
         * Suspends until the task reports back. The success listener k resumes with the task's
         * value, and the failure listener j resumes by throwing its exception. No cancellation
         * handler is registered, so cancelling the waiting coroutine stops the wait but does not
         * reach the task.
         */
        @JvmStatic
        suspend fun awaitTask(task: poa): Any? = suspendCancellableCoroutine { continuation ->
            task.k { continuation.resume(it) }
            task.j { continuation.resumeWithException(it) }
        }

        /**
         * Null maps to FINAL. Otherwise the enum ordinal is looked up in the switch-map table, and
         * table values 2, 3 and 4 become OPEN, ABSTRACT and SEALED. Any other value falls back to
         * FINAL, so a table value of 3 yields ABSTRACT.
         */
        @JvmStatic
        fun toModality(nk: nk5?): yr4 {
            return if (nk == null) {
                yr4.FINAL
            } else {
                when (xl5.`$SwitchMap$unnamed$nk5`[nk.ordinal]) {
                    2 -> yr4.OPEN
                    3 -> yr4.ABSTRACT
                    4 -> yr4.SEALED
                    else -> yr4.FINAL
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun resolveStickerFile(session: AccountSession, absolutePath: String): File? {
            val stickerFile = File(absolutePath.removePrefix("file://"))
            if (stickerFile.isFile) {
                // Canonical forms resolve ".." and symlinks on both sides, so a path such as
                // "my-stickers/../other.png" is compared by its real parent and rejected. The
                // directory is created first so that it exists when its canonical form is taken.
                val stickerDir = stickerFile.canonicalFile.parentFile
                val myStickersDir = File(session.dataDir, "my-stickers")
                myStickersDir.mkdirs()
                // only files that sit directly in the sticker directory are accepted
                if (stickerDir == myStickersDir.canonicalFile) return stickerFile
            }
            // Non-files and files outside the directory both reach this call, and null is returned
            // if the call itself returns.
            BufferSource.fail("That sticker could not be found")
            return null
        }

        /**
         * Returns true only on API levels 29 to 32 with the flag set and a mode of 1, 2 or 6. On
         * API 33, for example, it is false whatever the mode.
         */
        @JvmStatic
        fun isActiveResumeMode(currentMode: Int, safeToUseLastResumeModeOnResume: Boolean) =
            if (Build.VERSION.SDK_INT in 29..32) {
                if (safeToUseLastResumeModeOnResume) {
                    currentMode == 1 || currentMode == 2 || currentMode == 6
                } else {
                    false
                }
            } else {
                false
            }

        @JvmStatic
        fun shouldRetry(lastError: Int, consecutiveErrors: Int, sessionDuration: Long, isGcmExemptionGranted: Boolean, safeToUseLastResumeModeOnResume: Boolean, sustainedDurationLimit: ct1?): Boolean {
            // The error code is passed in as the mode. In active resume mode the default limit is
            // 1,800,000,000,000 ns (30 minutes), and otherwise it is 10,000,000,000 ns (10
            // seconds). A supplied limit replaces the default only when ct1.a of the default and
            // that limit does not return -1.
            val camera1SustainedDurationLimitInNs = if (isActiveResumeMode(lastError, safeToUseLastResumeModeOnResume)) {
                Log.d("CXCP", "shouldRetry: Active resume mode is activated")
                sustainedDurationLimit?.a?.takeIf { ct1.a(1800000000000L, it) != -1 } ?: 1800000000000L
            } else {
                sustainedDurationLimit?.a?.takeIf { ct1.a(10000000000L, it) != -1 } ?: 10000000000L
            }

            // A session that has lasted longer than the chosen limit is never retried, whatever
            // the error.
            if (ct1.a(sessionDuration, camera1SustainedDurationLimitInNs) > 0) {
                return false
            }
            // Codes 0, 8 and 11 are retried only while consecutiveErrors is at most 1, so code 8
            // with 2 consecutive errors gives false. Codes 2 and 4 to 7 always retry, and 10 never
            // does. Codes 1 and 3 are capped only below API 29 or with the exemption granted. Any
            // other code, 9 included, is logged and refused.
            return when (lastError) {
                0 -> consecutiveErrors <= 1
                1 -> if (Build.VERSION.SDK_INT < 29) consecutiveErrors <= 1 else true
                2 -> true
                3 -> if (isGcmExemptionGranted) consecutiveErrors <= 1 else true
                4, 5, 6, 7 -> true
                8 -> consecutiveErrors <= 1
                10 -> false
                11 -> consecutiveErrors <= 1
                else -> {
                    Log.e("CXCP", "Unexpected CameraError: ${e96.i}")
                    false
                }
            }
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with obj cast to a Throwable, so obj must be a
     * Throwable or null. All other codes log at debug level, and unknown codes such as 9 log an
     * empty message.
     */
    override fun q(i: Int, obj: Any?) {
        val stringBuilder: String =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", stringBuilder)
            return
        }
        Log.e("ProfileInstaller", stringBuilder, obj as Throwable?)
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun D() {}
    override fun v(lk: lk6) {}
    /**
     * j reports false for every class, while g throws for every class.
     */
    override fun j(c: Class<*>) = false
    override fun g(c: Class<*>): j09 {
        throw IllegalStateException("This should never be called.")
    }

    override fun d(c: c02) {}
    /**
     * Instead of being dispatched, the event is only logged with its name and then dropped.
     */
    override fun c(a: a02) {
        a72.a("BlackHoleEventDispatcher", "Trying to emit event to JS, but the React instance isn't ready. Event: ${a.eventName}")
    }

    override fun create(lookup: ComponentLookup): Any {
        // The Executor is fetched under the zu qualifier and wrapped in a new g12 on every call. A
        // non-Executor result fails the cast.
        val executor = lookup.getQualified(QualifiedKey(zu::class.java, Executor::class.java)) as Executor
        return g12(executor)
    }

    override fun b(manager: NodesManager) {}
    /**
     * Wall-clock milliseconds, so the value can jump if the device clock changes.
     */
    override fun a(): Long = System.currentTimeMillis()
    override fun getReturnType() = ReturnKind.DOUBLE_ARRAY
    override fun H(i: Int, i1: Int): je7 = hn1()
    /**
     * Copies the values into a React array in order, so [1.5, 2.0] becomes an array holding 1.5
     * then 2.0. Null input gives null, and a value that is not a DoubleArray fails the cast.
     */
    override fun convert(obj: Any?): Any? {
        val doubleArray = obj as DoubleArray?
        return if (doubleArray == null) {
            null
        } else {
            val array = Arguments.createArray()
            doubleArray.forEach {
                array.pushDouble(it)
            }
            array
        }
    }

    // registers the encoder for each logged type
    override fun l(dx: dx1) {
        // Each call pairs a logged class with the shared a instance of its encoder object.
        dx.l(wh9::class.java, ot8.a)
        dx.l(it9::class.java, z59.a)
        dx.l(ci9::class.java, tt8.a)
        dx.l(aj9::class.java, du8.a)
        dx.l(pi9::class.java, yt8.a)
        dx.l(vi9::class.java, iu8.a)
        dx.l(qc9::class.java, fp8.a)
        dx.l(lc9::class.java, zo8.a)
        dx.l(rf9::class.java, is8.a)
        dx.l(cs9::class.java, e49.a)
        dx.l(gc9::class.java, to8.a)
        dx.l(ac9::class.java, no8.a)
        dx.l(cl9::class.java, mw8.a)
        dx.l(cx9::class.java, gr8.a)
        dx.l(bf9::class.java, ur8.a)
        dx.l(me9::class.java, br8.a)
        dx.l(hl9::class.java, rw8.a)
        dx.l(nr9::class.java, n39.a)
        dx.l(sr9::class.java, t39.a)
        dx.l(ir9::class.java, i39.a)
        dx.l(yj9::class.java, hv8.a)
        dx.l(xw9::class.java, al8.a)
        dx.l(fk9::class.java, mv8.a)
        dx.l(bn9::class.java, fy8.a)
        dx.l(rn9::class.java, yy8.a)
        dx.l(mn9::class.java, sy8.a)
        dx.l(hn9::class.java, my8.a)
        dx.l(np9::class.java, v09.a)
        dx.l(sp9::class.java, a19.a)
        dx.l(cq9::class.java, s19.a)
        dx.l(xp9::class.java, n19.a)
        dx.l(tj9::class.java, cv8.a)
        dx.l(hq9::class.java, y19.a)
        dx.l(kq9::class.java, e29.a)
        dx.l(pq9::class.java, k29.a)
        dx.l(uq9::class.java, p29.a)
        dx.l(er9::class.java, v29.a)
        dx.l(zq9::class.java, b39.a)
        dx.l(ip9::class.java, yz8.a)
        dx.l(zg9::class.java, et8.a)
        dx.l(yo9::class.java, k09.a)
        dx.l(vo9::class.java, e09.a)
        dx.l(dp9::class.java, q09.a)
        dx.l(xr9::class.java, y39.a)
        dx.l(mu9::class.java, n79.a)
        dx.l(r99::class.java, hm8.a)
        dx.l(g99::class.java, yl8.a)
        dx.l(b99::class.java, tl8.a)
        dx.l(l99::class.java, dm8.a)
        dx.l(da9::class.java, sm8.a)
        dx.l(x99::class.java, nm8.a)
        dx.l(ia9::class.java, xm8.a)
        dx.l(oa9::class.java, bn8.a)
        dx.l(ta9::class.java, hn8.a)
        dx.l(za9::class.java, ln8.a)
        dx.l(eb9::class.java, rn8.a)
        dx.l(me8::class.java, hk8.a)
        dx.l(se8::class.java, rk8.a)
        dx.l(pe8::class.java, mk8.a)
        dx.l(pg9::class.java, vs8.a)
        dx.l(vc9::class.java, lp8.a)
        dx.l(aa8::class.java, af8.a)
        dx.l(v98::class.java, ef8.a)
        dx.l(ce9::class.java, lq8.a)
        dx.l(ha8::class.java, if8.a)
        dx.l(ea8::class.java, lf8.a)
        dx.l(gb8::class.java, vg8.a)
        dx.l(eb8::class.java, bh8.a)
        dx.l(ra8::class.java, pf8.a)
        dx.l(ma8::class.java, uf8.a)
        dx.l(mc8::class.java, yh8.a)
        dx.l(kc8::class.java, ci8.a)
        dx.l(dd8::class.java, pi8.a)
        dx.l(zc8::class.java, ui8.a)
        dx.l(ge8::class.java, wj8.a)
        dx.l(ae8::class.java, ck8.a)
        dx.l(kd8::class.java, aj8.a)
        dx.l(id8::class.java, fj8.a)
        dx.l(ud8::class.java, lj8.a)
        dx.l(qd8::class.java, pj8.a)
        dx.l(zv9::class.java, u49.a)
        dx.l(ru9::class.java, qp8.a)
        dx.l(lv9::class.java, yu8.a)
        dx.l(gv9::class.java, uu8.a)
        dx.l(wu9::class.java, kr8.a)
        dx.l(uv9::class.java, p49.a)
        dx.l(qv9::class.java, j49.a)
        dx.l(ew9::class.java, a59.a)
        dx.l(bv9::class.java, ns8.a)
        dx.l(sw9::class.java, x79.a)
        dx.l(nw9::class.java, e89.a)
        dx.l(iw9::class.java, s79.a)
        dx.l(hs9::class.java, h59.a)
        dx.l(kg9::class.java, rs8.a)
        dx.l(fh9::class.java, jt8.a)
        dx.l(v89::class.java, el8.a)
        dx.l(gf9::class.java, zr8.a)
        dx.l(ug9::class.java, zs8.a)
        dx.l(he9::class.java, qq8.a)
        dx.l(md9::class.java, yp8.a)
        dx.l(sd9::class.java, cq8.a)
        dx.l(hd9::class.java, up8.a)
        dx.l(xd9::class.java, hq8.a)
        dx.l(mj9::class.java, qu8.a)
        dx.l(hj9::class.java, mu8.a)
        dx.l(r98::class.java, we8.a)
        dx.l(xt9::class.java, r69.a)
        dx.l(hu9::class.java, d79.a)
        dx.l(cu9::class.java, x69.a)
        dx.l(p89::class.java, vk8.a)
        dx.l(vb9::class.java, ho8.a)
        dx.l(pb9::class.java, co8.a)
        dx.l(jb9::class.java, xn8.a)
        dx.l(kk9::class.java, wv8.a)
        dx.l(wk9::class.java, gw8.a)
        dx.l(rk9::class.java, bw8.a)
        dx.l(za8::class.java, mg8.a)
        dx.l(wa8::class.java, pg8.a)
        dx.l(ol9::class.java, ww8.a)
        dx.l(fm9::class.java, mx8.a)
        dx.l(tl9::class.java, dx8.a)
        dx.l(am9::class.java, hx8.a)
        dx.l(yb8::class.java, gh8.a)
        dx.l(vb8::class.java, jh8.a)
        dx.l(rs9::class.java, t59.a)
        dx.l(ms9::class.java, n59.a)
        dx.l(nt9::class.java, f69.a)
        dx.l(st9::class.java, m69.a)
        dx.l(wn9::class.java, dz8.a)
        dx.l(qo9::class.java, tz8.a)
        dx.l(bo9::class.java, iz8.a)
        dx.l(lo9::class.java, mz8.a)
        dx.l(wc8::class.java, gi8.a)
        dx.l(sc8::class.java, ki8.a)
        dx.l(mf9::class.java, ds8.a)
        dx.l(qe9::class.java, pr8.a)
        dx.l(km9::class.java, qx8.a)
        dx.l(vm9::class.java, ay8.a)
        dx.l(qm9::class.java, vx8.a)
        dx.l(ec8::class.java, ph8.a)
        dx.l(cc8::class.java, sh8.a)
    }

    /**
     * Resolves the URI through the same my-stickers check and then deletes the file on the IO
     * dispatcher. When resolution yields null, nothing is deleted.
     */
    @Throws(IOException::class)
    suspend fun importSticker(stickerLocalURIString: String) {
        val session = DraririoRuntime.getSession()
        val sticker = resolveStickerFile(session, stickerLocalURIString)
        withContext(Dispatchers.IO) {
            sticker?.delete()
        }
    }

    @Throws(sr4::class)
    suspend fun segmentSubject(bitmap: Bitmap): Bitmap? {
        // Options are built with flag y set and then turned into x17. The segmenter factory and
        // its executor come from the rr4 component registry.
        val optionsBuilder = l93(7)
        optionsBuilder.y = true
        val options = x17(optionsBuilder)
        val segmenterFactory = rr4.c().a(bg8::class.java) as bg8
        val segmenterDelegate = segmenterFactory.a.I0(options) as gi9
        val executor = segmenterFactory.b.a.get() as Executor
        val logger = wla.a()
        val segmenter = zzd(segmenterDelegate, executor)
        // The event records a thin-type subject segmenter with its options and NO_ERROR. It is
        // handed to a background executor, so creation logging does not delay segmentation.
        val logEvent = ww0(15)
        logEvent.Y = c6a.TYPE_THIN
        val segmenterInfo = hl8(7)
        segmenterInfo.X = options.a()
        segmenterInfo.y = n6a.NO_ERROR
        logEvent.Z = gga(segmenterInfo)
        val eventSource = km2(1, logEvent)
        val eventName = r6a.ON_DEVICE_SUBJECT_SEGMENTATION_CREATE
        val loggerName = logger.c()
        // reports the segmenter creation in the background
        k79.INSTANCE.execute(om0(4, logger, eventSource, eventName, loggerName, false))
        try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val image = ka3(bitmap)
            // Reports the bitmap's height, width and byte count together with the start time
            // before segmentation runs.
            ka3.c(-1, 1, elapsedRealtime, bitmap.height, bitmap.width, bitmap.allocationByteCount, 0)
            // Waits for the segmentation task through awaitTask, and the cut-out bitmap is taken
            // from the result's a field.
            val result = awaitTask(segmenter.e(image)) as v17
            return result.a
        } catch (e: sr4) {
            // error code 14: the segmentation model is not available yet
            if (e.x == 14) {
                throw IllegalStateException("The cut-out tool is still downloading. Try again in a minute", e)
            }
            throw e
        } finally {
            // Runs on success, on the mapped error and on any other failure, so the segmenter is
            // always released.
            segmenter.close()
        }
    }

    /**
     * Accepts only an existing file whose canonical path contains "/cache/". Decoding runs on the
     * IO dispatcher. If decoding fails, null is returned before the try block, so the photo is
     * kept.
     */
    suspend fun createStickerFromPhoto(photoLocalURIString: String): String? {
        val account = DraririoRuntime.getSession();
        val photoPath = photoLocalURIString.removePrefix("file://");
        val photoFile = File(photoPath);

        if (photoFile.isFile) {
            val canonicalPath = photoFile.getCanonicalPath();
            if (canonicalPath.contains("/cache/")) {
                val bitmap =
                    withContext(Dispatchers.IO) { BitmapFactory.decodeFile(photoFile.path) }
                if (bitmap == null) {
                    BufferSource.fail("That photo could not be read");
                    return null;
                }
                try {
                    val stickerBitmap = segmentSubject(bitmap);

                    // Falls back to the full photo when segmentation returns null, or when every
                    // pixel of the cut-out is fully transparent, since maxX then stays -1.
                    val sourceBitmap = if (stickerBitmap != null) {
                        val width = stickerBitmap.width;
                        val pixelCount = stickerBitmap.height * width;
                        val pixels = IntArray(pixelCount);
                        stickerBitmap.getPixels(pixels, 0, width, 0, 0, width, stickerBitmap.height);
                        var minX = width;
                        var minY = stickerBitmap.height;
                        var maxX = -1;
                        var maxY = -1;

                        // bounding box of the pixels that are not fully transparent
                        for (i in 0 until pixelCount) {
                            if (Color.alpha(pixels[i]) != 0) {
                                // Pixels are stored row by row, so with a width of 100, index 250
                                // is x = 50, y = 2.
                                val x = i % width;
                                val y = i / width;
                                if (x < minX) minX = x;
                                if (x > maxX) maxX = x;
                                if (y < minY) minY = y;
                                if (y > maxY) maxY = y;
                            }
                        }
                        // Both bounds are inclusive, hence the +1. Opaque columns 10 to 19 give a
                        // width of 10.
                        val trimmedBitmap = if (maxX < 0) null else Bitmap.createBitmap(
                            stickerBitmap,
                            minX,
                            minY,
                            maxX - minX + 1,
                            maxY - minY + 1
                        );
                        trimmedBitmap ?: bitmap
                    } else {
                        bitmap
                    };

                    // The longer side is scaled to exactly 512, and smaller images are enlarged.
                    // For example, 1024x768 gives 512x384, and 256x128 gives 512x256.
                    val stickerSide = 512;
                    val scale =
                        stickerSide.toFloat() / maxOf(sourceBitmap.width, sourceBitmap.height);

                    // The floor of 1 keeps very thin images valid. A 2000x1 image would otherwise
                    // scale its height to 0.256, which truncates to 0.
                    val scaledWidth = maxOf(1, (sourceBitmap.width * scale).toInt());
                    val scaledHeight = maxOf(1, (sourceBitmap.height * scale).toInt());

                    val scaledBitmap =
                        Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true)

                    val myStickersDir = File(account.dataDir, "my-stickers");
                    myStickersDir.mkdirs();

                    // The file is named from the current time in milliseconds and placed in the
                    // same directory that resolveStickerFile accepts.
                    val stickerFile =
                        File(myStickersDir, "${System.currentTimeMillis()}.png");

                    withContext(Dispatchers.IO) {
                        FileOutputStream(stickerFile).use {
                            // PNG keeps the transparency left by the cut-out. The format is
                            // lossless, so Android ignores the quality value of 100.
                            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                    };

                    return "file://${stickerFile.absolutePath}";
                } finally {
                    // Runs after success and after any failure from segmentation onward, so a
                    // decoded source photo is always removed.
                    withContext(Dispatchers.IO) { photoFile.delete() };
                }
            }
        }

        // Reached for paths that are not files and for files outside a cache directory.
        BufferSource.fail("That photo could not be used");
        return null;
    }

    /**
     * Copies the checked sticker into the session's outgoing directory, overwriting any file
     * there, and uploads it as a PNG attachment. The attachment is tagged as a photo sticker and
     * labelled "Sticker".
     */
    @Throws(IOException::class)
    suspend fun sendStickerFromPhoto(conversationIdString: String, stickerLocalURIString: String) {
        val session = DraririoRuntime.getSession()
        val sticker = resolveStickerFile(session, stickerLocalURIString)
        val outgoingDir = File(session.dataDir, "outgoing")
        outgoingDir.mkdirs()
        // System.nanoTime gives the copy a name separate from the millisecond name of the sticker
        // it comes from.
        val file = File(outgoingDir, "${System.nanoTime()}.png")
        val fileName = withContext(Dispatchers.IO) {
            sticker?.copyTo(file, true)
            file.name
        }
        val attachments = listOf(VideoFile(file, "image/png", null, fileName))
        val tags = listOf(listOf("draririo-sticker", "photo"))
        ChatMediaTransfer.uploadAttachments(session, conversationIdString, attachments, tags, "Sticker")
        Log.i("ExampleStickers", "sent a sticker made from a photo")
    }
}
