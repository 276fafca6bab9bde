// Stand-in for the maker's joke server (stark.common.apis, not served): a plain local server that
// answers on the main thread with a few jokes for each category number it has, and fails for any other.
package stark.common.apis;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import stark.common.apis.base.JokeBean;

public class ApiManager {
    private static final JokeApi JOKE_API = new JokeApi();

    public static JokeApi jokeApi() {
        return JOKE_API;
    }

    public static class JokeApi {
        private static final String[][] JOKES = {
                {"老师问：“你为什么迟到？”学生说：“路上有个牌子写着‘学校前方，慢行’。”",
                        "儿子问爸爸：“什么叫外星人？”爸爸说：“就是你考一百分的样子。”",
                        "同桌借橡皮，我说没有。他说：“那你桌上那块是什么？”我说：“是我的，不是橡皮。”"},
                {"老板说：“年轻人要多吃苦。”我说：“那工资也能苦一点吗？越少越好那种？”",
                        "同事问我为什么总在会议上点头，我说：“在打瞌睡。”",
                        "面试官问：“你最大的缺点是什么？”我说：“太诚实。”他说：“我不觉得这是缺点。”我说：“我不在乎你怎么觉得。”"},
                {"妈妈让我少玩手机，我说：“好。”然后把屏幕亮度调低了。",
                        "爷爷说他年轻时一顿能吃五碗饭，奶奶说那是因为碗小。",
                        "老婆问：“我胖了吗？”我想了三秒，这三秒让我睡了一个月沙发。"},
                {"企鹅问北极熊：“你怎么这么白？”北极熊说：“因为我不晒太阳，你看你都晒黑了后背。”",
                        "一只蚂蚁在沙漠里走，看见一座山，走近一看，原来是骆驼的脚印。",
                        "西瓜对葡萄说：“你一串一串的，真热闹。”葡萄说：“你一个人，真圆满。”"}};

        public void getNewestJoke(LifecycleOwner owner, int category, ApiCallback<List<JokeBean>> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (category < 1 || category > JOKES.length) {
                    callback.onResult(false, "没有这个分类: " + category, null);
                    return;
                }
                List<JokeBean> list = new ArrayList<>();
                for (String joke : JOKES[category - 1]) {
                    list.add(new JokeBean(joke));
                }
                callback.onResult(true, "", list);
            });
        }
    }
}
