/* An error of a module that is missing what it needs; kind 0: the permissions module is not available. */
package unnamed

class IllegalStateErrorKt(val kind: Int) :
    IllegalStateException(if (kind == 0) "The permissions module is not available" else "Module error $kind") {
    constructor(marker: Char, kind: Int) : this(kind)
}
