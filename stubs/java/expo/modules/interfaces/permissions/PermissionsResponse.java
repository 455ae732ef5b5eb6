/* Stand-in for Expo's PermissionsResponse: the answer for one permission. */
package expo.modules.interfaces.permissions;

public final class PermissionsResponse {
  private final PermissionsStatus status;

  public PermissionsResponse(PermissionsStatus status) {
    this.status = status;
  }

  public PermissionsStatus getStatus() {
    return status;
  }
}
