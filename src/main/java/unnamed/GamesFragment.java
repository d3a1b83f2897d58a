/*
 * Shows the "Arcade" games from the local database in a three-column grid. onCreateView copies
 * each row returned by fetchMainGamesTable into a Gamezop item, sorts the list with
 * SelectedCountryComparator and hands it to a GamesAdapter.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

import java.util.ArrayList;
import java.util.Collections;

public class GamesFragment extends Fragment {

    public RecyclerView recyclerView;
    public final String category = "Arcade";
    public ArrayList<Gamezop> games;


    public static final int START_INDEX = 0;


    public GamesFragment() {
    }

    @Override
    @SuppressLint("Range")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_games, container, false);

        // The list is rebuilt on every onCreateView, so recreating the view does not duplicate
        // items.
        games = new ArrayList<>();
        DatabaseManager databaseManager = new DatabaseManager(requireContext());
        Cursor cursor = databaseManager.fetchMainGamesTable(category.trim());
        // An empty result skips the loop, leaving an empty list and an empty grid.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Gamezop item = new Gamezop();
                    item.setName(cursor.getString(cursor.getColumnIndex("title")));
                    item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                    item.setCategories(cursor.getString(cursor.getColumnIndex("category")));
                    item.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                    item.setWall(cursor.getString(cursor.getColumnIndex("banner")));
                    item.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                    item.setGamePreviews(cursor.getString(cursor.getColumnIndex("gamePreviews")));
                    item.setColorMuted(cursor.getString(cursor.getColumnIndex("colorMuted")));
                    item.setColorVibrant(cursor.getString(cursor.getColumnIndex("colorVibrant")));
                    games.add(item);
                } while (cursor.moveToNext());
            }
        }
        // Closed once every row is copied; the items hold plain strings and do not need the cursor
        // afterwards.
        cursor.close();
        Collections.sort(games, new SelectedCountryComparator(2));
        recyclerView = view.findViewById(R.id.recyclerview_action);
        recyclerView.setAdapter(new GamesAdapter(games, requireContext(), new ActionDispatcher(this,3)));
        // The grid uses three columns, so ten games fill four rows, with one game in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return view;
    }
}
