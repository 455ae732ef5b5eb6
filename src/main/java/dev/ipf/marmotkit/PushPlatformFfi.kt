/*
 * Names the two push platforms that a registration can target.
 */
package dev.ipf.marmotkit

public enum class PushPlatformFfi {
    
    APNS,
    FCM;
    public companion object
}
