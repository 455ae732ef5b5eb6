/*
 * Size buckets for events, ordered from under 64 KiB up to over 4 MiB.
 */
package dev.ipf.marmotkit

public enum class EventSizeClassFfi {
    UNDER64_KIB,
    FROM64_TO128_KIB,
    FROM128_TO256_KIB,
    FROM256_TO512_KIB,
    FROM512_KIB_TO1_MIB,
    FROM1_TO2_MIB,
    FROM2_TO4_MIB,
    OVER4_MIB;
    companion object
}
