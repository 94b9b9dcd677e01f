// Stand-in for the FlatBuffers Table base of the Emoji2 metadata: a table at position a in buffer d.
package O;

import java.nio.ByteBuffer;

public class D_2 {
    public int a;
    public Object d;

    /** Offset of the field at vtableOffset from the table start, 0 when absent. */
    public int a(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) d;
        int vtable = a - buffer.getInt(a);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
