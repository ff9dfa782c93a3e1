// Stand-in for the wxiwei office engine's error listener (the engine is a renderer that is not served).
// Codes: see com.wxiwei.office.system.ErrorUtil.
package com.wxiwei.office.macro;

public interface ErrorListener {
    void error(int errorCode);
}
