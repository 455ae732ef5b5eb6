/*
 * An error whose message is shown to the user as it is; the code tells the screens which case it
 * is (8: the media has expired, 11: the password does not open the backup).
 */
package unnamed

class UserFacingException(message: String, val code: Int) : RuntimeException(message)
