/*
 * Joins DeclarationBase with Typed for properties, declaring nothing beyond those two inherited
 * contracts.
 */
package metadata.model;

import traits.Typed;

public interface PropertyDescriptor extends DeclarationBase, Typed {}
