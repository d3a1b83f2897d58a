/*
 * Runs the app as a host would, keeping its open activities in a stack. Each round of the loop in
 * start does one thing: it builds the activity a pending intent names, or pops a finished front
 * activity and restarts the one below, or performs the next click. After each round,
 * StandIn.settle lets requests answer, toast prints any new toast, and show prints the front
 * screen and its dialogs through print; find and onScreen pick the view a click names. The data
 * folder is copied in before launch and copied back once the loop ends and pending writes are
 * flushed.
 */
package com.renmevio.moregames.olympicgames.allgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * The README's start command (not one of the tests): starts the app the way Android does, its
 * manifest's launcher activity through the Application class, in Robolectric as its host, with the
 * stand-in server on this machine, and prints what each screen shows on a 1080x1920 screen, with
 * its dialogs, toasts and the URL a WebView loads. The app's data folder is kept in -Dstart.data
 * (default target/app-data) between runs; -Dstart.clicks=A,B clicks, one after another, the views
 * showing the text A, B (or with the id A, B) on the screens reached, in a showing dialog first;
 * "back" presses the device's back button. -Dstart.offline=true starts the device offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class StartApp
{
	static final Path DATA = Path.of(System.getProperty("start.data", "target/app-data"));
	/**
	 * The number of toasts shown when toast last ran, so that each toast's text prints once.
	 */
	private static int toasts;

	@Test
	public void start() throws Exception
	{
		StandIn.start();
		if (Boolean.getBoolean("start.offline"))
			StandIn.offline();
		Application application = RuntimeEnvironment.getApplication();
		Path data = application.getDataDir().toPath();
		// Copied in before the launcher activity is built, so that it finds the database and
		// preferences of the last run.
		copy(DATA, data);
		String[] clicks = System.getProperty("start.clicks", "").isEmpty() ? new String[0] : System.getProperty("start.clicks").split(",");
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		// The screens the app has open, the one in front first, as the host keeps them for back.
		Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
		int click = 0;
		while (true)
		{
			if (intent != null)
			{
				// An intent naming no class, such as one meant for another app, gives nothing here
				// to build, so the run ends.
				if (intent.getComponent() == null)
				{
					System.out.println("== leaves the app: " + intent);
					break;
				}
				if (!screens.isEmpty())
				{
					// The screen behind is stopped as a new one covers it, and dropped for good if
					// it has already called finish, so back never returns to it.
					screens.peek().pause().stop();
					if (screens.peek().get().isFinishing())
						screens.pop().destroy();
				}
				screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
			}
			else if (screens.peek().get().isFinishing())
			{
				// A front screen that finished without starting another goes, and the one below
				// comes back through restart and resume, as after back.
				screens.pop().pause().stop().destroy();
				if (screens.isEmpty())
				{
					System.out.println("== leaves the app");
					break;
				}
				screens.peek().restart().resume();
			}
			else if (click < clicks.length)
			{
				Activity activity = screens.peek().get();
				String name = clicks[click++];
				System.out.println("== click " + name);
				List<Dialog> dialogs = dialogs(activity);
				// Clicks and back go to the newest showing dialog of the front screen if there is
				// one, and otherwise to the screen's own window.
				View front = (dialogs.isEmpty() ? activity.getWindow() : dialogs.get(dialogs.size() - 1).getWindow()).getDecorView();
				if (name.equals("back"))
				{
					// The device's back button, dispatched as the host does to the window in front.
					front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				}
				else
					Objects.requireNonNull(find(front, name), "nothing on the screen shows " + name).performClick();
				StandIn.settle();
				toast();
				intent = shadowOf(application).getNextStartedActivity();
				// The screen is printed here only when the click neither started nor finished one;
				// otherwise the next round handles the new or finishing screen.
				if (intent == null && !activity.isFinishing())
					show(activity);
				// Skips the settle and print below, which have already run for the click.
				continue;
			}
			else
				break;
			// Reached after a screen opened or came back: its answers settle, and any intent it
			// started by itself is taken up in the next round.
			StandIn.settle();
			toast();
			show(screens.peek().get());
			intent = shadowOf(application).getNextStartedActivity();
		}
		// QueuedWork is not in the public SDK, hence the reflection; waitToFinish completes the
		// SharedPreferences writes queued by apply before the folder is copied out.
		Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
		// The shared handle is closed so that the database's writes are in its file when it is
		// copied.
		if (DatabaseManager.db != null)
			DatabaseManager.db.close();
		copy(data, DATA);
	}

	/** The text of a toast that has shown since the last call. */
	private static void toast()
	{
		// Only the latest text prints: if the count went from 2 to 4 in one step, just the fourth
		// toast is shown, and the stored count moves to 4.
		if (ShadowToast.shownToastCount() > toasts)
			System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
	}

	/** The dialogs of this screen that are showing, the one in front last. */
	private static List<Dialog> dialogs(Activity activity)
	{
		List<Dialog> showing = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			Context context = dialog.getContext();
			// A dialog's context may be a wrapper around the activity; unwrapping it up to the
			// Activity leaves out dialogs that belong to screens behind this one.
			while (context instanceof ContextWrapper && !(context instanceof Activity))
				context = ((ContextWrapper) context).getBaseContext();
			if (dialog.isShowing() && context == activity)
				showing.add(dialog);
		}
		return showing;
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
		for (Dialog dialog : dialogs(activity))
		{
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView(), "");
		}
	}

	private static void print(View view, String indent)
	{
		if (!onScreen(view))
			return;
		// An id is named only if its top byte is 0x7f, the package byte of the app's own
		// resources, so generated and framework ids are never looked up.
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
		String text = view instanceof TextView ? ((TextView) view).getText().toString()
				: view instanceof WebView ? Objects.toString(shadowOf((WebView) view).getLastLoadedUrl(), "") : "";
		// Views with neither id nor text print nothing, and their children stay at the same
		// indent, so unnamed containers add no depth.
		if (id != null || !text.isEmpty())
			System.out.println(indent + view.getClass().getSimpleName() + (id == null ? "" : " #" + id) + (text.isEmpty() ? "" : ": " + text));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), id != null || !text.isEmpty() ? indent + "  " : indent);
	}

	/**
	 * Shown, not wholly transparent, and on the screen at least in part (not a pager's neighbouring
	 * page). A view of no size (a WebView: the host does not lay one out) goes with its parent.
	 */
	private static boolean onScreen(View view)
	{
		return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0 && (view.getGlobalVisibleRect(new Rect()) || view.getWidth() == 0 || view.getHeight() == 0);
	}

	/** The view with this id name or showing this text, or its nearest clickable parent. */
	static View find(View view, String name)
	{
		if (!onScreen(view))
			return null;
		// The id is checked before the text, and the first match in a depth-first walk of the
		// children wins; hidden subtrees are never entered.
		boolean named = view.getId() > 0 && view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).equals(name);
		if (named || view instanceof TextView && ((TextView) view).getText().toString().equals(name))
		{
			// Climbs to the nearest clickable ancestor, because a label inside a tile may not take
			// clicks itself; if none is clickable, the outermost view reached is returned.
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
			// Files.walk visits a folder before what it holds, so each directory is made before
			// files are copied into it; existing files are replaced, and files found only in the
			// target stay.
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
