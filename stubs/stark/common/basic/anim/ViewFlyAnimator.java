// Stand-in for the maker's framework (stark.common, not served): flies a picture of one view to
// another view's place over the activity's window, then calls back.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ViewFlyAnimator {

    public interface IListener {
        void onAnimEnd();
    }

    private final Activity mActivity;
    private boolean mAnimRunning;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mAnimRunning;
    }

    public void start(View from, View to, IListener listener) {
        if (from == null || to == null || from.getWidth() == 0 || from.getHeight() == 0) {
            listener.onAnimEnd();
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(from.getWidth(), from.getHeight(), Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        ImageView flyer = new ImageView(mActivity);
        flyer.setImageBitmap(bitmap);
        int[] fromPos = new int[2];
        int[] toPos = new int[2];
        int[] decorPos = new int[2];
        from.getLocationInWindow(fromPos);
        to.getLocationInWindow(toPos);
        decor.getLocationInWindow(decorPos);
        decor.addView(flyer, new FrameLayout.LayoutParams(from.getWidth(), from.getHeight()));
        flyer.setX(fromPos[0] - decorPos[0]);
        flyer.setY(fromPos[1] - decorPos[1]);
        mAnimRunning = true;
        flyer.animate().x(toPos[0] - decorPos[0]).y(toPos[1] - decorPos[1]).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        decor.removeView(flyer);
                        mAnimRunning = false;
                        listener.onAnimEnd();
                    }
                });
    }
}
