// Stand-in for an obfuscated animator listener (kind, owner); material's StateListAnimator listener
// role: the owner tracks its animators, nothing more is done when one ends.
package app.animation;

import android.animation.AnimatorListenerAdapter;

public class AnimatorCallback extends AnimatorListenerAdapter {

    public final int kind;
    public final Object owner;

    public AnimatorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
