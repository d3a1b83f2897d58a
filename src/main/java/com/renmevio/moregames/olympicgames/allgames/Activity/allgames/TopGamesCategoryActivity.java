/*
 * Shows the game categories in a three-column grid, always filled from the local category table.
 * onCreate counts the cached rows and compares the stored fetch date with today. It then calls
 * showCategories, calls loadCategories, or only shows the no-internet dialog. loadCategories
 * rewrites the table, saves currentDate as the fetch date and ends in showCategories, so the grid
 * never reads the server response directly. The pending request is held in categoryCall so
 * onDestroy can cancel it, and a native ad is placed in onCreate or onResume depending on
 * MyApplication.nativeAdsResume.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.allgames;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.DatabaseManager;
import com.renmevio.moregames.olympicgames.allgames.network.response.GamesCategoryResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ActivityClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ApiClient;
import retrofit2.Response;
import unnamed.AdManager;
import unnamed.Category;
import unnamed.CategoryClickListener;
import unnamed.DialogHelper;
import unnamed.ApiService;
import unnamed.PlayButtonListener;

/**
 * Shows the game categories in a three-column grid. They are cached in a local table and fetched
 * from the server again only when the table is empty, has no stored fetch date, or the cache is
 * older than MyApplication.apiCount.
 */
public class TopGamesCategoryActivity extends AppCompatActivity {
    /**
     * Today in dd/MM/yyyy form, set in onCreate before any fetch starts; loadCategories stores
     * this value, not the time the response arrives.
     */
    public String currentDate;
    /**
     * Fetch date read from preferences, or an empty string when none is stored.
     */
    public String oldDate;
    /**
     * Filled by showCategories; the adapter holds this same list object.
     */
    public ArrayList<Category> categories;
    public DatabaseManager databaseManager;
    public LottieAnimationView favoriteAnimation;
    public SimpleDateFormat dateFormat;
    public RelativeLayout progressBar;
    public RecyclerView recyclerView;
    public SharedPreferences preferences;
    /**
     * Replaced with a new instance each time showCategories runs.
     */
    public CategoryAdapter adapter;
    /**
     * Kept so onDestroy can cancel a request still in flight; stays null when onCreate never
     * fetched.
     */
    public Call<GamesCategoryResponse> categoryCall;

    /**
     * Fetches categories for this package. It replaces the cached table with them, records today
     * as the fetch date, and then shows them from the table. A failed call, and any exception
     * while storing (a null body or null data list included), hides the progress bar and shows the
     * no-internet dialog. A call cancelled when the screen is destroyed shows nothing.
     */
    public final void loadCategories() {
        // Shown before the request; every outcome but a cancel hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiService apiService
                = ApiClient.getInstance().getService();

        categoryCall
                = apiService.fetchGamesCategory(getPackageName());

        // Retrofit runs the request in the background and, on Android, calls back on the main
        // thread, so both callbacks can touch views.
        categoryCall.enqueue(new Callback<GamesCategoryResponse>() {
            @Override
            public final void onResponse(Call<GamesCategoryResponse> call,
                                   Response<GamesCategoryResponse> response) {
                GamesCategoryResponse data = response.body();

                try {
                    // Dropped first so the new rows replace the old ones; if storing then throws,
                    // the earlier fetch date stays in preferences.
                    databaseManager.removeGamesCategoryTable();
                    for (int i = 0; i < data.data.size(); i++) {
                        // The icon is stored as a full URL: baseUrl + "/images/catIcon/" + file name.
                        databaseManager.insertGamesCategoryTable(data.data.get(i).CatId, data.data.get(i).CategoryName, MyApplication.baseUrl + "/images/catIcon/" + data.data.get(i).Icon);
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    // Saved in dd/MM/yyyy form once every row is stored. onCreate compares it with
                    // today to decide whether the cache is stale.
                    editor.putString("OldDateGamesCategory", currentDate);
                    editor.apply();

                    progressBar.setVisibility(View.GONE);
                    showCategories();
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    DialogHelper.makeDialog(TopGamesCategoryActivity.this, getString(R.string.no_internet_connection)).show();
                }
            }

            @Override
            public final void onFailure(Call<GamesCategoryResponse> call, Throwable t) {
                // Retrofit reports cancel() through onFailure; the cancel comes from onDestroy, so
                // no dialog is raised on a closing screen.
                if (call.isCanceled()) return;
                progressBar.setVisibility(View.GONE);
                DialogHelper.makeDialog(TopGamesCategoryActivity.this, getString(R.string.no_internet_connection)).show();
            }
        });
    }

    /**
     * Position 0, passed to the back and star listeners and used to read the first category in
     * showCategories.
     */
    final public static int DEFAULT_POSITION = 0;

    @Override
    @SuppressLint("Range")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(this);
        // Mode 0 is MODE_PRIVATE; this file holds the OldDateGamesCategory key.
        preferences = this.getApplicationContext().getSharedPreferences("MyPref", 0);
        categories = new ArrayList<>();

        ((TextView) findViewById(R.id.txtTitle)).setText("Most Popular Games");

        findViewById(R.id.backImage).setOnClickListener(new PlayButtonListener(this, DEFAULT_POSITION));

        progressBar = findViewById(R.id.rlProgressBar);

        recyclerView = findViewById(R.id.recyclerview_action);
        // showCategories sets a fresh three-column manager again before attaching the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        oldDate = preferences.getString("OldDateGamesCategory", "");
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        currentDate = dateFormat.format(Calendar.getInstance().getTime());

        // Opened only to count rows and closed at once; showCategories queries the table again.
        Cursor countCursor = databaseManager.fetchGamesCategoryTable();
        int rowCount = countCursor.getCount();
        countCursor.close();
        // Cached rows: check their age. No rows: fetch when online, otherwise only the dialog
        // shows.
        if (rowCount != 0) {
            if (!oldDate.equalsIgnoreCase("")) {
                try {
                    // Reload from the server only when the cached categories are older than the configured number of days
                    final long day = 24 * 60 * 60 * 1000;
                    // Both dates are day-precision strings, so the difference covers whole days.
                    // Four days apart gives 345600000 ms / 86400000 = 4; rounding keeps a day
                    // with a daylight-saving hour more or less a whole day.
                    long diff = dateFormat.parse(currentDate).getTime() -
                            dateFormat.parse(oldDate).getTime();
                    // abs also counts a stored date in the future: five days ahead gives -5, then
                    // 5.
                    diff = Math.abs(Math.round((double) diff / day));
                    // Strictly greater: a cache exactly apiCount days old is still shown.
                    if (diff > MyApplication.apiCount) {
                        // A stale cache is not shown while offline; the dialog appears over an
                        // empty grid.
                        if (MyApplication.getInstance().isNetworkAvailable(this)) {
                            loadCategories();
                        } else {
                            DialogHelper.makeDialog(this, getString(R.string.no_internet_connection)).show();
                        }
                    } else {
                        showCategories();
                    }
                } catch (Exception e) {
                    // A stored date that does not parse counts as stale; offline the cached
                    // categories show.
                    e.printStackTrace();
                    if (MyApplication.getInstance().isNetworkAvailable(this)) loadCategories(); else showCategories();
                }
            } else {
                // Rows exist but no fetch date is stored; as with a stale cache, offline they are
                // not shown.
                if (!MyApplication.getInstance().isNetworkAvailable(this)) {
                    DialogHelper.makeDialog(this, getString(R.string.no_internet_connection)).show();
                } else {
                    loadCategories();
                }
            }
        } else {
            if (!MyApplication.getInstance().isNetworkAvailable(this)) {
                DialogHelper.makeDialog(this, getString(R.string.no_internet_connection)).show();
            } else {
                loadCategories();
            }
        }

        favoriteAnimation = findViewById(R.id.imgStar);
        // Lottie loads this file from the app's assets; the click goes to ActivityClickListener
        // with position 0.
        favoriteAnimation.setAnimation("if_heart_button.json");
        favoriteAnimation.setOnClickListener(new ActivityClickListener(this, DEFAULT_POSITION));

        // With "No" the ad is placed once here; with "Yes" onResume places it on every resume
        // instead; any other value shows no ad.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google=findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this,native_ad_google,"No");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs on the first resume right after onCreate, so "Yes" still gives an ad on first
        // display.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            FrameLayout native_ad_google = findViewById(R.id.native_ad_google);
                AdManager.getInstance().showNativeAd(this,native_ad_google,"No");
        }
    }

    /**
     * Binds each Category to an item_category cell: its name, its image loaded by Glide, and one
     * of six backgrounds chosen by position.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * The same list object showCategories filled, not a copy, so clearing categories also
         * empties it.
         */
        public final ArrayList<Category> items;

        public CategoryAdapter(ArrayList<Category> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TopGamesCategoryActivity.this.getApplicationContext()).inflate(R.layout.item_category, parent, false);
            return new CategoryAdapter.CategoryViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            CategoryAdapter.CategoryViewHolder cHolder = (CategoryAdapter.CategoryViewHolder) holder;
            cHolder.titleView.setText(items.get(position).name);
            // Glide.with(activity) ties the load to this activity's lifecycle, so it stops when
            // the screen goes away.
            Glide.with(TopGamesCategoryActivity.this).load(items.get(position).image).into(cHolder.iconView);
            // Backgrounds repeat every six items: position 7 gives 7 % 6 = 1, purple_bg2. With
            // three columns two rows use all six, and the third row starts again at orange.
            switch (position % 6) {
                case 0:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.orange_bg1));
                    break;
                case 1:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.purple_bg2));
                    break;
                case 2:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.blue_bg3));
                    break;
                case 3:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.pink_bg4));
                    break;
                case 4:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.green_bg5));
                    break;
                case 5:
                    cHolder.mainView.setBackground(TopGamesCategoryActivity.this.getResources().getDrawable(R.drawable.red_bg6));
                    break;
            }
            // Set on every bind, so a recycled cell gets the listener for its new position in
            // place of the old one.
            holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
        }

        /**
         * Looks up the three views once per inflated cell so binding does not search the layout
         * again.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;

            public final ImageView iconView;

            public final RelativeLayout mainView;


            public CategoryViewHolder(View view) {
                super(view);
                mainView = view.findViewById(R.id.rlMainView);
                iconView = view.findViewById(R.id.imgIcon);
                titleView = view.findViewById(R.id.txtTitle);
            }
        }
    }

    /**
     * Range silences the lint warning that getColumnIndex may return -1; the three columns read
     * below must exist.
     */
    @SuppressLint("Range")
    public final void showCategories() {
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // Cleared first so a second call does not append the same rows twice.
        categories.clear();
        Cursor cursor = databaseManager.fetchGamesCategoryTable();
        if (cursor.moveToFirst()) {
            do {
                // Columns reach Category in the order CategoryName, Id, Cat_img.
                categories.add(new Category(cursor.getString(cursor.getColumnIndex("CategoryName")),
                        cursor.getInt(cursor.getColumnIndex("Id")),
                        cursor.getString(cursor.getColumnIndex("Cat_img"))
                ));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // A new adapter and layout manager are installed on every call rather than updating the
        // old ones.
        adapter = new CategoryAdapter(categories);

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(20);
        // Tells RecyclerView that item changes never resize the grid view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // An empty table leaves an empty grid.
        if (!categories.isEmpty()) categories.get(DEFAULT_POSITION).getName();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A cancelled call reaches onFailure with isCanceled true and returns early.
        if (categoryCall != null) categoryCall.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
