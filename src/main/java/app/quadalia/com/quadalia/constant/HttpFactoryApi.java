/*
 * Looks up a factory's address on the directory server, by name or by id, through the
 * configController endpoints of HttpPostService. The constructor points requests at
 * ConstantClass.URL_HEADER_CENTER with caching off; each lookup sets its method label, then passes
 * the Retrofit observable to doHttpDeal.
 */
package app.quadalia.com.quadalia.constant;

import android.text.TextUtils;

import com.jalmebex.lib.html.Api.HttpManagerApi;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 工廠信息api
 */

public class HttpFactoryApi extends HttpManagerApi {


    /**
     * @param listener 回调
     */
    public HttpFactoryApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
        setBaseUrl(ConstantClass.URL_HEADER_CENTER);
        setCache(false);
    }

    /**
     * 根据名称获取工厂接口地址
     */
    public void findFactoryByName(String name) {
        if (!TextUtils.isEmpty(name)) {
            setMethod("findFactoryByName");
        } else {
            // A blank name still sends the request, only with an empty method label.
            setMethod("");
        }
        doHttpDeal(getRetrofit().create(HttpPostService.class).findFactoryByName(name));
    }

    /**
     * 根据Id获取工厂地址
     */
    public void findFactoryById(String id) {
        setMethod("findFactoryById");
        doHttpDeal(getRetrofit().create(HttpPostService.class).findFactoryById(id));
    }


}
