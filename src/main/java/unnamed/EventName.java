/*
 * The names of logged events.
 */
package unnamed;

public enum EventName {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_SUBJECT_SEGMENTATION_INFERENCE
}
