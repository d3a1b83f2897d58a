/*
 * Each request leaving through the chain is rebuilt with one precomputed header value.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's access key with every request to its own API, as basic-auth credentials.
 */
public final class KeyInterceptor implements Interceptor
{
	public final String credentials;

	public KeyInterceptor(String user, String password)
	{
		// Encoded once here, not per request; user "a" and password "b" give "Basic YTpi".
		credentials = Credentials.basic(user, password);
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		// header replaces any Authorization already on the request rather than adding a second
		// one.
		return chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build());
	}
}
