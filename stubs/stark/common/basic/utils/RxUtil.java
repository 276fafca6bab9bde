// Stand-in for the maker's framework (stark.common, not served): runs a task off the main thread
// and hands its result to the callback on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

public class RxUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void get(IRetCallback<T> callback, Callable<T> task) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                result = null;
            }
            T data = result;
            main.post(() -> callback.onResult(data));
        });
    }
}
