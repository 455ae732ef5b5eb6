/*
 * Mutable data record describing one encrypted media component of an app group, including its
 * optional version and default blob endpoints.
 */
package dev.ipf.marmotkit

data class AppGroupEncryptedMediaComponentFfi(
    var componentId: UInt,
    var component: String,
    var required: Boolean,
    var version: EncryptedMediaVersionFfi?,
    var mediaFormat: String,
    var allowedLocatorKinds: List<String>,
    var defaultBlobEndpoints: List<AppBlobEndpointFfi>
) {
    companion object
}
