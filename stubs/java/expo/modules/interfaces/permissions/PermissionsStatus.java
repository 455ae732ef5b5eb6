/* Stand-in for Expo's PermissionsStatus. */
package expo.modules.interfaces.permissions;

public enum PermissionsStatus {
  GRANTED,
  DENIED
}
