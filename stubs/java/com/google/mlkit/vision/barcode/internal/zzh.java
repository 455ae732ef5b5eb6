/* Stand-in for ML Kit's barcode scanner implementation (com.google.mlkit.vision.barcode.internal.zzh): no scanning engine here, so a scan (e) finds no barcodes. */
package com.google.mlkit.vision.barcode.internal;

import java.util.Collections;

import unnamed.BarcodeScanTask;
import unnamed.ka3;

public class zzh {
    public BarcodeScanTask e(ka3 image) {
        return new BarcodeScanTask(Collections.emptyList());
    }
}
