// Stand-in for constraintlayout-core's ConstraintWidgetContainer: a widget with a minimum size that
// layout() applies.
package app.constraints;

public class WidgetContainer extends Widget {

    public int minWidth;
    public int minHeight;

    /**
     * Unlike constraintlayout-core, which solves and places the children, this only raises the
     * size to the minimum.
     */
    public void layout() {
        setWidth(Math.max(getWidth(), minWidth));
        setHeight(Math.max(getHeight(), minHeight));
    }
}
