/*
 * Describes one group system event as a mutable value with structural equality. Every field except
 * provenance, systemType and text is nullable, and both retention fields are TimeStamp values.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

/**
 * System event of a group, such as a rename or a retention change.
 */
public data class GroupSystemEventFfi(
    var provenance: `GroupSystemEventProvenanceFfi`, 
    var actorDisplayName: String?, 
    var subjectDisplayName: String?, 
    var systemType: String, 
    var text: String, 
    var actorAccountIdHex: String?, 
    var subjectAccountIdHex: String?, 
    var name: String?, 
    var oldName: String?, 
    var oldRetentionSeconds: TimeStamp?, 
    var newRetentionSeconds: TimeStamp?
) {
    /**
     * The empty companion lets callers attach static-style extension functions.
     */
    public companion object
}
