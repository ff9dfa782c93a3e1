// Stand-in for a renamed kotlin.reflect / kotlinx-metadata marker type (kotlin.reflect.KCallable (its name)) that the tree's copy of
// the metadata model (metadata/model) extends; no members are used.
package metadata.model;

public interface Named {
}
