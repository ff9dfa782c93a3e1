/*
 * Lists four visibility levels; each constant's ordinal follows its declared order, from PUBLIC to
 * PRIVATE.
 */
package metadata.model;

public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
