/*
 * Joins the DeclarationBase and Described contracts into one descriptor type for classes, adding
 * no members of its own.
 */
package metadata.model;

import traits.Described;

public interface ClassDescriptor extends DeclarationBase, Described {}
