// Stand-in for the wxiwei office engine's open-finished listener (the engine is not served).
package com.wxiwei.office.macro;

public interface OpenFileFinishListener {
    void openFileFinish();
}
