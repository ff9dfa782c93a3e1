// Stand-in for an AdMob load result (play-services-ads is not served).
package loading;

public class LoadResult {
}
