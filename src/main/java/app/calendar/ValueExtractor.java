package app.calendar;

import java.util.function.Function;

/**
 * holder must be a ValueHolder, or the cast throws ClassCastException.
 */
public final class ValueExtractor implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object holder) {
        return ((ValueHolder) holder).value;
    }
}
