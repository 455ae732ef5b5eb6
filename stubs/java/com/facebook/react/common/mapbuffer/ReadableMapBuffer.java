/*
 * Stand-in for React Native's ReadableMapBuffer: a map of short keys to typed values laid out in a
 * byte buffer (x). A header of 8 bytes (the entry count as a short at 2) is followed by X buckets
 * of 12 bytes (key short, type short, 8-byte value); strings, maps and arrays sit after the
 * buckets, at the offset their value holds. l(i) is the offset of bucket i, h(offset) the nested
 * map that starts there.
 */
package com.facebook.react.common.mapbuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BufferEntry;
import unnamed.FunctionDispatcher;

public class ReadableMapBuffer {
  public static final int HEADER_SIZE = 8;
  public static final int BUCKET_SIZE = 12;

  public final ByteBuffer x;
  public final int X;
  private final int offset;

  public ReadableMapBuffer(ByteBuffer buffer) {
    this(buffer, 0);
  }

  private ReadableMapBuffer(ByteBuffer buffer, int offset) {
    this.x = buffer;
    this.offset = offset;
    this.X = buffer.getShort(offset + 2) & 0xFFFF;
  }

  public int l(int bucketIndex) {
    return offset + HEADER_SIZE + BUCKET_SIZE * bucketIndex;
  }

  public ReadableMapBuffer h(int offset) {
    return new ReadableMapBuffer(x, offset);
  }

  public List<BufferEntry> entries() {
    List<BufferEntry> entries = new ArrayList<>();
    for (int i = 0; i < X; i++) {
      entries.add(new BufferEntry(this, l(i)));
    }
    return entries;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    FunctionDispatcher render = new FunctionDispatcher(13);
    for (BufferEntry entry : entries()) {
      if (text.length() > 1) {
        text.append(',');
      }
      text.append(render.invoke(entry));
    }
    return text.append('}').toString();
  }
}
