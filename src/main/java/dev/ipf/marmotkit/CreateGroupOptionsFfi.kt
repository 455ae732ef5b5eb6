/*
 * Options for creating a group: an optional description and image, a disappearing-message time in
 * seconds, and admins that default to none.
 */
package dev.ipf.marmotkit

data class CreateGroupOptionsFfi (
    var `description`: kotlin.String?, 
    var `initialImage`: InitialGroupImageFfi?, 
    var `disappearingMessageSecs`: kotlin.ULong, 
    var `initialAdmins`: List<kotlin.String> = listOf()
    ) {
    
    companion object
}
