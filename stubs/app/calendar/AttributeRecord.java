// Stand-in for a Firebase Measurement user-attribute record (firebase-analytics is not served).
package app.calendar;

public class AttributeRecord {
    public long timestamp;
    public Object value;
    public String name;
    public String origin;
}
