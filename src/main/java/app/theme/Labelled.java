package app.theme;

import visiting.Visitor;

/** A value that has a name and can be handed to a visitor. */
public interface Labelled {
    /**
     * The value calls back the visitor method for its own type.
     */
    void accept(Visitor visitor);

    String getName();
}
