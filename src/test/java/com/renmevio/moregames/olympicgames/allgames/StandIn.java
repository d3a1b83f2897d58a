/*
 * Brings up the test server and a network the app accepts before a test, and lets the main thread
 * catch up with answers after an action. start runs first, offline may follow it to take the
 * network down again, and settle runs after each step that sends requests.
 */
package com.renmevio.moregames.olympicgames.allgames;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Path;
import java.time.Duration;

import standin.StandInServer;

/** What the tests and the start command share: the stand-in server on this machine, and waiting for its answers. */
public final class StandIn
{
	/** The pom points the app at the stand-in (allgames.server) on this port. */
	public static final int PORT = Integer.getInteger("standin.port", StandInServer.DEFAULT_PORT);

	/** Starts the stand-in server once (a later call finds it running), forgets the last test's database handle and puts the app online. */
	public static void start() throws IOException
	{
		try
		{
			// A BindException means the port is taken, which is counted as the server already
			// running from an earlier test; any other IOException reaches the caller.
			StandInServer.start(PORT, Path.of("stubs/data"));
		}
		catch (BindException running)
		{
		}
		DatabaseManager.db = null;
		// The stand-in is the network: Robolectric's default one lacks the VALIDATED capability that MyApplication.isNetworkAvailable asks for.
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
	}

	/** Takes the device's network away, as the app's own connectivity check sees it. */
	public static void offline()
	{
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** Runs what the main thread has queued while requests come back from the server. */
	public static void settle() throws InterruptedException
	{
		// 40 rounds of 100 ms looper time and 25 ms real sleep: about 4 s of delayed main-thread
		// work runs, and server threads get at least 1 s of real time to answer.
		for (int i = 0; i < 40; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(25);
		}
	}
}
