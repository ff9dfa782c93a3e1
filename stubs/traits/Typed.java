// Stand-in for a renamed kotlin.reflect / kotlinx-metadata marker type (a typed declaration) that the tree's copy of
// the metadata model (metadata/model) extends; no members are used.
package traits;

public interface Typed {
}
