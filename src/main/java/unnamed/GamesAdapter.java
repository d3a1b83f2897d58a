/*
 * Binds each Gamezop in the list to an adapter_games row. Holders cache the two views, binding
 * fills them through Glide and sets the click, and getItemCount follows the list size.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;

/**
 * A grid of game tiles, each the game's square image over its name. Tapping a tile hands its game
 * to the listener.
 */
public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.GameHolder>
{
	/**
	 * The tile listener under the names the screens implement: each screen overrides one of these
	 * methods, and the defaults pass the tapped game along to it.
	 */
	public interface GameItemListener extends unnamed.GameItemListener
	{
		/**
		 * A tap passes down the chain onGamezopSelected, onGameClick, onGameItemClick,
		 * onItemClick. Overriding any one of them stops the chain there, and overriding none makes
		 * a tap do nothing.
		 */
		@Override
		default void onGamezopSelected(Gamezop gamezop)
		{
			onGameClick(gamezop);
		}

		default void onGameClick(Gamezop gamezop)
		{
			onGameItemClick(gamezop);
		}

		default void onGameItemClick(Gamezop gamezop)
		{
			onItemClick(gamezop);
		}

		default void onItemClick(Gamezop gamezop)
		{
		}
	}

	/**
	 * Finds the image and name views once per inflated row, so binding does no lookups.
	 */
	public static class GameHolder extends RecyclerView.ViewHolder
	{
		public final ImageView image;
		public final TextView name;

		public GameHolder(View view)
		{
			super(view);
			image = view.findViewById(R.id.imgGame);
			name = view.findViewById(R.id.txtGameName);
		}
	}

	/**
	 * Binding and getItemCount read this list directly, so a caller that changes it must notify
	 * the adapter itself.
	 */
	public final ArrayList<Gamezop> games;
	public final Context context;
	public final unnamed.GameItemListener listener;

	public GamesAdapter(ArrayList<Gamezop> games, Context context, unnamed.GameItemListener listener)
	{
		this.games = games;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public GameHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself; parent still
		// supplies its layout params.
		return new GameHolder(LayoutInflater.from(context).inflate(R.layout.adapter_games, parent, false));
	}

	@Override
	public void onBindViewHolder(GameHolder holder, int position)
	{
		Gamezop gamezop = games.get(position);
		holder.name.setText(gamezop.getName());
		Glide.with(context).load(gamezop.getSquare()).into(holder.image);
		// The listener is reset on every bind, so a recycled row reports the game now at its
		// position, not the earlier one.
		holder.itemView.setOnClickListener(view -> listener.onGamezopSelected(gamezop));
	}

	@Override
	public int getItemCount()
	{
		return games.size();
	}
}
