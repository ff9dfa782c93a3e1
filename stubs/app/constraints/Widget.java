// Stand-in for constraintlayout-core's ConstraintWidget (not on the build's classpath) as the code
// reads it: size, dimension behaviours, ratio, match-constraint defaults, baseline.
package app.constraints;

public class Widget {

    public int[] dimensionBehaviors = new int[2];
    public float dimensionRatio;
    public int[] matchConstraintDefaults = new int[2];
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
