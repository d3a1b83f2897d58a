/*
 * Creates Volley's request queue with a disk cache and a URL-rewriting HTTP stack, then starts it.
 * rewriteUrl runs for every request the queue sends and decides from a system property whether to
 * send the request elsewhere.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds and starts the request queue as Volley.newRequestQueue does. When the system property
 * allgames.server names a stand-in server (e.g. http://localhost:8642), every request goes there
 * instead, as SERVER/encoded/ followed by the original URL in Base64.
 */
public final class RequestQueueFactory
{
	public static RequestQueue newRequestQueue(Context context)
	{
		// The cache lives in a volley folder under the app's cache directory. HurlStack calls
		// rewriteUrl before each connection, and since rewriteUrl never returns null, no request
		// is blocked by it.
		RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
				new BasicNetwork(new HurlStack(RequestQueueFactory::rewriteUrl)));
		// start launches the queue's cache and network dispatcher threads; requests added before
		// this wait until it runs.
		queue.start();
		return queue;
	}

	private static String rewriteUrl(String url)
	{
		// The property is read on every request, so setting or clearing it changes routing for
		// later requests without rebuilding the queue.
		String server = System.getProperty("allgames.server");
		// A URL already on the server goes through unchanged, so a request is never wrapped twice.
		if (server == null || url.startsWith(server))
			return url;
		try
		{
			// NO_WRAP keeps the Base64 on one line, and URLEncoder then escapes its +, / and =
			// signs. For example, a URL of a gives YQ==, sent as server/encoded/YQ%3D%3D.
			return server + "/encoded/" + URLEncoder.encode(Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// Every Java platform supports UTF-8, so this branch is not reached in practice.
			throw new IllegalStateException(e);
		}
	}
}
