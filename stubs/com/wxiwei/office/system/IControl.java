// Stand-in for the wxiwei office engine's control interface (the engine is not served): the app sends
// action ids with a value and reads action values back.
package com.wxiwei.office.system;

public interface IControl {
    void actionEvent(int actionID, Object obj);

    Object getActionValue(int actionID, Object obj);
}
