// Stand-in for Request under its short name: wraps the served okhttp3.Request.
package okhttp3;

public final class af {

    final Request request;

    af(Request request) {
        this.request = request;
    }

    /** Request.Builder: a(url), b(name, value) header, d() build. */
    public static class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public a_2 b(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public af d() {
            return new af(builder.build());
        }
    }
}
