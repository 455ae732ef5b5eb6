/* A source of one image request's result (the part of Fresco's DataSource its subscribers call). */
package unnamed;

public interface ImageDataSource {
    /** Releases the source; false if it was already closed. */
    boolean close();
}
