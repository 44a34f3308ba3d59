package com.jalmebex.lib.html.listener;

import com.jalmebex.lib.html.exception.ApiException;

/**
 * Receives the result of a request made through HttpManagerApi, on the main thread.
 * method is the tag set with setMethod when the request was sent.
 */
public interface HttpOnNextListener {

    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
