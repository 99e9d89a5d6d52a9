/*
 * Runnable that delivers a finished call's outcome to a Callback. The value of u decides whether x
 * is delivered as a Response or as a Throwable, and both branches report against the call object
 * held in v.v.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    // 0 delivers a response, any other value delivers a failure.
    public final int u;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 v;
    public final Callback w;
    public final Object x;

    /**
     * The object must match the branch that u selects: a Response for 0 and a Throwable otherwise,
     * or the cast in run throws ClassCastException.
     */
    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 defaultCallAdapterFactory$ExecutorCallbackCall$1, Callback callback, Object obj, int i) {
        this.u = i;
        this.v = defaultCallAdapterFactory$ExecutorCallbackCall$1;
        this.w = callback;
        this.x = obj;
    }

    @Override
    public final void run() {
        int type = this.u;
        Callback callback = this.w;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackListener = this.v;
        Object obj = this.x;
        switch (type) {
            case 0:
                {
                    Response response = (Response) obj;
                    DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = callbackListener.v;
                    // A call canceled before delivery reports a failure instead of the response.
                    if (executorCallbackCall.v.H()) {
                        callback.onFailure(executorCallbackCall, new IOException("Canceled"));
                    } else {
                        // Only this path hands the Response to the callback, and onFailure
                        // receives the same call object in both branches.
                        callback.onResponse(executorCallbackCall, response);
                    }
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    callback.onFailure(callbackListener.v, throwable);
                    return;
                }
        }
    }
}
