/*
 * Holds the view that receives content committed through a ContentCommitConnection.
 */
package unnamed;

public class ReceiverOwner {
    public Object receiver;

    public ReceiverOwner(Object receiver) {
        this.receiver = receiver;
    }
}
