// Stand-in for recyclerview's ViewHolder internals (package-private there): position, flags and payloads.
package recycler;

import android.view.View;
import java.util.List;

public class RecyclerHolder {
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiedPayloads;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * Unlike recyclerview's ViewHolder.offsetPosition, this stub never marks the item view's
     * layout params insets-dirty after shifting the positions.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = position;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
    }
}
