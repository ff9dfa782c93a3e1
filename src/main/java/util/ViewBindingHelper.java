package util;

/** The bindings' child lookup under the name some bindings import (see ViewFinder). */
public class ViewBindingHelper extends ViewFinder {
}
