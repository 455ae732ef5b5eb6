/*
 * Enumerates the native startup stages an observation can report, covering account lookup, storage
 * admission, key and cipher setup, recovery, migrations, attachment reads and analytics admission.
 */
package dev.ipf.marmotkit

enum class NativeStartupStageFfi {
    ATTACHMENT_TASK_QUEUED,
    ACCOUNT_RESOLUTION,
    ACCOUNT_STORAGE_CACHE,
    STORAGE_ADMISSION,
    DATABASE_OPEN_LOCK,
    SIGNING_KEYS,
    EXTERNAL_DATABASE_SECRET,
    KEY_DERIVATION,
    SALT_READ,
    RECOVERY_PROBE,
    RECOVERY_REKEY,
    ENCRYPTED_STORE_OPEN,
    CIPHER_CONFIGURATION,
    CIPHER_KEY_APPLICATION,
    OPERATIONAL_PRAGMAS,
    MIGRATION_INSPECTION,
    MIGRATION_APPLY,
    ATTACHMENT_LOCAL_READ,
    ATTACHMENT_FUTURE_WAIT,
    PRODUCT_ANALYTICS_ADMISSION;

    companion object
}
