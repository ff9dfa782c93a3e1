// Stand-in for the wxiwei office engine's main control (the engine is not served). It hands the
// actions the app uses on to the application's document control.
package com.wxiwei.office.system;

public class MainControl implements IControl {
    private final IControl appControl;

    public MainControl(IControl appControl) {
        this.appControl = appControl;
    }

    public IControl getAppControl() {
        return appControl;
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        appControl.actionEvent(actionID, obj);
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        return appControl.getActionValue(actionID, obj);
    }
}
