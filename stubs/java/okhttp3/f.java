// Stand-in for Callback under its short name: a(call, response) onResponse, a(call, exception) onFailure.
package okhttp3;

import java.io.IOException;

public interface f {

    void a(e call, ah response) throws IOException;

    void a(e call, IOException e);
}
