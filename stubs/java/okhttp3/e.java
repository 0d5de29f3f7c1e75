// Stand-in for Call under its short name (a_2 is Call.Factory): wraps the served okhttp3.Call.
package okhttp3;

import java.io.IOException;

public final class e {

    private final Call call;

    e(Call call) {
        this.call = call;
    }

    /** execute */
    public ah b() throws IOException {
        return new ah(call.execute());
    }

    /** enqueue: OkHttp's callback is handed on to f with this call. */
    public void a(final f callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException ex) {
                callback.a(e.this, ex);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.a(e.this, new ah(response));
            }
        });
    }

    /** cancel */
    public void c() {
        call.cancel();
    }

    public interface a_2 {
        e a(af request);
    }
}
