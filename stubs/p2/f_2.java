// Stand-in for an AdMob marker interface (play-services-ads is not served); no member is called.
package p2;

public interface f_2 {
}
