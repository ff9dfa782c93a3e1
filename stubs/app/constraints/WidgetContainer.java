// Stand-in for constraintlayout-core's ConstraintWidgetContainer: a widget with a minimum size that
// lays out its children.
package app.constraints;

import java.util.ArrayList;
import java.util.List;

public class WidgetContainer extends Widget {

    public int minWidth;
    public int minHeight;
    public final List<Widget> children = new ArrayList<>();

    public void layout() {
        setWidth(Math.max(getWidth(), minWidth));
        setHeight(Math.max(getHeight(), minHeight));
    }
}
