// Stand-in for datatransport's PriorityMapping (Firebase transport, not served): the priority stored
// as an int.
package priorities;

public final class PriorityMapper {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityMapper() {
    }

    public static Priority fromInt(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
