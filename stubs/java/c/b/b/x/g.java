// Stand-in for Volley's JsonObjectRequest (obfuscated name): hands on to com.android.volley's,
// passing its answers to the q listeners and taking its retry policy from field m.
package c.b.b.x;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import c.b.b.o;
import c.b.b.q;
import c.b.b.u;

public class g extends o {
    private final JsonObjectRequest request;

    public g(int method, String url, JSONObject body, final q.b_2 listener, final q.a_2 errorListener) {
        request = new JsonObjectRequest(method, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.a(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        errorListener.a(new u(error));
                    }
                });
        request.setRetryPolicy(policy());
    }

    @Override
    public Request<?> b() {
        return request;
    }
}
