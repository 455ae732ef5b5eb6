/*
 * A local file on its way out as an attachment: its media type, its "WxH" size when known, and the
 * name it is sent under (null lets the upload pick one from the type).
 */
package unnamed

import java.io.File

class VideoFile(val file: File, val mediaType: String, val dim: String?, val name: String?)
