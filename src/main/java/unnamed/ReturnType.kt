/* The JavaScript types a converted value is handed back as. */
package unnamed

enum class ReturnType {
    JS_ARRAY_BUFFER
}
