// Stand-in for a play-services internal (obfuscated): holds one result value.
package tasks;

public class ResultHolder {
    public Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
