/*
 * Holds a name fixed at construction and returns it from getName, while accept ignores any visitor
 * passed in.
 */
package app.theme;

import visiting.Visitor;

public final class NamedValue implements Labelled {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public void accept(Visitor visitor) {}

    @Override
    public String getName() {
        return this.name;
    }
}
