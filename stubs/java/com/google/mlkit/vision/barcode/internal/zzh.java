/* Stand-in for ML Kit's barcode scanner implementation (com.google.mlkit.vision.barcode.internal.zzh): no scanning engine here. */
package com.google.mlkit.vision.barcode.internal;

public class zzh {
}
