// Stand-in for an obfuscated Firebase holder with one value.
package app.calendar;

public class ValueHolder {
    public Object value;
}
