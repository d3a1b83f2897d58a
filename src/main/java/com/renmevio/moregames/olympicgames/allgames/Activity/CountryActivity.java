/*
 * Lets the user browse a list of country entries, each with a name and a flag, next to a second
 * list of countries already chosen, which is restored from stored names. onCreate builds every
 * CountryModel in code and moves the models whose names match stored selections into
 * selectCountryList. It then sorts both lists and copies the rest into countryList before running
 * a refresh runnable on the UI thread. Two inner RecyclerView adapters render CountryModel lists:
 * CountryAdapter shows a radio icon that is tinted with a preference-chosen colour when the model
 * is selected, and CountrySelectAdapter shows each chosen country with a close control. Row and
 * close clicks go to listener objects that receive the adapter, the row position and the model,
 * and MyApplication.nativeAdsResume decides whether the native ad loads in onCreate or onResume.
 */
package com.renmevio.moregames.olympicgames.allgames.Activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renmevio.moregames.olympicgames.allgames.R;
import com.renmevio.moregames.olympicgames.allgames.extra.MyApplication;
import com.renmevio.moregames.olympicgames.allgames.model.CountryListener;
import com.renmevio.moregames.olympicgames.allgames.model.CountryModel;
import com.renmevio.moregames.olympicgames.allgames.model.CountrySelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdManager;
import unnamed.CountryFlagSetter;
import unnamed.CountryItemClickListener;
import unnamed.CountryListAppender;
import unnamed.CountryNameComparator;
import unnamed.CountrySelectClickListener;
import unnamed.PositionClickListener;
import unnamed.PositionClosePageListener;
import unnamed.RefreshCountriesRunnable;
import unnamed.SelectedCountriesStore;
import unnamed.SelectedCountryComparator;

public class CountryActivity extends AppCompatActivity {
    /**
     * Fallback colour that TypedArray.getColor returns when an entry of rainbow_text cannot be
     * read as a colour; as an ARGB int, 0 is fully transparent.
     */
    public static final int DEFAULT_VALUE = 0;
    public CountryAdapter adapter;
    public LottieAnimationView back;
    public LottieAnimationView done;
    public RecyclerView rvCounty;
    public RecyclerView rvSelectCounty;
    public CountrySelectAdapter selectAdapter;
    /**
     * Holds the countries that were not among the stored selections and is filled once, at the end
     * of onCreate, after sorting; because the field is final, anything holding this reference sees
     * later additions and removals.
     */
    public final ArrayList<CountryModel> countryList = new ArrayList<>();
    /**
     * Holds the countries restored from SelectedCountriesStore; onCreate appends to it during the
     * name scan, so it is complete before countryList receives anything.
     */
    public final ArrayList<CountryModel> selectCountryList = new ArrayList<>();

    /**
     * Renders countries as cards showing name, flag and a radio icon whose look depends on
     * CountryModel.getSelect(); each card's click is handed to a CountryItemClickListener built
     * with this adapter.
     */
    public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context = CountryActivity.this;
        /**
         * Keeps the list passed to the constructor by reference, so the adapter shows whatever its
         * owner later adds or removes once it is notified.
         */
        public final List<CountryModel> mValues;
        public CountryListener mlistener;
        /**
         * Colours read from R.array.rainbow_text; the index stored under pref_color picks which
         * one tints a selected radio icon.
         */
        public final int[] rainbow;

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View view) {
                super(view);
                TextView textView = (TextView) view.findViewById(R.id.txt_title_header);
            }
        }

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public final CardView lout_main;
            public final TextView name;
            public final ImageView radio;
            public final ShapeableImageView shapeableImageView;

            public CountryViewHolder(View view) {
                super(view);
                this.radio = (ImageView) view.findViewById(R.id.iv_radio);
                this.name = (TextView) view.findViewById(R.id.txt_name);
                this.shapeableImageView = (ShapeableImageView) view.findViewById(R.id.iv_flag);
                this.lout_main = (CardView) view.findViewById(R.id.lout_main);
            }
        }

        /**
         * Reads each rainbow_text entry once into an int array, so binding a row only indexes the
         * array instead of going back to resources; an entry that is not a colour becomes
         * DEFAULT_VALUE.
         */
        public CountryAdapter(ArrayList<CountryModel> arrayList) {
            this.mValues = arrayList;
            TypedArray obtainTypedArray = CountryActivity.this.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbow = new int[obtainTypedArray.length()];
            for (int i = 0; i < obtainTypedArray.length(); i++) {
                this.rainbow[i] = obtainTypedArray.getColor(i, DEFAULT_VALUE);
            }
            // The TypedArray is released right after the copy loop and must not be read again,
            // which is why the colours are copied out first.
            obtainTypedArray.recycle();
        }

        @Override
        public int getItemViewType(int i) {
            // Every position reports view type 2, so onCreateViewHolder always inflates
            // adapter_country and the cast in onBindViewHolder holds for every row.
            return 2;
        }

        @Override
        public int getItemCount() {
            return this.mValues.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast depends on getItemViewType returning 2 for all positions; a holder of any
            // other type would throw ClassCastException here.
            CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
            CountryModel countryModel = this.mValues.get(i);
            countryViewHolder.name.setText(countryModel.getCountryName());
            if (countryModel.getImage() != null) {
                countryViewHolder.shapeableImageView.setImageDrawable(countryModel.getImage());
            }
            // Both branches set the drawable and the tint because holders are recycled: a row
            // reused for an unselected country must lose the check icon and colour left over from
            // a selected one, and the reverse.
            if (countryModel.getSelect()) {
                // The tint index is the pref_color int from default shared preferences, or 0 when
                // it is unset, and it must lie within rainbow's length or the indexing throws. For
                // example, a stored 2 tints the check icon with the third rainbow_text colour.
                countryViewHolder.radio.setColorFilter(this.rainbow[context != null ? PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_color", 0) : 0], PorterDuff.Mode.SRC_IN);
                countryViewHolder.radio.setImageDrawable(CountryActivity.this.getResources().getDrawable(R.drawable.ic_task_select));
            } else {
                // Unselected rows show the plain radio drawable tinted with black_country.
                countryViewHolder.radio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio));
                countryViewHolder.radio.setColorFilter(context.getResources().getColor(R.color.black_country), PorterDuff.Mode.SRC_IN);
            }
            // A new listener is built on each bind with the current position i and model, so a
            // recycled card reports the row it now shows; the position is fixed at bind time and
            // no longer matches if the list changes without a rebind.
            countryViewHolder.lout_main.setOnClickListener(new CountryItemClickListener(this, i, countryModel));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_header_country, viewGroup, false));
            }
            if (i != 2) {
                return null;
            }
            // Reached for view type 2, the only type getItemViewType returns; the card is inflated
            // with attachToRoot false because RecyclerView attaches item views itself.
            return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country, viewGroup, false));
        }
    }

    /**
     * Renders the chosen countries as cards with name, flag and a close control, and builds the
     * same rainbow colour table in its constructor as CountryAdapter does.
     */
    public class CountrySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<CountryModel> mValues;
        public CountrySelectListener mlistener;
        public final int[] rainbow;

        public class SelectHeaderViewHolder extends RecyclerView.ViewHolder {
            public SelectHeaderViewHolder(View view) {
                super(view);
                TextView textView = (TextView) view.findViewById(R.id.txt_title_header);
            }
        }

        public class SelectViewHolder extends RecyclerView.ViewHolder {
            public final CardView closeButton;
            public final TextView name;
            public final ShapeableImageView shapeableImageView;

            public SelectViewHolder(View view) {
                super(view);
                this.name = (TextView) view.findViewById(R.id.txt_name);
                this.shapeableImageView = (ShapeableImageView) view.findViewById(R.id.iv_flag);
                this.closeButton = (CardView) view.findViewById(R.id.iv_close);
            }
        }

        /**
         * Same colour copy as in CountryAdapter: each rainbow_text entry goes into an int array,
         * with DEFAULT_VALUE for unreadable entries, and the TypedArray is then recycled.
         */
        public CountrySelectAdapter(ArrayList<CountryModel> arrayList) {
            this.mValues = arrayList;
            TypedArray obtainTypedArray = CountryActivity.this.getResources().obtainTypedArray(R.array.rainbow_text);
            this.rainbow = new int[obtainTypedArray.length()];
            for (int i = 0; i < obtainTypedArray.length(); i++) {
                this.rainbow[i] = obtainTypedArray.getColor(i, CountryActivity.DEFAULT_VALUE);
            }
            obtainTypedArray.recycle();
        }

        @Override
        public int getItemViewType(int i) {
            return 2;
        }

        @Override
        public int getItemCount() {
            return this.mValues.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because getItemViewType returns 2 for every position, and
            // onCreateViewHolder maps 2 to SelectViewHolder.
            SelectViewHolder selectViewHolder = (SelectViewHolder) viewHolder;
            CountryModel countryModel = this.mValues.get(i);
            selectViewHolder.name.setText(countryModel.getCountryName());
            if (countryModel.getImage() != null) {
                selectViewHolder.shapeableImageView.setImageDrawable(countryModel.getImage());
            }
            // Only the close control is clickable. Its listener carries this adapter, the
            // bind-time position and the model, so it matches the row that the recycled holder now
            // shows.
            selectViewHolder.closeButton.setOnClickListener(new CountrySelectClickListener(this, i, countryModel));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 1) {
                return new SelectHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_header_country, viewGroup, false));
            }
            if (i != 2) {
                return null;
            }
            // The selected-country card uses its own layout, adapter_country_select, which must
            // contain the iv_close view that SelectViewHolder looks up.
            return new SelectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_country_select, viewGroup, false));
        }
    }

    /**
     * Builds the whole screen state in one pass: views and click handlers first, then the optional
     * ad, then the country models, the selection restore and the sorting, and the refresh runnable
     * last, after both lists are filled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_country);
        this.back = (LottieAnimationView) findViewById(R.id.imgBack);
        this.done = (LottieAnimationView) findViewById(R.id.imgDone);
        this.rvSelectCounty = (RecyclerView) findViewById(R.id.rvTopCountryList);
        this.rvCounty = (RecyclerView) findViewById(R.id.rvCountryList);
        this.back.setOnClickListener(new PositionClickListener(this, 0));
        this.done.setOnClickListener(new PositionClosePageListener(this, 0));
        // Only the value "No" (any case) shows the ad here. "Yes" shows it in onResume instead,
        // and any other value shows no ad. nativeAdsResume must not be null by this point.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("No")) {
            // debugMode is cleared before every showNativeAd call in this class, in onCreate and
            // onResume alike.
            MyApplication.debugMode = false;
            AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.native_ad_google), "No");
        }
        // Raw list that collects every model built below; it is filtered against the stored names
        // and sorted before its remaining contents reach countryList.
        ArrayList arrayList = new ArrayList();
        CountryModel countryModel = new CountryModel();
        // Each step fills the current model with a string-resource name and a flag drawable.
        // CountryListAppender.addCountry then takes the list and that model and returns the model
        // that the next step fills.
        CountryFlagSetter.setCountryFlag(this, R.string.United_States, countryModel, R.drawable.ic_united_states_flag);
        CountryModel addCountry = CountryListAppender.addCountry(arrayList, countryModel);
        CountryFlagSetter.setCountryFlag(this, R.string.United_Kingdom, addCountry, R.drawable.ic_united_kingdom_flag);
        CountryModel addCountry2 = CountryListAppender.addCountry(arrayList, addCountry);
        CountryFlagSetter.setCountryFlag(this, R.string.Albania, addCountry2, R.drawable.ic_albania_flag);
        CountryModel addCountry3 = CountryListAppender.addCountry(arrayList, addCountry2);
        CountryFlagSetter.setCountryFlag(this, R.string.India, addCountry3, R.drawable.ic_india_flag);
        CountryModel addCountry4 = CountryListAppender.addCountry(arrayList, addCountry3);
        CountryFlagSetter.setCountryFlag(this, R.string.Argentina, addCountry4, R.drawable.ic_argentina_flag);
        CountryModel addCountry5 = CountryListAppender.addCountry(arrayList, addCountry4);
        CountryFlagSetter.setCountryFlag(this, R.string.Austria, addCountry5, R.drawable.ic_austria_flag);
        CountryModel addCountry6 = CountryListAppender.addCountry(arrayList, addCountry5);
        CountryFlagSetter.setCountryFlag(this, R.string.Australia, addCountry6, R.drawable.ic_australia_flag);
        CountryModel addCountry7 = CountryListAppender.addCountry(arrayList, addCountry6);
        CountryFlagSetter.setCountryFlag(this, R.string.Bosnia, addCountry7, R.drawable.ic_bosnia_flag);
        CountryModel addCountry8 = CountryListAppender.addCountry(arrayList, addCountry7);
        CountryFlagSetter.setCountryFlag(this, R.string.Belgium, addCountry8, R.drawable.ic_belgium_flag);
        CountryModel addCountry9 = CountryListAppender.addCountry(arrayList, addCountry8);
        CountryFlagSetter.setCountryFlag(this, R.string.Bulgaria, addCountry9, R.drawable.ic_bulgaria_flag);
        CountryModel addCountry10 = CountryListAppender.addCountry(arrayList, addCountry9);
        CountryFlagSetter.setCountryFlag(this, R.string.Brazil, addCountry10, R.drawable.ic_brazil_flag);
        CountryModel addCountry11 = CountryListAppender.addCountry(arrayList, addCountry10);
        CountryFlagSetter.setCountryFlag(this, R.string.Belarus, addCountry11, R.drawable.ic_belarus_flag);
        CountryModel addCountry12 = CountryListAppender.addCountry(arrayList, addCountry11);
        // Canada's model gets its flag and name directly through CountryModel's setters instead of
        // through CountryFlagSetter; the name is read from R.string.Canada.
        addCountry12.setImage(getResources().getDrawable(R.drawable.ic_canada_flag));
        addCountry12.setCountryName(getResources().getString(R.string.Canada));
        CountryModel addCountry13 = CountryListAppender.addCountry(arrayList, addCountry12);
        CountryFlagSetter.setCountryFlag(this, R.string.Switzerland, addCountry13, R.drawable.ic_switzerlan_flagd);
        CountryModel addCountry14 = CountryListAppender.addCountry(arrayList, addCountry13);
        CountryFlagSetter.setCountryFlag(this, R.string.Chile, addCountry14, R.drawable.ic_chile_flag);
        CountryModel addCountry15 = CountryListAppender.addCountry(arrayList, addCountry14);
        CountryFlagSetter.setCountryFlag(this, R.string.Colombia, addCountry15, R.drawable.ic_colombia_flag);
        CountryModel addCountry16 = CountryListAppender.addCountry(arrayList, addCountry15);
        CountryFlagSetter.setCountryFlag(this, R.string.Costa_Rica, addCountry16, R.drawable.ic_costa_rica_flag);
        CountryModel addCountry17 = CountryListAppender.addCountry(arrayList, addCountry16);
        CountryFlagSetter.setCountryFlag(this, R.string.Czech_Republic, addCountry17, R.drawable.ic_czech_flag);
        CountryModel addCountry18 = CountryListAppender.addCountry(arrayList, addCountry17);
        CountryFlagSetter.setCountryFlag(this, R.string.Germany, addCountry18, R.drawable.ic_germany_flag);
        CountryModel addCountry19 = CountryListAppender.addCountry(arrayList, addCountry18);
        CountryFlagSetter.setCountryFlag(this, R.string.Denmark, addCountry19, R.drawable.ic_denmark_flag);
        CountryModel addCountry20 = CountryListAppender.addCountry(arrayList, addCountry19);
        CountryFlagSetter.setCountryFlag(this, R.string.Ecuador, addCountry20, R.drawable.ic_ecuador_flag);
        CountryModel addCountry21 = CountryListAppender.addCountry(arrayList, addCountry20);
        CountryFlagSetter.setCountryFlag(this, R.string.Estonia, addCountry21, R.drawable.ic_estonia_flag);
        CountryModel addCountry22 = CountryListAppender.addCountry(arrayList, addCountry21);
        CountryFlagSetter.setCountryFlag(this, R.string.Spain, addCountry22, R.drawable.ic_spain__flag);
        CountryModel addCountry23 = CountryListAppender.addCountry(arrayList, addCountry22);
        CountryFlagSetter.setCountryFlag(this, R.string.France, addCountry23, R.drawable.ic_france_flag);
        CountryModel addCountry24 = CountryListAppender.addCountry(arrayList, addCountry23);
        CountryFlagSetter.setCountryFlag(this, R.string.Greece, addCountry24, R.drawable.ic_greece_flag);
        CountryModel addCountry25 = CountryListAppender.addCountry(arrayList, addCountry24);
        CountryFlagSetter.setCountryFlag(this, R.string.Croatia, addCountry25, R.drawable.ic_croatia_flag);
        CountryModel addCountry26 = CountryListAppender.addCountry(arrayList, addCountry25);
        CountryFlagSetter.setCountryFlag(this, R.string.Hungary, addCountry26, R.drawable.ic_hungary_flag);
        CountryModel addCountry27 = CountryListAppender.addCountry(arrayList, addCountry26);
        CountryFlagSetter.setCountryFlag(this, R.string.Ireland, addCountry27, R.drawable.ic_ireland_flag);
        CountryModel addCountry28 = CountryListAppender.addCountry(arrayList, addCountry27);
        CountryFlagSetter.setCountryFlag(this, R.string.Italy, addCountry28, R.drawable.ic_italy_flag);
        CountryModel addCountry29 = CountryListAppender.addCountry(arrayList, addCountry28);
        CountryFlagSetter.setCountryFlag(this, R.string.Japan, addCountry29, R.drawable.ic_japan_flag);
        CountryModel addCountry30 = CountryListAppender.addCountry(arrayList, addCountry29);
        CountryFlagSetter.setCountryFlag(this, R.string.Kazakhstan, addCountry30, R.drawable.ic_kazakhstan_flag);
        CountryModel addCountry31 = CountryListAppender.addCountry(arrayList, addCountry30);
        CountryFlagSetter.setCountryFlag(this, R.string.Liechtenstein, addCountry31, R.drawable.ic_liechtenstein_flag);
        CountryModel addCountry32 = CountryListAppender.addCountry(arrayList, addCountry31);
        CountryFlagSetter.setCountryFlag(this, R.string.Lithuania, addCountry32, R.drawable.ic_lithuania_flag);
        CountryModel addCountry33 = CountryListAppender.addCountry(arrayList, addCountry32);
        CountryFlagSetter.setCountryFlag(this, R.string.Luxembourg, addCountry33, R.drawable.ic_luxembourg_flag);
        CountryModel addCountry34 = CountryListAppender.addCountry(arrayList, addCountry33);
        CountryFlagSetter.setCountryFlag(this, R.string.Latvia, addCountry34, R.drawable.ic_latvia_flag);
        CountryModel addCountry35 = CountryListAppender.addCountry(arrayList, addCountry34);
        CountryFlagSetter.setCountryFlag(this, R.string.Moldova, addCountry35, R.drawable.ic_moldova_flag);
        CountryModel addCountry36 = CountryListAppender.addCountry(arrayList, addCountry35);
        CountryFlagSetter.setCountryFlag(this, R.string.Montenegro, addCountry36, R.drawable.ic_montenegro__flag);
        CountryModel addCountry37 = CountryListAppender.addCountry(arrayList, addCountry36);
        CountryFlagSetter.setCountryFlag(this, R.string.Macedonia, addCountry37, R.drawable.ic_macedonia_flag);
        CountryModel addCountry38 = CountryListAppender.addCountry(arrayList, addCountry37);
        CountryFlagSetter.setCountryFlag(this, R.string.Malta, addCountry38, R.drawable.ic_malta_flag);
        CountryModel addCountry39 = CountryListAppender.addCountry(arrayList, addCountry38);
        CountryFlagSetter.setCountryFlag(this, R.string.Mexico, addCountry39, R.drawable.ic_mexico_flag);
        CountryModel addCountry40 = CountryListAppender.addCountry(arrayList, addCountry39);
        CountryFlagSetter.setCountryFlag(this, R.string.Nigeria, addCountry40, R.drawable.ic_nigeria_flag);
        CountryModel addCountry41 = CountryListAppender.addCountry(arrayList, addCountry40);
        CountryFlagSetter.setCountryFlag(this, R.string.Nicaragua, addCountry41, R.drawable.ic_nicaragua_flag);
        CountryModel addCountry42 = CountryListAppender.addCountry(arrayList, addCountry41);
        CountryFlagSetter.setCountryFlag(this, R.string.Netherlands, addCountry42, R.drawable.ic_netherlands_flag);
        CountryModel addCountry43 = CountryListAppender.addCountry(arrayList, addCountry42);
        CountryFlagSetter.setCountryFlag(this, R.string.Norway, addCountry43, R.drawable.ic_norway_flag);
        CountryModel addCountry44 = CountryListAppender.addCountry(arrayList, addCountry43);
        CountryFlagSetter.setCountryFlag(this, R.string.Panama, addCountry44, R.drawable.ic_panama_flag);
        CountryModel addCountry45 = CountryListAppender.addCountry(arrayList, addCountry44);
        CountryFlagSetter.setCountryFlag(this, R.string.Peru, addCountry45, R.drawable.ic_peru_flag);
        CountryModel addCountry46 = CountryListAppender.addCountry(arrayList, addCountry45);
        CountryFlagSetter.setCountryFlag(this, R.string.Poland, addCountry46, R.drawable.ic_poland_flag);
        CountryModel addCountry47 = CountryListAppender.addCountry(arrayList, addCountry46);
        CountryFlagSetter.setCountryFlag(this, R.string.Portugal, addCountry47, R.drawable.ic_portugal_flag);
        CountryModel addCountry48 = CountryListAppender.addCountry(arrayList, addCountry47);
        CountryFlagSetter.setCountryFlag(this, R.string.Paraguay, addCountry48, R.drawable.ic_paraguay_flag);
        CountryModel addCountry49 = CountryListAppender.addCountry(arrayList, addCountry48);
        CountryFlagSetter.setCountryFlag(this, R.string.Romania, addCountry49, R.drawable.ic_romania_flag);
        CountryModel addCountry50 = CountryListAppender.addCountry(arrayList, addCountry49);
        CountryFlagSetter.setCountryFlag(this, R.string.Serbia, addCountry50, R.drawable.ic_serbia_flag);
        CountryModel addCountry51 = CountryListAppender.addCountry(arrayList, addCountry50);
        CountryFlagSetter.setCountryFlag(this, R.string.Russia, addCountry51, R.drawable.ic_russia_flag);
        CountryModel addCountry52 = CountryListAppender.addCountry(arrayList, addCountry51);
        CountryFlagSetter.setCountryFlag(this, R.string.Slovenia, addCountry52, R.drawable.ic_slovenia_flag);
        CountryModel addCountry53 = CountryListAppender.addCountry(arrayList, addCountry52);
        CountryFlagSetter.setCountryFlag(this, R.string.Slovakia, addCountry53, R.drawable.ic_slovakia__flag);
        CountryModel addCountry54 = CountryListAppender.addCountry(arrayList, addCountry53);
        CountryFlagSetter.setCountryFlag(this, R.string.Uruguay, addCountry54, R.drawable.ic_uruguay_flag);
        CountryModel addCountry55 = CountryListAppender.addCountry(arrayList, addCountry54);
        CountryFlagSetter.setCountryFlag(this, R.string.Venezuela, addCountry55, R.drawable.ic_venezuela_flag);
        CountryModel addCountry56 = CountryListAppender.addCountry(arrayList, addCountry55);
        CountryFlagSetter.setCountryFlag(this, R.string.South_Africa, addCountry56, R.drawable.ic_south_africa_flag);
        // The last model filled, South Africa, goes into the list directly through arrayList.add
        // rather than through CountryListAppender.
        arrayList.add(addCountry56);
        // Stored selections are country names, not indexes. A null result is replaced with an
        // empty list, so the size check below never dereferences null.
        List<String> storedNames = SelectedCountriesStore.getSelectedCountries(this);
        if (storedNames == null) {
            storedNames = new ArrayList<>();
        }
        // Move previously selected countries from the full list into the selected list
        if (storedNames.size() != 0 && arrayList.size() != 0) {
            // For each stored name, the full list is scanned from index 0 and the first entry
            // whose name matches ignoring case is moved into selectCountryList. For example,
            // stored names "india" and "Peru" move the India and Peru models out of arrayList, in
            // that order. A name with no match changes neither list. A repeated name finds nothing
            // the second time, unless another entry has the same name, because its entry was
            // already removed.
            for (int i = 0; i < storedNames.size(); i++) {
                int countryIndex = 0;
                while (true) {
                    if (countryIndex >= arrayList.size()) {
                        break;
                    } else if (((CountryModel) arrayList.get(countryIndex)).getCountryName().equalsIgnoreCase(storedNames.get(i))) {
                        selectCountryList.add((CountryModel) arrayList.get(countryIndex));
                        // The removal is followed at once by a break, so the index shift it causes
                        // never affects the rest of the scan.
                        arrayList.remove(countryIndex);
                        break;
                    } else {
                        countryIndex++;
                    }
                }
            }
        }
        // Unselected countries are ordered by CountryNameComparator and selected ones by a
        // SelectedCountryComparator built with 1; each sort is skipped when its list is empty.
        if (arrayList.size() != 0) {
            Collections.sort(arrayList, new CountryNameComparator());
        }
        if (selectCountryList.size() != 0) {
            Collections.sort(selectCountryList, new SelectedCountryComparator(1));
        }
        // A model moved to selectCountryList was already removed from arrayList, so it is not
        // copied into countryList here.
        this.countryList.addAll(arrayList);
        // onCreate already runs on the UI thread, so runOnUiThread executes
        // RefreshCountriesRunnable immediately rather than queueing it; both lists are complete by
        // then.
        runOnUiThread(new RefreshCountriesRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on the first start and on every return to this screen, so with "Yes" a
        // native ad is requested into the native_ad_google frame each time.
        if (MyApplication.nativeAdsResume.equalsIgnoreCase("Yes")) {
            MyApplication.debugMode = false;
            AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.native_ad_google), "No");
        }
    }
}
