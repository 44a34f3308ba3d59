package com.jalmebex.lib.html.Api;

import android.app.ProgressDialog;

import com.jalmebex.lib.html.exception.ApiException;
import com.jalmebex.lib.html.listener.HttpOnNextListener;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the request classes. A subclass sets the base URL and a method tag, builds its call
 * from getRetrofit() and hands the Observable to doHttpDeal. The reply body (a String) or the
 * error reaches the listener on the main thread with the tag the request was sent with, unless
 * the activity has been destroyed by then.
 */
public class HttpManagerApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final HttpOnNextListener listener;
    private final RxAppCompatActivity activity;
    private String baseUrl = "";
    private boolean cache;
    private String method = "";
    private boolean showProgress;
    private boolean loadding;
    private ProgressDialog progressDialog;

    public HttpManagerApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * While true, the next request sent shows a progress dialog. The flag is cleared when that
     * request ends.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isLoadding() {
        return loadding;
    }

    /**
     * Like showProgress, without the dialog: cleared when the next request sent ends.
     */
    public void setLoadding(boolean loadding) {
        this.loadding = loadding;
    }

    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .client(CLIENT)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public void doHttpDeal(Observable observable) {
        // Captured now, so each reply carries its own tag and clears only the flags it set.
        final String tag = method;
        final boolean progress = showProgress;
        final boolean loading = loadding;
        if (progress) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("加载中...");
            }
            progressDialog.show();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Object>() {
                    private boolean ended;

                    /** Runs once per request, before the listener. */
                    private void end() {
                        if (ended) {
                            return;
                        }
                        ended = true;
                        if (progress) {
                            showProgress = false;
                            progressDialog.dismiss();
                        }
                        if (loading) {
                            loadding = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        end();
                    }

                    @Override
                    public void onError(Throwable e) {
                        end();
                        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
                        listener.onError(new ApiException(e, code, e.getMessage()), tag);
                    }

                    @Override
                    public void onNext(Object o) {
                        end();
                        listener.onNext((String) o, tag);
                    }
                });
    }
}
