/*
 * The seven reasons a report can carry, with OTHER as a catch-all.
 */
package dev.ipf.marmotkit

/**
 * The reason given for a report.
 */
enum class ReportReasonFfi {
    NUDITY,
    MALWARE,
    PROFANITY,
    ILLEGAL,
    SPAM,
    IMPERSONATION,
    OTHER;

    companion object
}
