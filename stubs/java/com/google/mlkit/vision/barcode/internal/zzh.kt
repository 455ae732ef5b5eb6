/*
 * Stand-in for ML Kit's barcode scanner client (shrunken name zzh): e starts a scan of an input
 * image. No detector runs here, so a scan finds no barcodes.
 */
package com.google.mlkit.vision.barcode.internal

import unnamed.BarcodeScanTask
import unnamed.ka3

class zzh {
    fun e(image: ka3): BarcodeScanTask = BarcodeScanTask(emptyList())
}
