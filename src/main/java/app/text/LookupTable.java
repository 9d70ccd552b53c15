/*
 * Holds a short table and a byte table, plus a scale, a flag and a name. Both tables are copied at
 * construction, so later changes to the caller's arrays don't reach them. lookupShort treats its
 * byte as unsigned, so its indexes run 0 to 255.
 */
package app.text;

public abstract class LookupTable {
    public short[] shortTable;
    public byte[] byteTable;
    public float scale;
    public boolean enabled;
    public String name;

    public LookupTable(short[] shortTable, byte[] byteTable, float scale, boolean enabled, String name) {
        this.shortTable = shortTable.clone();
        this.byteTable = byteTable.clone();
        this.scale = scale;
        this.enabled = enabled;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public short lookupShort(byte index) {
        return shortTable[index & 0xFF];
    }

    public byte getByteAt(int index) {
        return byteTable[index];
    }

    public float getScale() {
        return scale;
    }
}
