// Stand-in for constraintlayout-core's BasicMeasure.Measure: one measure request and its result.
package app.measure;

public class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public boolean useCurrentDimensions;
}
