/*
 * Lists the retention choices for attachment media from longest to shortest, so a lower ordinal
 * means a longer retention.
 */
package dev.ipf.marmotkit

// How long attachment media is kept.
enum class AttachmentKeepMediaFfi {
    /**
     * Keep attachment media forever.
     */
    FOREVER,
    /**
     * Keep attachment media for one year.
     */
    ONE_YEAR,
    /**
     * Keep attachment media for six months.
     */
    SIX_MONTHS,
    /**
     * Keep attachment media for 30 days.
     */
    THIRTY_DAYS,
    ;

    companion object
}
