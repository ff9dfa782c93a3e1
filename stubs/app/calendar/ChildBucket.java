// Stand-in for RecyclerView's ChildHelper.Bucket (package-private there): one bit per child, set for
// hidden children, with insert/remove that shift the bits after the index.
package app.calendar;

import java.util.BitSet;

public final class ChildBucket {

    private BitSet bits;

    public ChildBucket(int initialSize) {
        bits = new BitSet(initialSize);
    }

    public boolean get(int index) {
        return bits.get(index);
    }

    public void insert(int index, boolean value) {
        BitSet shifted = new BitSet();
        shifted.or(bits.get(0, index));
        for (int i = bits.nextSetBit(index); i >= 0; i = bits.nextSetBit(i + 1)) {
            shifted.set(i + 1);
        }
        shifted.set(index, value);
        bits = shifted;
    }

    public boolean remove(int index) {
        boolean value = bits.get(index);
        BitSet shifted = new BitSet();
        shifted.or(bits.get(0, index));
        for (int i = bits.nextSetBit(index + 1); i >= 0; i = bits.nextSetBit(i + 1)) {
            shifted.set(i - 1);
        }
        bits = shifted;
        return value;
    }

    public int countBefore(int index) {
        return bits.get(0, Math.max(index, 0)).cardinality();
    }

    /**
     * Prints BitSet's list of set indexes, such as {1, 3}, where RecyclerView's Bucket prints its
     * bits as binary digits.
     */
    @Override
    public String toString() {
        return bits.toString();
    }
}
