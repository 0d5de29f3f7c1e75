// Stand-in for Response under its short name: wraps the served okhttp3.Response.
package okhttp3;

public final class ah {

    private final Response response;

    ah(Response response) {
        this.response = response;
    }

    /** code */
    public int c() {
        return response.code();
    }

    /** isSuccessful */
    public boolean d() {
        return response.isSuccessful();
    }

    /** message */
    public String e() {
        return response.message();
    }

    /** body */
    public ai h() {
        return new ai(response.body());
    }
}
