package com.renmevio.moregames.olympicgames.allgames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import java.io.IOException;
import java.net.BindException;
import java.nio.file.Path;
import java.time.Duration;

import standin.StandInServer;

/** What the tests and the start command share: the stand-in server on this machine, and waiting for its answers. */
public final class StandIn
{
	public static final String SERVER = "http://localhost:" + StandInServer.DEFAULT_PORT;

	/** Starts the stand-in server once (a later call finds it running), points the app at it and forgets the last test's database handle. */
	public static void start() throws IOException
	{
		try
		{
			StandInServer.start(StandInServer.DEFAULT_PORT, Path.of("stubs/data"));
		}
		catch (BindException running)
		{
		}
		System.setProperty("allgames.server", SERVER);
		DatabaseManager.db = null;
	}

	/** Runs what the main thread has queued while requests come back from the server. */
	public static void settle() throws InterruptedException
	{
		for (int i = 0; i < 40; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(25);
		}
	}
}
