/*
 * Runs a small local HTTP server that keeps files in cacheDir under names that are their SHA-256
 * hashes, and on the same class implements many thin type-system adapters that mostly forward to
 * TypeOperations, plus a few small factory, converter and reporter methods. handleConnection
 * parses one request per socket and routes PUT /upload to handleUpload and GET or HEAD to
 * serveFile. Uploads and server downloads both reach the cache only through storeFile, which
 * checks the name, size and hash, writes through a temporary file and then notifies fileListener.
 * The static cacheDir, serverUrl, fileListener and fetchListener are shared by every instance and
 * must be set by callers before the server can store or serve anything. serveFile starts a fetch
 * for a missing file, then polls getCachedFile until the file appears or 20 seconds pass.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.tasks.Task;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaServer implements TypeContext, TypeCheckerContext, TypeInferenceContext, AsyncContinuation,
      ComponentFactory, CueParserFactory, ValueConverter, ProblemReporter, ByteFunction, TypeSystemExtension {
   public static ServerSocket serverSocket;
   /**
    * Holds every cached file under its hash name; while it is null, getCachedFile returns null,
    * listCachedFiles returns an empty list and storeFile rejects every write.
    */
   public static File cacheDir;
   /**
    * Invoked by storeFile after a new file is renamed into place, with the hash and the source
    * ("server" for downloads, null for uploads); volatile so a listener set on one thread is seen
    * by connection threads.
    */
   public static volatile TwoArgLambda fileListener;
   /**
    * Base URL for fetchFromServer; trailing slashes are stripped there, and null turns fetching
    * off.
    */
   public static volatile String serverUrl;
   /**
    * Called with the hash by serveFile when the file is missing and MeshAvailability reports
    * unavailable; serveFile then only polls, so the file must reach the cache some other way
    * within the wait.
    */
   public static volatile OneArgLambda fetchListener;
   /**
    * Set once by initSharedInstance, with variant 0.
    */
   public static MediaServer instance;
   /**
    * The preset instances differ only in variant, and only create() reads it: 2 selects the
    * executor-backed service and any other value selects the provider-backed one.
    */
   public static final MediaServer FIRST = new MediaServer(1);
   public static final MediaServer SECOND = new MediaServer(2);
   public static final MediaServer THIRD = new MediaServer(3);
   public static final MediaServer FOURTH = new MediaServer(4);
   public static final MediaServer FIFTH = new MediaServer(5);
   public static final MediaServer SIXTH = new MediaServer(6);
   public static final MediaServer SEVENTH = new MediaServer(7);
   public static final MediaServer EIGHTH = new MediaServer(8);
   public final int variant;

   public MediaServer(int variant) {
      this.variant = variant;
   }

   /**
    * A hash that fails FileCache's pattern yields null even if a file with that name exists, and a
    * matching name whose file is absent also yields null.
    */
   public static File getCachedFile(String hash) {
      File dir = cacheDir;
      if (dir != null) {
         File file = new File(dir, hash);
         if (FileCache.INSTANCE.matches(hash) && file.exists()) {
            return file;
         }
      }
      return null;
   }

   /**
    * Matching ignores case under Locale.ROOT, so "Scroll" gives SCROLL; null or any other word,
    * such as "auto", returns fallback.
    */
   public static OverflowMode parseOverflow(String value, OverflowMode fallback) {
      String lower;
      if (value != null) {
         lower = value.toLowerCase(Locale.ROOT);
      } else {
         lower = null;
      }
      if (lower != null) {
         if (lower.equals("visible")) {
            return OverflowMode.VISIBLE;
         } else if (lower.equals("scroll")) {
            return OverflowMode.SCROLL;
         } else if (lower.equals("hidden")) {
            return OverflowMode.HIDDEN;
         }
      }
      return fallback;
   }

   /**
    * The server argument is ignored; visible is the fallback.
    */
   public static OverflowMode parseOverflowOrVisible(MediaServer server, String value) {
      return parseOverflow(value, OverflowMode.VISIBLE);
   }

   /**
    * Lists the names of files in cacheDir whose names pass FileCache's pattern, ordered by the
    * given comparator; a missing directory or a null listFiles result (not a directory, or an I/O
    * error) gives EmptyItems.INSTANCE.
    */
   public static List listCachedFiles() {
      File dir = cacheDir;
      if (dir != null) {
         File[] files = dir.listFiles();
         if (files != null) {
            ArrayList matching = new ArrayList<>();
            for (File file : files) {
               HashPattern pattern = FileCache.INSTANCE;
               String name = file.getName();
               if (pattern.matches(name)) {
                  matching.add(file);
               }
            }
            Iterable sorted = (Iterable) CollectionUtils2.sortedWith(matching, new Comparers(22));
            // Presized to the sorted collection's size, or 10 when that size cannot be read.
            ArrayList names = new ArrayList<>(CollectionSize.sizeOrDefault(sorted, 10));
            for (File file : (Iterable<File>) sorted) {
               names.add(file.getName());
            }
            return names;
         }
      }
      return EmptyItems.INSTANCE;
   }

   /**
    * The reason phrase is "OK" only for 200 and "Error" for every other status; Content-Length is
    * the body length, and Connection: close matches the one-request-per-socket handling in
    * handleConnection.
    */
   public static void writeResponse(OutputStream stream, int status, byte[] body, String contentType) throws IOException {
      byte[] header = ("HTTP/1.1 " + status + " " + (status == 200 ? "OK" : "Error") + "\r\nContent-Type: " + contentType
            + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(TextEncodings.DEFAULT_CHARSET);
      stream.write(header);
      stream.write(body);
      stream.flush();
   }

   public static void writeStatus(OutputStream stream, int status) throws IOException {
      // Empty body, so Content-Length is 0.
      writeResponse(stream, status, new byte[0], "text/plain");
   }

   /**
    * The digest bytes are joined into a string by ByteUtils.joinToString with the given lambda;
    * storeFile compares this string with the file name it is asked to store.
    */
   public static String sha256Hex(byte[] data) throws IOException, NoSuchAlgorithmException {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
      return ByteUtils.joinToString(digest, new OneArgLambda(16));
   }

   /**
    * Accepts connections on the socket until it is closed, each handled by the shared instance on
    * a thread of its own and closed after its one request.
    */
   public static void serve(ServerSocket socket) {
      initSharedInstance();
      while (!socket.isClosed()) {
         Socket connection;
         try {
            connection = socket.accept();
         } catch (IOException e) {
            return;
         }
         Thread worker = new Thread(() -> {
            try (Socket client = connection) {
               instance.handleConnection(client);
            } catch (IOException e) {
               Log.w("NearbyMedia", "media connection did not close", e);
            }
         }, "nearby-media-connection");
         worker.setDaemon(true);
         worker.start();
      }
   }

   /**
    * Synchronized, so concurrent first callers still create only one instance.
    */
   public static synchronized void initSharedInstance() {
      if (instance == null) {
         instance = new MediaServer(0);
      }
   }

   /**
    * Always consumes the caller's reference: if it is valid and holds a PooledRefHolder, the
    * holder's inner reference is cloned under the holder's lock, the original is closed and the
    * clone (possibly null) is returned; otherwise the original is closed quietly and null is
    * returned.
    */
   public static RefHandle unwrapReference(RefHandle reference) {
      unwrap: {
         RefHandle copy;
         try {
            if (!RefHandle.isValid(reference)) {
               break unwrap;
            }
            if (!(reference.get() instanceof PooledRefHolder)) {
               break unwrap;
            }
            PooledRefHolder holder = (PooledRefHolder) reference.get();
            synchronized (holder) {
               copy = RefHandle.cloneOrNull(holder.inner);
            }
         } catch (Throwable e) {
            // On any failure the reference is still closed before the exception propagates.
            RefHandle.closeSafely(reference);
            throw e;
         }
         reference.close();
         return copy;
      }
      RefHandle.closeSafely(reference);
      return null;
   }

   @Override
   public void validateType(SimpleTypeModel type) {
      TypeOperations.validateType(type);
   }

   @Override
   public boolean hasDifferentBoundConstructors(TypeModel type) {
      // For a non-flexible type both sides resolve to asSimple(type), so only a flexible type
      // whose bounds have different constructors returns true.
      return !Equality.same(TypeOperations.typeConstructorOf(lowerBoundOrSelf(type)),
            TypeOperations.typeConstructorOf(upperBoundOrSelf(type)));
   }

   @Override
   public int parameterCount(TypeConstructorModel constructor) {
      return TypeOperations.parameterCount(constructor);
   }

   @Override
   public boolean hasConstructorBound(TypeParameterModel parameter, TypeConstructorModel constructor) {
      return TypeOperations.hasConstructorBound(parameter, constructor);
   }

   @Override
   public boolean isMarkedNullable(TypeModel type) {
      return TypeOperations.isMarkedNullable(type);
   }

   @Override
   public SimpleTypeNode upperBoundOrSelf(TypeModel type) {
      // A flexible type yields its upper bound; anything else, or a flexible type without one,
      // falls back to asSimple, which may be null.
      FlexibleTypeNode flexible = TypeOperations.asFlexible(type);
      if (flexible != null) {
         SimpleTypeNode upper = TypeOperations.upperBound(flexible);
         if (upper != null) {
            return upper;
         }
      }
      return TypeOperations.asSimple(type);
   }

   @Override
   public SimpleTypeNode makeNotNullable(SimpleTypeModel type) {
      return TypeOperations.withNullability(type, false);
   }

   @Override
   public void recordConstructor(SimpleTypeModel type, TypeConstructorModel constructor) {}

   /**
    * An empty list fails with "Expected some types" and one element is returned as is; otherwise
    * the lower bounds are intersected, and if any element is flexible a flexible type is built
    * from two intersections, e.g. [A, (C..D)] gives intersect([A, C]) to intersect([A, D]) when
    * upperIfFlexible maps (C..D) to D.
    */
   @Override
   public UnwrappedTypeNode intersectTypes(ArrayList list) {
      int size = list.size();
      if (size != 0) {
         if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionSize.sizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            boolean hasErrorType = false;
            boolean hasFlexible = false;
            while (iterator.hasNext()) {
               UnwrappedTypeNode type = (UnwrappedTypeNode) iterator.next();
               // Error status is gathered over the whole list before deciding, so every element is
               // still checked as simple or flexible.
               hasErrorType = hasErrorType || ErrorTypeChecks.isError(type);
               SimpleTypeNode lower;
               if (type instanceof SimpleTypeNode) {
                  lower = (SimpleTypeNode) type;
               } else {
                  // Only simple and flexible nodes are expected here; anything else reaches
                  // Unreachable.raise.
                  if (!(type instanceof FlexibleTypeNode)) {
                     Unreachable.raise();
                     return null;
                  }
                  lower = ((FlexibleTypeNode) type).lowerBound;
                  hasFlexible = true;
               }
               lowerBounds.add(lower);
            }
            if (hasErrorType) {
               String[] details = {list.toString()};
               // The error type records the whole input list as text.
               return ErrorTypeFactory.create(ErrorTypeReason.INTERSECTION_OF_ERROR_TYPES, details);
            }
            IntersectionBuilder intersector = IntersectionBuilder.INSTANCE;
            if (!hasFlexible) {
               return intersector.intersect(lowerBounds);
            }
            // Built only when some element was flexible; each element is mapped through
            // FlexibleTypeUtils.upperIfFlexible.
            ArrayList upperBounds = new ArrayList<>(CollectionSize.sizeOrDefault(list, 10));
            Iterator upperIterator = list.iterator();
            while (upperIterator.hasNext()) {
               upperBounds.add(FlexibleTypeUtils.upperIfFlexible((UnwrappedTypeNode) upperIterator.next()));
            }
            return FlexibleTypeFactory.create(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
         }
         return (UnwrappedTypeNode) CollectionUtils2.single(list);
      }
      Requirements.fail("Expected some types");
      return null;
   }

   @Override
   public UnwrappedTypeNode flexibleOf(RigidTypeModel lower, RigidTypeModel upper) {
      return TypeOperations.flexibleOf(this, lower, upper);
   }

   @Override
   public DynamicTypeModel asDynamic(TypeModel type) {
      return TypeOperations.asDynamic(type);
   }

   @Override
   public SimpleTypeNode upperBound(FlexibleTypeNode type) {
      return TypeOperations.upperBound(type);
   }

   @Override
   public TypeParameterModel parameterAt(TypeConstructorModel constructor, int index) {
      return TypeOperations.parameterAt(constructor, index);
   }

   /**
    * Returns the input unchanged when it is not simple or when withNullability gives null.
    */
   public TypeModel makeNullableIfSimple(TypeModel type) {
      SimpleTypeNode simple = TypeOperations.asSimple(type);
      if (simple != null) {
         SimpleTypeNode nullable = TypeOperations.withNullability(simple, true);
         if (nullable != null) {
            return nullable;
         }
      }
      return type;
   }

   @Override
   public boolean isErrorTypeNode(TypeModel type) {
      return type instanceof ErrorTypeNode;
   }

   public CheckerState newCheckerState() {
      return CheckerStates.create(false, this, null, 24);
   }

   @Override
   public void checkSimpleType(SimpleTypeModel type) {
      TypeOperations.checkSimpleType(type);
   }

   /**
    * A definitely-not-null wrapper yields its original type; any other input is cast, so it must
    * already be a RigidTypeModel.
    */
   public RigidTypeModel originalIfDefinitelyNotNull(SimpleTypeModel type) {
      DefinitelyNotNullNode node = TypeOperations.asDefinitelyNotNull(type);
      if (node != null) {
         SimpleTypeNode original = node.original;
         if (original != null) {
            return original;
         }
      }
      return (RigidTypeModel) type;
   }

   @Override
   public SimpleTypeNode simpleTypeOf(SimpleTypeModel type) {
      return TypeOperations.simpleTypeOf(type);
   }

   @Override
   public SimpleTypeNode asSimple(TypeModel type) {
      return TypeOperations.asSimple(type);
   }

   @Override
   public boolean isClassConstructor(TypeConstructorModel constructor) {
      return TypeOperations.isClassConstructor(constructor);
   }

   /**
    * Handles exactly one request per socket; reads block at most 30000 ms each, and if the stream
    * ends or 16384 header bytes pass without a blank line, the method returns without writing a
    * response.
    */
   public void handleConnection(Socket socket) {
      try {
         socket.setSoTimeout(30000);
         // The same buffered stream is later passed to handleUpload, so body bytes already
         // buffered while reading the header are not lost.
         BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
         ByteArrayOutputStream headerBytes = new ByteArrayOutputStream();
         int lastBytes = 0;
         String header = null;
         while (headerBytes.size() < 16384) {
            int read = input.read();
            if (read < 0) {
               break;
            }
            headerBytes.write(read);
            // Keeps only the last four bytes read in one int; older bytes shift out of the 32
            // bits.
            lastBytes = lastBytes << 8 | read;
            // the last four bytes are "\r\n\r\n": the header is complete
            if (lastBytes == 218762506) {
               String text = headerBytes.toString(TextEncodings.HEADER_CHARSET.name());
               // Trimming removes the trailing blank line before the text is split into lines.
               header = StringUtils.trimText(text).toString();
               break;
            }
         }
         if (header == null) {
            return;
         }
         // The first line is the request line, e.g. "GET /abc?x=1 HTTP/1.1" gives method "GET" and
         // target "/abc?x=1"; missing parts become "".
         List lines = StringUtils.split(header, new String[]{"\r\n"});
         List requestLine = StringUtils.split((CharSequence) CollectionUtils2.first(lines), new String[]{" "});
         String method = (String) CollectionUtils2.getOrNull(0, requestLine);
         String target = "";
         if (method == null) {
            method = "";
         }
         String requestTarget = (String) CollectionUtils2.getOrNull(1, requestLine);
         if (requestTarget != null) {
            target = requestTarget;
         }
         Iterable headerLines = (Iterable) CollectionUtils2.drop((Iterable) lines, 1);
         ArrayList headers = new ArrayList<>();
         for (String line : (Iterable<String>) headerLines) {
            // A line without a colon, or with one in its first position, is dropped; keys are
            // lowercased, so "Content-Length: 42" becomes ("content-length", "42") and later
            // lookups ignore the client's case.
            int colon = StringUtils.indexOf(line, ':', 0, 6);
            Pair pair;
            if (colon > 0) {
               String key = StringUtils.trim(StringUtils.take(colon, line)).toString().toLowerCase(Locale.ROOT);
               String value = StringUtils.trim(StringUtils.drop(colon + 1, line)).toString();
               pair = new Pair<>(key, value);
            } else {
               pair = null;
            }
            if (pair != null) {
               headers.add(pair);
            }
         }
         Map headerMap = MapBuilder.toMap(headers);
         // The query string plays no part in routing.
         String path = StringUtils.substringBefore(target, '?');
         OutputStream output = socket.getOutputStream();
         // HEAD on /upload only answers 200 with an empty body.
         if (path.equals("/upload") && method.equals("HEAD")) {
            writeStatus(output, 200);
            return;
         }
         if (path.equals("/upload") && method.equals("PUT")) {
            handleUpload(input, output, headerMap);
            return;
         }
         // Any other method, including POST to /upload, gets 404.
         if (!method.equals("GET") && !method.equals("HEAD")) {
            writeStatus(output, 404);
            return;
         }
         // The leading slash and everything from the first dot are removed, so "/abc123.mp4" asks
         // for "abc123" and "/a.b.c" asks for "a"; HEAD sends headers only.
         serveFile(output, StringUtils.substringBefore(StringUtils.removePrefix(path, "/"), '.'), method.equals("HEAD"));
      } catch (Exception e) {
         // Failures are logged and no response is written.
         Log.w("NearbyMedia", "media request failed", e);
      }
   }

   @Override
   public boolean isDenotable(TypeConstructorModel constructor) {
      return TypeOperations.isDenotable(constructor);
   }

   @Override
   public TypeArgumentModel argumentAt(TypeModel type, int index) {
      return TypeOperations.argumentAt(type, index);
   }

   /**
    * A missing or non-numeric Content-Length answers 411, and a negative one or one over 26214400
    * answers 413.
    */
   public void handleUpload(BufferedInputStream input, OutputStream output, Map headers) throws IOException,
         NoSuchAlgorithmException, JSONException {
      String lengthHeader = (String) headers.get("content-length");
      Integer length;
      if (lengthHeader != null) {
         length = NumberParser.toIntOrNull(lengthHeader);
      } else {
         length = null;
      }
      if (length != null && length.intValue() >= 0 && length.intValue() <= 26214400) {
         byte[] body = new byte[length.intValue()];
         int read;
         // Reads exactly the declared length in as many calls as needed; a stream that ends early
         // answers 400 and nothing is stored.
         for (int offset = 0; offset < length.intValue(); offset += read) {
            read = input.read(body, offset, length.intValue() - offset);
            if (read < 0) {
               writeStatus(output, 400);
               return;
            }
         }
         String hash = sha256Hex(body);
         // The result of storeFile is ignored, so an upload whose file already exists still
         // receives the 200 JSON reply.
         storeFile(hash, body, null);
         String contentType = (String) headers.get("content-type");
         String type = contentType == null ? "application/octet-stream" : contentType;
         // The url is the fixed loopback base plus the hash; uploaded is whole seconds since the
         // epoch, and type falls back to application/octet-stream.
         String json = new JSONObject().put("url", "http://127.0.0.1:7778/".concat(hash)).put("sha256", hash)
               .put("size", length.intValue()).put("type", type).put("uploaded", System.currentTimeMillis() / 1000L)
               .toString();
         byte[] bytes = json.getBytes(TextEncodings.DEFAULT_CHARSET);
         writeResponse(output, 200, bytes, "application/json");
         return;
      }
      writeStatus(output, length == null ? 411 : 413);
   }

   @Override
   public TypeArgumentListModel argumentsOf(SimpleTypeModel type) {
      return TypeOperations.argumentsOf(type);
   }

   @Override
   public TypeModel refine(TypeModel type) {
      return TypeOperations.refine(this, type);
   }

   /**
    * A null array gives null; otherwise each int is pushed in order into a new WritableArray.
    */
   @Override
   public Object convert(Object value) {
      int[] values = (int[]) value;
      if (values != null) {
         WritableArray array = Arguments.createArray();
         for (int item : values) {
            array.pushInt(item);
         }
         return array;
      }
      return null;
   }

   @Override
   public int argumentCount(TypeModel type) {
      return TypeOperations.argumentCount(type);
   }

   @Override
   public boolean isStub(SimpleTypeModel type) {
      return TypeOperations.isStub(type);
   }

   @Override
   public CaptureStatusKind captureStatusOf(CapturedTypeModel type) {
      return TypeOperations.captureStatusOf(type);
   }

   @Override
   public TypeArgumentModel projectionOf(CapturedTypeConstructorNode constructor) {
      return TypeOperations.projectionOf(constructor);
   }

   @Override
   public SimpleTypeNode lowerBound(FlexibleTypeNode type) {
      return TypeOperations.lowerBound(type);
   }

   /**
    * A successful result is returned cast to Bundle; a failed one is logged when the "Rpc" tag
    * allows debug level, then rethrown as an IOException with message SERVICE_NOT_AVAILABLE and
    * the original cause.
    */
   @Override
   public Object unwrapResult(Task result) throws IOException {
      if (result.isSuccessful()) {
         return (Bundle) result.getResult();
      }
      if (Log.isLoggable("Rpc", 3)) {
         Log.d("Rpc", "Error making request: ".concat(String.valueOf(result.getException())));
      }
      throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
   }

   @Override
   public SimpleTypeNode lowerBoundOrSelf(TypeModel type) {
      FlexibleTypeNode flexible = TypeOperations.asFlexible(type);
      if (flexible != null) {
         SimpleTypeNode lower = TypeOperations.lowerBound(flexible);
         if (lower != null) {
            return lower;
         }
      }
      return TypeOperations.asSimple(type);
   }

   @Override
   public Object toBytes(Object value) {
      // Only a cast; the value must already be a byte array.
      return (byte[]) value;
   }

   @Override
   public boolean supportsFormat(MediaFormat format) {
      // Together with createParser and cueReplacementBehavior, this factory accepts no format at
      // all.
      return false;
   }

   @Override
   public Collection supertypesOf(TypeConstructorModel constructor) {
      return TypeOperations.supertypesOf(constructor);
   }

   @Override
   public boolean isCapturedTypeImpl(CapturedTypeModel type) {
      return type instanceof CapturedTypeImpl;
   }

   @Override
   public boolean isAnyConstructor(TypeConstructorModel constructor) {
      return TypeOperations.isAnyConstructor(constructor);
   }

   /**
    * A simple type counts its arguments and a TypeArgumentList gives its size; any other kind is
    * reported through TypeErrors and counts as 0.
    */
   @Override
   public int argumentListSize(TypeArgumentListModel arguments) {
      if (arguments instanceof SimpleTypeModel) {
         return TypeOperations.argumentCount((TypeModel) arguments);
      }
      if (arguments instanceof TypeArgumentList) {
         return ((TypeArgumentList) arguments).size();
      }
      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class type = arguments.getClass();
      TypeErrors.reportUnknown(builder, ClassReferences.INSTANCE.classOf(type));
      return 0;
   }

   @Override
   public TypeConstructorNode typeConstructorOf(SimpleTypeModel type) {
      return TypeOperations.typeConstructorOf(type);
   }

   /**
    * Variant 2 builds the service on the Executor qualified by BackgroundExecutorTag; every other
    * variant wraps the provider of ServiceDependency.
    */
   @Override
   public Object create(ComponentLookup lookup) {
      switch (variant) {
         case 2:
            {
               Object found = lookup.getQualified(new QualifiedKey(BackgroundExecutorTag.class, Executor.class));
               Executor executor = (Executor) found;
               return new ExecutorBackedService(executor);
            }
         default:
            return new ProviderBackedService(lookup.getProvider(ServiceDependency.class));
      }
   }

   @Override
   public VarianceModel varianceOf(TypeArgumentModel argument) {
      return TypeOperations.varianceOf(argument);
   }

   @Override
   public void checkFlexible(TypeModel type) {
      TypeOperations.asFlexible(type);
   }

   @Override
   public boolean isIntersectionType(SimpleTypeModel type) {
      return TypeOperations.isIntersection(TypeOperations.typeConstructorOf(type));
   }

   @Override
   public boolean isLiteralConstructor(TypeConstructorModel constructor) {
      return TypeOperations.isLiteralConstructor(constructor);
   }

   @Override
   public CapturedTypeModel asCaptured(SimpleTypeNode type) {
      return TypeOperations.asCaptured(this, type);
   }

   @Override
   public ReturnKind getReturnType() {
      // Matches convert, which takes int arrays.
      return ReturnKind.INT_ARRAY;
   }

   @Override
   public TypeNode getType() {
      // Calling this throws at once.
      throw new IllegalStateException("This method should not be called");
   }

   @Override
   public void collectEntries(EntrySource source, ArrayList list) {}

   @Override
   public ArgumentCapture captureFromArguments(SimpleTypeModel type) {
      return TypeOperations.captureFromArguments(this, type);
   }

   /**
    * Maps the parameter's declared variance kind through VarianceMapping.
    */
   @Override
   public VarianceModel parameterVariance(TypeParameterModel parameter) {
      VarianceKind kind = parameter.variance();
      return VarianceMapping.toModel(kind);
   }

   /**
    * Returns false without writing when cacheDir is null, the name fails the pattern, the data
    * exceeds 26214400 bytes or its hash differs from the name; the hash is computed only after the
    * cheaper checks pass.
    */
   public boolean storeFile(String hash, byte[] data, String source) throws IOException, NoSuchAlgorithmException {
      File dir = cacheDir;
      if (dir == null || (!FileCache.INSTANCE.matches(hash) || data.length > 26214400 || !sha256Hex(data).equals(hash))) {
         return false;
      }
      File file = new File(dir, hash);
      // The lock covers the existence check and the write, so two storeFile calls on one instance
      // never both write the same hash; it is held per instance, not shared by the static presets.
      synchronized (this) {
         if (file.exists()) {
            return false;
         }
         // written to a temporary file first so readers never see a partial file
         File partFile = new File(dir, hash.concat(".part"));
         BodyFactory.writeBytes(partFile, data);
         partFile.renameTo(file);
      }
      // The listener runs after the lock is released and only when a new file was written.
      TwoArgLambda listener = fileListener;
      if (listener != null) {
         listener.invoke(hash, source);
      }
      return true;
   }

   @Override
   public void reportCannotInferVisibility(DescriptorNode descriptor) {
      // Only rejects a null descriptor; a non-null one is accepted with no further effect.
      if (descriptor == null) {
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
               "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
               "reportCannotInferVisibility");
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public Set supertypeSet(SimpleTypeModel type) {
      return TypeOperations.supertypeSet(this, type);
   }

   @Override
   public CueParser createParser(MediaFormat format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public UnwrappedTypeNode unwrapped(TypeModel type) {
      return TypeOperations.unwrapped(type);
   }

   @Override
   public boolean isNothingConstructor(TypeConstructorModel constructor) {
      return TypeOperations.isNothingConstructor(constructor);
   }

   @Override
   public SimpleTypeNode makeNullable(SimpleTypeModel type) {
      return TypeOperations.withNullability(type, true);
   }

   @Override
   public boolean isClassType(SimpleTypeModel type) {
      // True only for a class constructor on a type that is not a nullable rigid type.
      return TypeOperations.isClassConstructor(constructorOf(type)) && !TypeOperations.isNullableRigid(type);
   }

   @Override
   public boolean identical(SimpleTypeModel first, SimpleTypeModel second) {
      return TypeOperations.identical(first, second);
   }

   @Override
   public boolean isNothingType(SimpleTypeModel type) {
      return TypeOperations.isNothingConstructor(TypeOperations.typeConstructorOf(type));
   }

   @Override
   public boolean hasNullabilityMismatch(UnwrappedTypeNode type) {
      // True when exactly one of the two bounds is marked nullable; for a non-flexible type both
      // come from asSimple and agree.
      return TypeOperations.isMarkedNullable(lowerBoundOrSelf(type)) != TypeOperations.isMarkedNullable(upperBoundOrSelf(type));
   }

   @Override
   public boolean sameConstructor(TypeConstructorModel first, TypeConstructorModel second) {
      return TypeOperations.sameConstructor(first, second);
   }

   @Override
   public TypeArgumentModel argumentOrNull(SimpleTypeModel type, int index) {
      // An index outside 0 to count minus one gives null, e.g. index 2 on a type with two
      // arguments.
      if (index >= 0 && index < TypeOperations.argumentCount(type)) {
         return TypeOperations.argumentAt(type, index);
      }
      return null;
   }

   @Override
   public boolean isCapturedType(SimpleTypeModel type) {
      SimpleTypeNode simple = TypeOperations.asSimple(type);
      // A definitely-not-null wrapper is unwrapped before the captured check; a non-simple type
      // gives false.
      return (simple != null ? TypeOperations.asCaptured(this, originalIfDefinitelyNotNull(simple)) : null) != null;
   }

   @Override
   public int cueReplacementBehavior(MediaFormat format) {
      return 1;
   }

   @Override
   public boolean isStarProjection(TypeArgumentModel argument) {
      return TypeOperations.isStarProjection(argument);
   }

   @Override
   public SimpleTypeNode upperBoundOf(FlexibleTypeNode type) {
      return TypeOperations.upperBound(type);
   }

   /**
    * A name failing the pattern answers 404 at once; the 20000 ms deadline starts before any
    * fetch, and fetchFromServer runs on this thread with its own 15000 ms connect and 30000 ms
    * read timeouts, so a slow fetch leaves little or no time for polling.
    */
   public void serveFile(OutputStream stream, String hash, boolean headOnly) throws IOException, InterruptedException {
      if (!FileCache.INSTANCE.matches(hash)) {
         writeStatus(stream, 404);
         return;
      }
      long deadline = System.currentTimeMillis() + 20000L;
      if (getCachedFile(hash) == null) {
         // With the mesh available the file is downloaded directly; otherwise fetchListener is
         // asked and this thread only waits.
         if (MeshAvailability.isAvailable()) {
            fetchFromServer(hash);
         } else {
            OneArgLambda listener = fetchListener;
            if (listener != null) {
               listener.invoke(hash);
            }
         }
      }
      File file;
      // wait until the file arrives or the deadline passes
      for (file = getCachedFile(hash); file == null && System.currentTimeMillis() < deadline; file = getCachedFile(hash)) {
         // Polls every 500 ms, so a file stored elsewhere is noticed within about half a second.
         Thread.sleep(500L);
      }
      if (file == null) {
         writeStatus(stream, 404);
         return;
      }
      // Content-Length is the file size on disk, and the same header is sent for GET and HEAD.
      byte[] header = ("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + file.length()
            + "\r\nConnection: close\r\n\r\n").getBytes(TextEncodings.DEFAULT_CHARSET);
      stream.write(header);
      if (!headOnly) {
         FileInputStream input = new FileInputStream(file);
         try {
            // The body is copied in 8192-byte chunks; on failure the input is closed with the
            // error attached before rethrowing.
            StreamCopier.copy(input, stream, 8192);
         } catch (Throwable e) {
            Closeables.closeFinally(input, e);
            throw e;
         }
         input.close();
      }
      stream.flush();
   }

   @Override
   public UnwrappedTypeNode lowerTypeOf(CapturedTypeModel type) {
      return TypeOperations.lowerTypeOf(type);
   }

   @Override
   public FlexibleTypeNode asFlexible(TypeModel type) {
      return TypeOperations.asFlexible(type);
   }

   @Override
   public SimpleTypeNode lowerBoundOf(FlexibleTypeNode type) {
      return TypeOperations.lowerBound(type);
   }

   public void fetchFromServer(String hash) {
      String baseUrl = serverUrl;
      if (baseUrl != null) {
         String trimmed = StringUtils.trimEndChar(baseUrl, '/');
         if (trimmed != null && FileCache.INSTANCE.matches(hash)) {
            try {
               HttpURLConnection connection = (HttpURLConnection) new URL(trimmed + "/" + hash).openConnection();
               try {
                  connection.setConnectTimeout(15000);
                  connection.setReadTimeout(30000);
                  // Only status 200 is accepted; an unknown length reads as -1 and passes this
                  // check, so the read limit below still bounds the download.
                  if (connection.getResponseCode() == 200 && connection.getContentLengthLong() <= 26214400L) {
                     InputStream input = connection.getInputStream();
                     byte[] data;
                     try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[65536];
                        // reads one byte past the limit so oversized files are rejected by storeFile
                        while (buffer.size() < 26214401) {
                           int read = input.read(chunk, 0, Math.min(65536, 26214401 - buffer.size()));
                           if (read < 0) {
                              break;
                           }
                           buffer.write(chunk, 0, read);
                        }
                        data = buffer.toByteArray();
                     } catch (Throwable e) {
                        Closeables.closeFinally(input, e);
                        throw e;
                     }
                     input.close();
                     // storeFile verifies the hash and size again, so a wrong or oversized body is
                     // silently discarded.
                     storeFile(hash, data, "server");
                  }
               } finally {
                  // The connection is disconnected on every path, including failures.
                  connection.disconnect();
               }
            } catch (Exception e) {
               Log.w("NearbyMedia", "could not fetch a file from the server", e);
            }
         }
      }
   }

   @Override
   public CapturedConstructorModel capturedConstructorOf(CapturedTypeModel type) {
      return TypeOperations.capturedConstructorOf(type);
   }

   @Override
   public TypeConstructorNode constructorOf(TypeModel type) {
      SimpleTypeNode simple = TypeOperations.asSimple(type);
      // A non-simple type takes its constructor from the lower bound given by lowerBoundOrSelf.
      return TypeOperations.typeConstructorOf(simple == null ? lowerBoundOrSelf(type) : simple);
   }

   @Override
   public boolean isDefinitelyNotNullType(TypeModel type) {
      SimpleTypeNode simple = TypeOperations.asSimple(type);
      // Non-simple types give false.
      return (simple != null ? TypeOperations.asDefinitelyNotNull(simple) : null) != null;
   }

   @Override
   public boolean isIntersection(TypeConstructorModel constructor) {
      return TypeOperations.isIntersection(constructor);
   }

   @Override
   public SimpleTypeNode asSimpleType(TypeNode type) {
      return TypeOperations.asSimple(type);
   }

   @Override
   public CapturedTypeModel asCapturedType(SimpleTypeModel type) {
      return TypeOperations.asCaptured(this, originalIfDefinitelyNotNull(type));
   }

   @Override
   public boolean isDefinitelyNotNull(SimpleTypeModel type) {
      return TypeOperations.asDefinitelyNotNull(type) != null;
   }

   @Override
   public boolean isFinalClass(TypeConstructorModel constructor) {
      return TypeOperations.isFinalClass(constructor);
   }

   @Override
   public boolean isProjectionNotNull(CapturedTypeModel type) {
      return TypeOperations.isProjectionNotNull(type);
   }

   @Override
   public UnwrappedTypeNode argumentType(TypeArgumentModel argument) {
      return TypeOperations.argumentType(this, argument);
   }

   @Override
   public TypeArgumentModel argumentOfList(TypeArgumentListModel arguments, int index) {
      // A rigid type reads the argument at index directly, a TypeArgumentList uses get, and any
      // other kind is reported through TypeErrors and gives null.
      if (arguments instanceof RigidTypeModel) {
         return TypeOperations.argumentAt((TypeModel) arguments, index);
      }
      if (arguments instanceof TypeArgumentList) {
         Object argument = ((TypeArgumentList) arguments).get(index);
         return (TypeArgumentModel) argument;
      }
      StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
      Class type = arguments.getClass();
      TypeErrors.reportUnknown(builder, ClassReferences.INSTANCE.classOf(type));
      return null;
   }
}
