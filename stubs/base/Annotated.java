// Stand-in for a renamed marker type of the Kotlin reflection model (kotlin.reflect's KAnnotatedElement) that the tree's
// copy of that model (metadata/model) extends; it has no members, as none are used.
package base;

public interface Annotated {
}
