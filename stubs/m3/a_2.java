// Stand-in for an AdMob provider interface (play-services-ads is not served).
package m3;

public interface a_2 {
    O3.c_2 get();
}
