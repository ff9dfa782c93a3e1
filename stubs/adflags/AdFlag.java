// Stand-in for an AdMob flag (play-services-ads is not served): a flag with its default value.
package adflags;

public final class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
