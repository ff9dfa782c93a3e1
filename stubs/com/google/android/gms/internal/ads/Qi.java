// Stand-in for an obfuscated AdMob future subclass (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class Qi extends YB {
}
