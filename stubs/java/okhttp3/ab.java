// Stand-in for OkHttpClient under its short name: hands on to the served okhttp3.OkHttpClient.
package okhttp3;

import java.util.concurrent.TimeUnit;

public class ab implements e.a_2 {

    private final OkHttpClient client;

    public ab() {
        this(new OkHttpClient());
    }

    ab(OkHttpClient client) {
        this.client = client;
    }

    /** newBuilder */
    public a_2 A() {
        return new a_2(client.newBuilder());
    }

    /** newCall */
    @Override
    public e a(af request) {
        return new e(client.newCall(request.request));
    }

    /** OkHttpClient.Builder: a/b/c set the connect/read/write timeouts, c() builds. */
    public static class a_2 {
        private final OkHttpClient.Builder builder;

        public a_2() {
            this(new OkHttpClient.Builder());
        }

        a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public ab c() {
            return new ab(builder.build());
        }
    }
}
