// Stand-in for the wxiwei office engine's status listener (the engine is not served).
package com.wxiwei.office.macro;

public interface UpdateStatusListener {
    void updateStatus();

    void changeZoom();

    void changePage();

    void completeLayout();

    void updateViewImage(Integer[] viewList);
}
