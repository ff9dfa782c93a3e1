/*
 * Gives a name, annotations and five boolean flags, one for each function modifier it reports.
 */
package metadata.model;

import base.Annotated;

public interface FunctionModifiers extends Named, Annotated {
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    boolean isSuspend();
}
