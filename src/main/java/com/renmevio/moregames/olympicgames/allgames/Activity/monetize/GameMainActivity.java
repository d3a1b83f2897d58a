/*
 * Shows a three-column grid of game categories read from a local database table, and fetches them
 * over the network when that table is empty. onCreate counts the table's rows: with rows it calls
 * loadCategories straight away; with none it shows the progress layout and enqueues categoriesCall
 * with a CategoryListCallback that holds this activity; offline it shows only a message dialog.
 * loadCategories rebuilds the shared categories list from the table each time it runs and attaches
 * a fresh CategoryAdapter. The nativeAdsResume flag decides whether the native ad is loaded once
 * in onCreate or on every onResume, and onDestroy cancels any pending request.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity.monetize;

import android.annotation.SuppressLint;
import android.content.res.Resources;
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

import java.util.ArrayList;

import retrofit2.Call;
import unnamed.ApiClient;
import unnamed.AdManager;
import unnamed.CategoryClickListener;
import unnamed.CategoryItem;
import unnamed.CategoryListCallback;
import unnamed.DialogHelper;
import unnamed.PositionClosePageListener;
import unnamed.WantedPlayButtonListener;

public class GameMainActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Cleared and refilled by loadCategories; each adapter wraps this same list object, so its
     * contents are what the grid shows.
     */
    public ArrayList<CategoryItem> categories;
    public DatabaseManager databaseManager;
    public RecyclerView recyclerView;
    public RelativeLayout progressLayout;
    public TextView titleText;
    public CategoryAdapter adapter;
    /**
     * Stays null unless the table was empty and the device was online; it is kept so onDestroy can
     * cancel it.
     */
    public Call<GamesCategoryResponse> categoriesCall;

    public LottieAnimationView starButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_action_games);

        databaseManager = new DatabaseManager(this);
        categories = new ArrayList<>();
        titleText = findViewById(R.id.txtTitle);
        progressLayout = findViewById(R.id.rlProgressBar);
        // The back image's listener is built with this activity and the selector value 5.
        findViewById(R.id.backImage).setOnClickListener(new PositionClosePageListener(this, 5));
        recyclerView = findViewById(R.id.recyclerview_action);
        // This single-column manager is only used until loadCategories replaces it with a
        // three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        starButton = findViewById(R.id.imgStar);
        // Lottie's setAnimation(String) loads the named JSON file from the app's assets.
        starButton.setAnimation("if_heart_button.json");
        starButton.setOnClickListener(new WantedPlayButtonListener(this, 3));

        titleText.setText("Game Box");

        // This cursor is used only to count rows and is closed at once; loadCategories runs its
        // own query for the data.
        Cursor countCursor = databaseManager.fetchGamesCookingCategoryTable();
        int rowCount = countCursor.getCount();
        countCursor.close();
        // A non-empty table means categories were stored earlier, so no network request is made.
        if (rowCount != 0) {
            loadCategories();
        } else {
            if (MyApplication.getInstance().isNetworkAvailable(this)) {
                progressLayout.setVisibility(View.VISIBLE);
                // The app's package name is the only argument sent with the categories request.
                categoriesCall = ApiClient.getInstance().getService().getCategories(getPackageName());
                categoriesCall.enqueue(new CategoryListCallback(this));

            } else {
                // With an empty table and no network, only the dialog appears and the grid gets no
                // adapter.
                DialogHelper.createMessage(this, getString(R.string.no_internet_connection)).show();
            }
        }


        // nativeAdsResume is compared case-insensitively. "No" loads the ad once here, "Yes" loads
        // it in onResume instead, and any other value loads it in neither place.
        if(MyApplication.nativeAdsResume.equalsIgnoreCase("No")){
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            AdManager.getInstance().showNativeAd(this, frameLayout, "No");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();



        if(MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")){
            MyApplication.debugMode = false;
            FrameLayout frameLayout = findViewById(R.id.native_ad_google);
            // Because onResume runs after onCreate and again after every return to the screen, the
            // "Yes" setting reloads the ad each time.
            AdManager.getInstance().showNativeAd(this, frameLayout, "No");
        }

    }

    /**
     * Range is suppressed because getColumnIndex can return -1; the table must have the Id,
     * CategoryName and Cat_img columns.
     */
    @SuppressLint("Range")
    public final void loadCategories() {
        recyclerView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        // Clearing first keeps repeated calls from appending duplicate categories.
        categories.clear();

        Cursor cursor = databaseManager.fetchGamesCookingCategoryTable();
        // moveToFirst returns false on an empty cursor, so the loop body never runs and the list
        // stays empty.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("Id"));
                String title = cursor.getString(cursor.getColumnIndex("CategoryName"));
                String imgUrl = cursor.getString(cursor.getColumnIndex("Cat_img"));
                // The constructor takes the name first, then the id, then the image URL.
                categories.add(new CategoryItem(title, id, imgUrl));
            } while (cursor.moveToNext());
        }
        cursor.close();


        adapter = new CategoryAdapter(categories);


        // With three columns, positions 0 to 2 fill the first row, 3 to 5 the second, and so on.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 20 bound item views off screen, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        categories.get(INITIAL_INDEX);


    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops a request still in flight when the screen is destroyed.
        if (categoriesCall != null) categoriesCall.cancel();
    }

    /**
     * Binds each CategoryItem to an item_category view, with a background that depends on its
     * position and a click listener that knows the position.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter {

        public final ArrayList<CategoryItem> items;

        public CategoryAdapter(ArrayList<CategoryItem> arrayList) {
            items = arrayList;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int index) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            holder.titleView.setText(items.get(index).categoryName);
            // Glide.with(activity) ties the image load to this activity's lifecycle.
            Glide.with(GameMainActivity.this).load(items.get(index).categoryImage).into(holder.iconView);

            // Background colour cycles through six drawables by position
            Resources resources;
            // The position picks one of six drawables. Position 7 gives 7 % 6 = 1, so purple_bg2;
            // position 11 gives 5, so red_bg6. The default case shares case 5's drawable.
            switch (index % 6) {
                case 5:
                default:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.red_bg6));
                    break;
                case 4:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.green_bg5));
                    break;
                case 3:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.pink_bg4));
                    break;
                case 2:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.blue_bg3));
                    break;
                case 1:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.purple_bg2));
                    break;
                case 0:
                    resources = GameMainActivity.this.getResources();
                    holder.backgroundLayout.setBackground(resources.getDrawable(R.drawable.orange_bg1));
                    break;
            }

            // The listener gets this adapter and the bound position, so it can look the category
            // up in items.
            holder.itemView.setOnClickListener(new CategoryClickListener(this, index));

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The parent is passed so the layout params resolve, but attachToRoot is false because
            // RecyclerView adds the view itself.
            return new CategoryViewHolder(LayoutInflater.from(GameMainActivity.this.getApplicationContext())
                    .inflate(R.layout.item_category, viewGroup, false));
        }


        /**
         * Looks up the three item views once per inflated row so binding does not search for them
         * again.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {

            public final RelativeLayout backgroundLayout;
            public final ImageView iconView;
            public final TextView titleView;

            public CategoryViewHolder(View view) {
                super(view);
                backgroundLayout = view.findViewById(R.id.rlMainView);
                iconView = view.findViewById(R.id.imgIcon);
                titleView = view.findViewById(R.id.txtTitle);
            }
        }
    }
}
