/*
 * Shows the games of one category in a three-column grid. Rows for the category are read from the
 * local database into game objects, sorted, and bound to a RecyclerView through an adapter that
 * also gets a callback handler for this fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class CategoryGamesFragment extends Fragment {
    public ArrayList<Gamezop> games;
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public final String category;

    public CategoryGamesFragment() {
        // Android uses the no-argument constructor when it recreates a fragment, so a recreated
        // fragment always shows the Action category.
        this.category = "Action";
    }

    public CategoryGamesFragment(String category) {
        this.category = category;
    }

    /**
     * getColumnIndex returns -1 for a missing column, and the annotation silences the lint check
     * about passing that result on.
     */
    @SuppressLint("Range")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_games, container, false);
        games = new ArrayList<>();
        Context context = requireContext();
        DatabaseManager db = new DatabaseManager(context);
        // Leading and trailing spaces are stripped from the category before it reaches the query.
        Cursor cursor = db.fetchMainGamesTable(category.trim());
        // With no rows the list stays empty and the grid shows nothing; otherwise each row becomes
        // one game, with its columns looked up by name.
        if (cursor.getCount() == 0) {
        } else if (cursor.moveToFirst()) {
            do {
                Gamezop gamezop = new Gamezop();
                gamezop.setName(cursor.getString(cursor.getColumnIndex("title")));
                gamezop.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                gamezop.setCategories(cursor.getString(cursor.getColumnIndex("category")));
                gamezop.setSquare(cursor.getString(cursor.getColumnIndex("thumbnailUrl")));
                gamezop.setWall(cursor.getString(cursor.getColumnIndex("banner")));
                gamezop.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                gamezop.setGamePreviews(cursor.getString(cursor.getColumnIndex("gamePreviews")));
                gamezop.setColorMuted(cursor.getString(cursor.getColumnIndex("colorMuted")));
                gamezop.setColorVibrant(cursor.getString(cursor.getColumnIndex("colorVibrant")));
                games.add(gamezop);
            } while (cursor.moveToNext());
        }
        // The cursor is closed once all rows are copied, so the sort and the adapter work only on
        // the list.
        cursor.close();
        Collections.sort(games, new SelectedCountryComparator(2));
        recyclerView = root.findViewById(R.id.recyclerview_action);
        recyclerView.setAdapter(new GamesAdapter(games, requireContext(), new ActivityCallbackHandler(this)));
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        return root;
    }
}
