/*
 * The error a module call ends with when the React context it needs is gone, as Expo's
 * ReactContextLost: JavaScript receives it with its code.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class ReactContextLost : CodedException("ERR_REACT_CONTEXT_LOST", "The React context has been lost", null)

/** Rejects the running module call because the React context is gone. */
fun reject(): Nothing = RejectHelper.reject()
