/*
 * Something that names a file system location.
 */
package unnamed;

public interface PathLike {
}
