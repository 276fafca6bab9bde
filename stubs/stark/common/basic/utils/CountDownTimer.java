// Stand-in for the maker's framework (stark.common, not served): a countdown in seconds that ticks
// on the main thread, can be paused, resumed and restarted, and tells its listener each second and at the end.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int curTime);

        void onEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private IListener mListener;
    private int mOriTime;
    private int mCurTime;

    public CountDownTimer(int seconds) {
        mOriTime = seconds;
        mCurTime = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setOriTime(int seconds) {
        mOriTime = seconds;
    }

    public void start() {
        stop();
        if (mCurTime <= 0) return;
        if (mListener != null) mListener.onUpdateTime(mCurTime);
        mHandler.postDelayed(mTick, 1000);
    }

    public void restart() {
        mCurTime = mOriTime;
        start();
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    private void tick() {
        mCurTime--;
        if (mListener != null) mListener.onUpdateTime(mCurTime);
        if (mCurTime > 0) {
            mHandler.postDelayed(mTick, 1000);
        } else if (mListener != null) {
            mListener.onEnd();
        }
    }
}
