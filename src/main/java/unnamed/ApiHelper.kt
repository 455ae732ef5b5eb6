/*
 * Groups several unrelated helpers in one class. The companion deletes whole mention spans around
 * a collapsed caret, writes values as JSON text, resolves camera feature groups, and signs events
 * and auth headers. In that chain, buildAuthHeader calls signEvent, which serializes through
 * toJsonValue before hashing. The instance suspend methods call server endpoints through
 * requestApi or RequestExecutor and read the JSON replies. The remaining overrides fulfil the
 * implemented interfaces, mostly by returning this, returning a constant or doing nothing. The
 * kind field only affects toString.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * Instances hold no state besides kind. The builder-style overrides return this and ignore their
 * arguments, so one shared KIND_ instance behaves the same for every caller.
 */
class ApiHelper(val kind: Int) : ValueConverter, Unwrapper, ComponentFactory, AnnotationFilter, SizeMeasurer,
    Creator, IndexedRecorder, Resettable, Counter, Scaler, DataEncoder, LinkErrorRecovery, CanvasDrawer, VersionLookup {

    companion object {
        var sharedInstance: ApiHelper? = null
        var instance: ConfigHolder? = null

        fun deleteSpannedText(ov: BatchEditor, editable: Editable?, i: Int, i2: Int, z: Boolean): Boolean {
            if (editable == null || i < 0 || i2 < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            var min: Int
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            if (selectionStart != selectionEnd) {
                return false
            }
            var selectionStart2: Int
            // With z set, i and i2 count code points rather than chars. A surrogate pair counts as
            // one step.
            if (z) {
                // Step by code points so that surrogate pairs are never split
                var remaining = Math.max(i, 0)
                var textLength = editable.length
                selectionStart2 = -1
                if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                    var position = selectionStart
                    var expectHigh = false
                    while (true) {
                        if (remaining == 0) {
                            selectionStart2 = position
                            break
                        }
                        // Running past the start clamps to 0 even when fewer than i code points
                        // exist. For example, caret 2 in "ab" with i=5 gives 0. The exception is a
                        // dangling low surrogate at index 0, which leaves -1.
                        position--
                        if (position < 0) {
                            if (!expectHigh) {
                                selectionStart2 = 0
                            }
                            break
                        }
                        val last = editable[position]
                        // expectHigh means a low surrogate was just passed, so the char before it
                        // must be a high surrogate to complete the pair. Otherwise the scan aborts
                        // with -1.
                        if (expectHigh) {
                            if (!Character.isHighSurrogate(last)) {
                                break
                            }
                            remaining--
                            expectHigh = false
                        } else if (!Character.isSurrogate(last)) {
                            remaining--
                        } else if (Character.isHighSurrogate(last)) {
                            break
                        } else {
                            expectHigh = true
                        }
                    }
                }
                remaining = Math.max(i2, 0)
                textLength = editable.length
                min = -1
                // Mirrors the backward scan. A high surrogate must be followed by a low one, and
                // reaching the end clamps to the text length unless a pair is left open.
                if (selectionEnd >= 0 && textLength >= selectionEnd && remaining >= 0) {
                    var position = selectionEnd
                    var expectLow = false
                    while (true) {
                        if (remaining == 0) {
                            min = position
                            break
                        }
                        if (position >= textLength) {
                            if (!expectLow) {
                                min = textLength
                            }
                            break
                        }
                        val last2 = editable[position]
                        if (expectLow) {
                            if (!Character.isLowSurrogate(last2)) {
                                break
                            }
                            remaining--
                            position++
                            expectLow = false
                        } else if (!Character.isSurrogate(last2)) {
                            remaining--
                            position++
                        } else if (Character.isLowSurrogate(last2)) {
                            break
                        } else {
                            position++
                            expectLow = true
                        }
                    }
                }
                // A malformed surrogate sequence on either side makes the whole call return false
                // without touching the text.
                if (selectionStart2 == -1 || min == -1) {
                    return false
                }
            } else {
                // Without z, the offsets are plain char counts clamped to 0..length.
                selectionStart2 = Math.max(selectionStart - i, 0)
                min = Math.min(selectionEnd + i2, editable.length)
            }
            val arr = editable.getSpans(selectionStart2, min, MentionSpan::class.java)
            if (arr != null) {
                if (arr.size > 0) {
                    for (mentionSpan in arr) {
                        val spanStart = editable.getSpanStart(mentionSpan)
                        val spanEnd = editable.getSpanEnd(mentionSpan)
                        // Each span can only grow the range, so the final range is the union of
                        // the query range and every span found.
                        selectionStart2 = spanStart.coerceAtMost(selectionStart2)
                        min = spanEnd.coerceAtLeast(min)
                    }
                    val max = Math.max(selectionStart2, 0)
                    val min2 = Math.min(min, editable.length)
                    // The delete is bracketed by beginBatchEdit and endBatchEdit on the
                    // BatchEditor, so it is issued as a single batch edit.
                    ov.beginBatchEdit()
                    editable.delete(max, min2)
                    ov.endBatchEdit()
                    return true
                }
            }
            return false
        }

        val KIND_1 = ApiHelper(1)
        val KIND_2 = ApiHelper(2)
        val KIND_3 = ApiHelper(3)
        val KIND_4 = ApiHelper(4)
        val KIND_5 = ApiHelper(5)
        val KIND_6 = ApiHelper(6)
        val KIND_7 = ApiHelper(7)
        val KIND_8 = ApiHelper(8)
        /**
         * Strings are quoted with JSON escapes, numbers and booleans use toString, and lists are
         * joined as "[a,b]". Any other type, maps included, goes to BufferSource.fail with its
         * registered type name, and null is returned if that call returns.
         */
        fun toJsonValue(value: Any?): String? {
            val str = "null"
            if (value == null) return str
            if (value is String) {
                val sb6 = StringBuilder("\"")
                for (c in value) if (c == '"') sb6.append("\\\"") else if (c == '\\') sb6.append(
                    "\\\\"
                ) else if (c == '\n') sb6.append("\\n") else if (c == '\r') sb6.append(
                    "\\r"
                ) else if (c == '\t') sb6.append("\\t") else if (c == '\b') sb6.append("\\b") else if (c == '\u000C') sb6.append(
                    "\\f"
                ) else if (c < ' ') {
                    val format = String.format("\\u%04x", c.code)
                    sb6.append(format)
                } else {
                    sb6.append(c)
                }
                sb6.append('"')
                return sb6.toString()
            }
            if (value is Number || value is Boolean) return value.toString()
            if (value is List<*>) return ListUtils2.join(
                value as Iterable<*>,
                ",",
                "[",
                "]",
                ElementFormatter(10),
                24
            )
            val b = ClassRegistry.factory.forClass(value.javaClass)
            BufferSource.fail("Cannot write " + b.qualifiedName)
            return null
        }

        /**
         * Returns null when there are neither required nor preferred features. Otherwise it
         * checks, in order, for use cases of undefined type, then required features with unmet
         * requirements, then resolves with the preferred features that can be met. Only a
         * ResolvedGroup yields a group. An unknown feature or a missing requirement throws
         * IllegalArgumentException, and an unsupported group goes to BufferSource.fail.
         */
        fun resolveFeatureGroup(wf: CameraContext, zl: SessionConfig): FeatureGroup? {
            val zs = FeatureGroup(18, wf)
            val a = zl.preferredFeatures as List<*>
            DebugLog.debug(
                "ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = $zl, lensFacing = ${wf.lensFacing()}"
            )
            val eVar = zl.requiredFeatures as Set<*>
            if (eVar.isEmpty() && a.isEmpty()) {
                return null
            }
            val useCases = zl.useCases as List<*>
            if (eVar.isEmpty() && a.isEmpty()) {
                BufferSource.fail("Must have at least one required or preferred feature")
                return null
            }
            var b: Any? = null
            // The first use case whose type is UNDEFINED stops the scan, and later use cases are
            // not checked.
            for (useCase in useCases) {
                val next = useCase as FeatureType
                if (FeatureFlagKt.typeOf(next) == FeatureFlag.UNDEFINED) {
                    b = UnknownFeature(next)
                    break
                }
            }
            if (b == null) {
                // Only the first required feature with a missing requirement is reported.
                for (required in eVar) {
                    val b3 = FeatureGroup.findMissingRequirement(required as Feature, useCases)
                    if (b3 != null) {
                        b = b3
                        break
                    }
                }
            }
            if (b == null) {
                val arrayList = ArrayList<Any?>()
                // A preferred feature whose requirement is missing is dropped with a debug log
                // instead of failing the call, unlike a required one.
                for (preferred in a) {
                    val p = FeatureGroup.findMissingRequirement(preferred as Feature, useCases)
                    if (p != null) {
                        val str = "DefaultFeatureGroupResolver"
                        DebugLog.debug(
                            str,
                            "resolveFeatureGroup: filtered out preferred feature due to $p"
                        )
                    } else {
                        arrayList.add(preferred)
                    }
                }
                DebugLog.debug(
                    "DefaultFeatureGroupResolver",
                    "resolveFeatureGroup: filteredPreferredFeatures = $arrayList"
                )
                b = zs.resolve(zl, arrayList, 0, NoFeatures.INSTANCE)
            }
            if (b is ResolvedGroup) {
                val b2 = b.group
                DebugLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = $b2")
                return b2
            }
            if (b is GroupNotSupported) {
                BufferSource.fail("Feature group is not supported")
            } else if (b is UnknownFeature) {
                throw IllegalArgumentException("${b.feature} is not supported")
            } else if (b is MissingRequirement) {
                throw IllegalArgumentException("" + b.missing + " must be added for " + b.target)
            } else {
                AssertionGuard.unreachable()
            }
            return null
        }

        /**
         * The id is the SHA-256 of the JSON array [0, pubkey, createdAt, kind, tags, content]
         * written by toJsonValue. The signature covers that hash, and the result is a JSON object
         * text holding id, the original fields and sig.
         */
        fun signEvent(privKey: ByteArray, pubkey: String, createdAt: Long, kind: Int, tags: List<*>, content: String): String {
            val json = StringListBuilder.of(0, pubkey, createdAt, kind, tags, content)
            val canonical = toJsonValue(json)
            // The !! holds only while tags contains lists, strings, numbers, booleans or nulls.
            // Anything else makes toJsonValue fail.
            val hash = MessageDigest.getInstance("SHA-256").digest(canonical!!.toByteArray(TextCharsets.DEFAULT))
            // Fresh random auxiliary bytes are drawn for each call. Signing the same event twice
            // gives the same id but may give a different sig.
            val aux = ByteArray(32)
            SecureRandom().nextBytes(aux)
            val sig = SignerHolder.current.engine.sign(hash, privKey, aux)
            val event = StringListBuilder.of(
                Pair("id", ByteUtils.joinToString(hash, ElementFormatter(11))),
                Pair("pubkey", pubkey),
                Pair("created_at", createdAt),
                Pair("kind", kind),
                Pair("tags", tags),
                Pair("content", content),
                Pair("sig", ByteUtils.joinToString(sig, ElementFormatter(11)))
            )
            return ListUtils2.join(event, ",", "{", "}", ElementFormatter(9), 24)
        }

        /**
         * Builds tags u and method, plus a payload tag carrying the SHA-256 of the body when a
         * payload is given. It signs them with the account key, using the current Unix time in
         * seconds and empty content, and returns "Nostr " followed by the Base64 of the signed
         * event JSON.
         */
        fun buildAuthHeader(account: AccountSession, url: String, method: String, payload: ByteArray?): String {
            val pubkey = account.accountIdHex
            val list = StringListBuilder.of(
                StringListBuilder.of("u", url),
                StringListBuilder.of("method", method)
            )
            val list2 =
                if (payload != null)
                    StringListBuilder.of(
                        "payload",
                        ByteUtils.joinToString(
                            MessageDigest.getInstance("SHA-256").digest(payload),
                            ElementFormatter(11)
                        )
                    )
                else null
            // With no payload, list2 is null and ofNullable contributes no element, so no payload
            // tag is added.
            val event = ListUtils2.concat(list, StringListBuilder.ofNullable(list2))
            // The nsec is fetched from the key vault on every call and Bech32-decoded with the
            // "nsec" prefix into raw key bytes.
            val nsec = account.marmot.revealNsec(pubkey)
            val sk = Bech32.decode("nsec", nsec)
            try {
                val json = signEvent(sk, pubkey, System.currentTimeMillis() / 1000L, 27235, event, "")
                val b64 = Base64.encodeToString(json.toByteArray(TextCharsets.DEFAULT), 2)
                return "Nostr $b64"
            } finally {
                // Wipe the decoded private key once the header is signed
                Arrays.fill(sk, 0, sk.size, 0.toByte())
            }
        }

        // Runs the request on the IO dispatcher; authenticated unless auth is false
        suspend fun requestApi(path: String, method: String, body: JSONObject? = null, auth: Boolean = true): Any? {
            return RequestExecutor.execute(
                DispatcherProvider.io,
                HttpRequestSuspend(path, body, method, auth, null) as suspend CoroutineScope.() -> Any?
            )
        }
    }


    /**
     * Reads /api/me with auth. An empty or missing username becomes null, and isFindable defaults
     * to true, isBanned and isAdmin to false, and mediaDays to 30. The as JSONObject cast throws
     * ClassCastException if the reply is not an object.
     */
    suspend fun fetchCurrentUser(): Serializable {
        val json = ApiHelper.requestApi("/api/me", "GET", null, true) as JSONObject
        val un = json.optString("username", "").takeIf { it.isNotEmpty() }
        val verified = json.optBoolean("isFindable", true)
        val banned = json.optBoolean("isBanned", false)
        val admin = json.optBoolean("isAdmin", false)
        val mediaDays = json.optInt("mediaDays", 30)
        return MapUtils.of(
            Pair("username", un),
            Pair("isFindable", verified),
            Pair("isBanned", banned),
            Pair("isAdmin", admin),
            Pair("mediaDays", mediaDays)
        ) as Serializable
    }

    /**
     * Returns the argument itself, so no wrapper object is created.
     */
    override fun wrap(p: Renderable): Output? {
        return p
    }

    /**
     * An empty list returns the empty set without a request. Only the first 50 ids are sent, so
     * with 120 ids the last 70 can never appear in the result. The POST is unauthenticated, and a
     * reply without an ids array also gives the empty set.
     */
    suspend fun fetchVisibleIds(ids: ArrayList<String>): Any {
        if (ids.isEmpty()) return EmptySets.INSTANCE
        val str = ListUtils2.take(ids, 50)
        val jSONObject0 = JSONObject().put("ids", JSONArray(str as Collection<*>))
        val obj = RequestExecutor.execute(
            DispatcherProvider.io,
            HttpRequestSuspend("/api/visible", jSONObject0, "POST", false, null) as suspend CoroutineScope.() -> Any?
        )
        val jSONObject1 = obj as JSONObject
        val jSONArray = jSONObject1.optJSONArray("ids")
        if (jSONArray != null) {
            val intRange = 0 until jSONArray.length()
            val list = ArrayList<String>(CollectionSizes.sizeOrDefault(intRange, 10))
            val objs = intRange.iterator()
            while (objs.hasNext()) {
                list.add(jSONArray.getString(objs.nextInt()))
            }
            return ListUtils2.toSet(list)
        }
        return EmptySets.INSTANCE
    }

    suspend fun setUsername(username: String?): String? {
        val str: String?
        if (username == null) {
            str = null
        } else {
            val trim = StringUtils.trim(username).toString()
            val lowerStr = StringUtils.removePrefix(trim, "@").lowercase()
            str = lowerStr.ifEmpty {
                null
            }
        }
        if (str != null && !UsernameRules.validator.accepts(str)) {
            BufferSource.fail("Usernames are 5–32 letters, numbers or _, starting with a letter")
            return null
        }
        val body = JSONObject().put("username", str ?: JSONObject.NULL)
        val jSONObject = ApiHelper.requestApi("/api/username", "POST", body, true) as JSONObject
        // The name is taken from the server reply rather than from the input.
        val newName = jSONObject.optString("username", "").takeIf { it.isNotEmpty() }
        val session = DraririoRuntime.getSession()
        // Builds name@host from the host of the session's server URL, or null when the server
        // returned no name, and publishes it as the profile's NIP-05 name. A malformed serverUrl
        // makes the URL constructor throw.
        val url = URL(session.blobUrl)
        val host = url.host
        val nip05 = if (newName != null) "$newName@$host" else null
        DraririoRuntime.updateNip05(nip05)
        return newName
    }

    /**
     * Returns a copy made by CollectionUtils.copyOf, and null passes through. Any non-collection
     * argument fails the cast.
     */
    override fun convert(o: Any?): Any? {
        val collection = o as Collection<*>?
        if (collection != null) {
            return CollectionUtils.copyOf(collection)
        }
        return null
    }

    override fun resolveIdentifier(context: Context, s: String, z: Boolean): Int {
        return ResourceHelper.findIdentifier(context, s, z)
    }

    override fun withLimit(i: Int): Scaler? {
        return this
    }

    override fun isNotAnnotated(element: AnnotationScope, annotated: Annotated): Boolean {
        return !annotated.annotations.hasAnnotation(AnnotationKey.MARKER)
    }

    override fun create(): Any {
        return SessionHolder()
    }

    override fun release() {

    }

    override fun destroy() {

    }

    /**
     * Gathers every PrivacyEntry bound under that key in the scope and hands the set to a new
     * PrivacyStore.
     */
    override fun create(lookup: ComponentLookup): Any? {
        val e = lookup.getAll(QualifiedKey.of(PrivacyEntry::class.java))
        return PrivacyStore(e)
    }

    override fun sizeOf(o: Any?): Int {
        // Fails with ClassCastException for anything that is not a SizedItem.
        return (o as SizedItem).itemCount()
    }

    override fun count(): Int {
        return 1
    }

    override fun getReturnType(): ReturnKind? {
        return ReturnKind.COLLECTION
    }

    override fun reset() {

    }

    override fun withCache(z: Boolean): Scaler? {
        return this
    }

    override fun resolveKind(context: Context, s: String): Int {
        return ResourceHelper.findKind(context, s)
    }

    override fun withFlag(z: Boolean): Scaler? {
        return this
    }

    override fun withIcon(drawable: Drawable): Scaler? {
        return this
    }

    /**
     * For each file-backed source, acquiring and at once closing the lock file dso_lock in its
     * directory serves only to wait on that lock. A failure to get the lock is logged and the loop
     * goes on. The result is always true, whatever happened.
     */
    override fun waitForSoSources(e: UnsatisfiedLinkError, sources: Array<SoSourceBase>): Boolean {
        for (source in sources) {
            if (source is FileSoSource) {
                Log.e("SoLoader", "Waiting on SoSource " + source.name())
                val dir = source.directory
                val lockFile = File(dir, "dso_lock")
                try {
                    FileLocks.acquire(dir, lockFile).close()
                } catch (e2: Exception) {
                    Log.e(
                        "fb-UnpackingSoSource",
                        "Encountered exception during wait for unpacking trying to acquire file lock for ${source.javaClass.name} ($dir): ",
                        e2
                    )
                }
            }
        }
        return true
    }

    override fun record(i: Int, o: Any?) {

    }

    /**
     * Only an IOException is caught, giving false, and it is logged only when debug logging is
     * enabled for the tag. Other exceptions and a non-ByteBuffer argument propagate.
     */
    override fun writeByteBuffer(o: Any?, file: File, options: WriteOptions): Boolean {
        val byteBuffer = o as ByteBuffer
        try {
            BufferIo.writeToFile(byteBuffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    override fun toString(): String {
        // Only kind 20 has a name of its own. The KIND_1 to KIND_8 instances fall through to the
        // default toString.
        return when (kind) {
            20 -> "NO_SOURCE"
            else -> super.toString()
        }
    }

    override fun draw(canvas: Canvas): Boolean {
        return true
    }

    override fun withScale(f: Float): Scaler? {
        return this
    }

    suspend fun lookupNip05Name(name: String): String? {
        val trim = StringUtils.trim(name).toString()
        val lowerStr = StringUtils.removePrefix(trim, "@").lowercase()
        if (!UsernameRules.validator.accepts(lowerStr)) {
            return null
        }
        val format = String.format("/.well-known/nostr.json?name=%s", URLEncoder.encode(lowerStr, "UTF-8"))
        val jSONObject = ApiHelper.requestApi(format, "GET", null, false) as JSONObject
        val optJSONObject = jSONObject.optJSONObject("names")
        if (optJSONObject != null) {
            return optJSONObject.optString(lowerStr).takeIf {
                it.isNotEmpty()
            }
        }
        return null
    }

    suspend fun callAdminAction(action: String, body: String?): String? {
        // Only lowercase ASCII letters are accepted, so the action cannot add path separators or a
        // query to the /api/admin/ URL.
        if (!Pattern.compile("[a-z]+").matcher(action).matches()) {
            BufferSource.fail("Unknown admin action")
            return null
        }
        val stringBuilder43 = StringBuilder("/api/admin/")
        val str38 = stringBuilder43.append(action).toString()
        // A present body switches the call to an authenticated POST, and JSONObject throws
        // JSONException if the body is not a JSON object. The reply object is returned
        // re-serialized as text.
        val str39 = if (body != null) "POST" else "GET"
        val jSONObject23 = if (body != null) JSONObject(body) else null
        val obj13 = ApiHelper.requestApi(str38, str39, jSONObject23)
        val response = obj13 as JSONObject
        val string = response.toString()
        return string
    }
}
