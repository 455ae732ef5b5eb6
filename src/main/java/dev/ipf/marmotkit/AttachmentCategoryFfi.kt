/*
 * Closed set of five attachment categories, with REJECTED alongside the media and file kinds.
 */
package dev.ipf.marmotkit

enum class AttachmentCategoryFfi {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    REJECTED;

    companion object
}
