// Stand-in for an AdMob ad request result (play-services-ads is not served).
package O3;

public class c_2 {
}
