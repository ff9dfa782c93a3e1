// Stand-in for constraintlayout-core's BasicMeasure.Measurer.
package app.measurer;

import app.constraints.Widget;
import app.measure.Measure;

/**
 * Lacks constraintlayout's didMeasures callback.
 */
public interface Measurer {
    void measure(Widget widget, Measure measure);
}
