/*
 * Stand-ins for Media3's subtitle parsers (DVB, PGS/VobSub image, MP4 WebVTT, WebVTT, tx3g, SSA,
 * SubRip, TTML): no subtitle engine here; each keeps what it was made with.
 */
package unnamed

class DvbCueParser(@JvmField val initializationData: List<ByteArray>) : CueParser

class ImageCueParser : CueParser {
    /** The PGS parser is made with a number, the VobSub parser with the track's initialization data. */
    @JvmField val number: Int
    @JvmField val initializationData: List<ByteArray>

    constructor(number: Int) {
        this.number = number
        this.initializationData = emptyList()
    }

    constructor(initializationData: List<ByteArray>) {
        this.number = 0
        this.initializationData = initializationData
    }
}

class Mp4WebvttCueParser : CueParser

class WebvttCueParser(@JvmField val number: Int) : CueParser

class Tx3gCueParser(@JvmField val initializationData: List<ByteArray>) : CueParser

class SsaCueParser(@JvmField val initializationData: List<ByteArray>) : CueParser

class SubripCueParser : CueParser

class TtmlCueParser : CueParser
