package com.renmevio.moregames.olympicgames.allgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The README's start command (not one of the tests): starts the app the way Android does, its
 * manifest's launcher activity through the Application class, in Robolectric as its host, with the
 * stand-in server on this machine, and prints what each screen shows. The app's preferences are
 * kept in -Dstart.data (default target/app-data) between runs; -Dstart.clicks=A,B clicks, one after
 * another, the views showing the text A, B (or with the id A, B) on the screens reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	static final Path DATA = Path.of(System.getProperty("start.data", "target/app-data"));

	@Test
	public void start() throws Exception
	{
		StandIn.start();
		Application application = RuntimeEnvironment.getApplication();
		Path preferences = application.getDataDir().toPath().resolve("shared_prefs");
		copy(DATA, preferences);
		String[] clicks = System.getProperty("start.clicks", "").isEmpty() ? new String[0] : System.getProperty("start.clicks").split(",");
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		int click = 0;
		while (intent != null)
		{
			if (intent.getComponent() == null)
			{
				System.out.println("== leaves the app: " + intent);
				break;
			}
			Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			StandIn.settle();
			show(activity);
			intent = shadowOf(application).getNextStartedActivity();
			while (intent == null && click < clicks.length)
			{
				System.out.println("== click " + clicks[click]);
				find(activity.getWindow().getDecorView(), clicks[click++]).performClick();
				StandIn.settle();
				intent = shadowOf(application).getNextStartedActivity();
				if (intent == null)
					show(activity);
			}
		}
		Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
		copy(preferences, DATA);
	}

	private static void show(Activity activity)
	{
		System.out.println("== screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1080, 1920);
		// A frame drawn: views that slide (a drawer) move on in it, as the host draws none itself.
		root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
		print(root, "");
	}

	private static void print(View view, String indent)
	{
		if (view.getVisibility() != View.VISIBLE)
			return;
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
		if (id != null || !text.isEmpty())
			System.out.println(indent + view.getClass().getSimpleName() + (id == null ? "" : " #" + id) + (text.isEmpty() ? "" : ": " + text));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), id != null || !text.isEmpty() ? indent + "  " : indent);
	}

	/** The view with this id name or showing this text, or its nearest clickable parent. */
	static View find(View view, String name)
	{
		if (view.getVisibility() != View.VISIBLE)
			return null;
		boolean named = view.getId() > 0 && view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).equals(name);
		if (named || view instanceof TextView && ((TextView) view).getText().toString().equals(name))
		{
			while (!view.isClickable() && view.getParent() instanceof View)
				view = (View) view.getParent();
			return view;
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				View found = find(((ViewGroup) view).getChildAt(i), name);
				if (found != null)
					return found;
			}
		return null;
	}

	private static void copy(Path from, Path to)
	{
		if (!Files.isDirectory(from))
			return;
		try (Stream<Path> files = Files.walk(from))
		{
			for (Path file : (Iterable<Path>) files::iterator)
			{
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file))
					Files.createDirectories(target);
				else
					Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
