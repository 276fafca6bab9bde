package runnable;

import flc.ast.activity.IdiomPjActivity;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * Runs once the idiom-fill grid is laid out and gives the activity its fly animator.
 */
public final class PostLayoutRunnable implements Runnable {
    private final IdiomPjActivity activity;

    public PostLayoutRunnable(IdiomPjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run replaces any animator the activity held before with a new one.
        activity.mViewFlyAnimator = new ViewFlyAnimator(activity);
    }
}
