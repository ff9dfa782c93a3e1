// Stand-in for a renamed marker type of the Kotlin reflection model (a kotlin.reflect declaration trait (typed declaration)) that the tree's
// copy of that model (metadata/model) extends; it has no members, as none are used.
package traits;

public interface Typed {
}
