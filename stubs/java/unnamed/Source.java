/*
 * Stand-in for Media3's media source (part of the player engine): the item it plays, whether it
 * is ready, and its current timeline.
 */
package unnamed;

public interface Source {
    Session getSession();

    void setSession(Session session);

    boolean isReady();

    Timeline getOutput();
}
