/*
 * Protocol-buffer style message with two int fields, count and limit, each with its own presence
 * bit in bitField. A single DEFAULT_INSTANCE is registered at class load; it backs newBuilder and
 * the runtime's numbered requests to handleMethod.
 */
package unnamed;

public final class StatsMessage extends ProtoMessageBase implements ProtoMessageInfo
{
    private static final StatsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private int limit;
    private byte memoizedIsInitialized = 2;
    
    static {
        registerDefault(StatsMessage.class, DEFAULT_INSTANCE = new StatsMessage());
    }
    
    public static StatsBuilder newBuilder() {
        return (StatsBuilder)StatsMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    /**
     * Marks count as set through bit 0x1, while setLimit uses bit 0x2, so bitField shows which
     * fields were assigned even when a value is 0.
     */
    public static void setCount(final StatsMessage statsMessage, final int count) {
        statsMessage.bitField |= 0x1;
        statsMessage.count = count;
    }
    
    public static void setLimit(final StatsMessage statsMessage, final int limit) {
        statsMessage.bitField |= 0x2;
        statsMessage.limit = limit;
    }
    
    @Override
    public final Object handleMethod(final int n, final ProtoMessageBase protoMessageBase) {
        // Requests are numbered from 1. Request 1 returns memoizedIsInitialized, which is 2 until
        // set; 3 returns message info, 4 a new message, 5 a builder and 6 the default instance.
        // Any other number stores 1 for a non-null argument or 0 for null in memoizedIsInitialized
        // and returns null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 == 2) {
                return new RawMessageInfo(StatsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            if (n2 != 3) {
                if (n2 == 4) {
                    return new StatsBuilder(StatsMessage.DEFAULT_INSTANCE);
                }
                if (n2 != 5) {
                    this.memoizedIsInitialized = ((protoMessageBase == null) ? (byte) 0 : (byte) 1);
                    return null;
                }
                return StatsMessage.DEFAULT_INSTANCE;
            }
            else {
                return new StatsMessage();
            }
        }
        else {
            return this.memoizedIsInitialized;
        }
    }
    
    public final int getCount() {
        return this.count;
    }
    
    public final int getLimit() {
        return this.limit;
    }
}
