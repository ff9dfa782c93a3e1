// Stand-in for Glide's LockedResource (package-private in Glide): an empty pooled resource holder.
package resources;

public final class PooledResource {
}
