/*
 * Stand-in for Expo modules core's CodedException: an error with a code that JavaScript receives
 * when a module function rejects.
 */
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
  private final String code;

  public CodedException(String code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }

  public CodedException(String message) {
    this("ERR_UNEXPECTED", message, null);
  }

  public String getCode() {
    return code;
  }

  /** An error that is not a CodedException reaches JavaScript as ERR_UNEXPECTED with its text. */
  public static CodedException from(Throwable throwable) {
    if (throwable instanceof CodedException) {
      return (CodedException) throwable;
    }
    return new CodedException("ERR_UNEXPECTED", throwable.toString(), throwable);
  }
}
