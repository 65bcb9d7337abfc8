/*
 * Shows the tracking result in three tabs over a ViewPager: information, item detail and tracking,
 * each a new fragment chosen by position. The toolbar title is the consignment number extra. When
 * the intent carries "trackinfo", the consignment info, activity and item-detail lists from the
 * extras are first copied into Utils2's static fields, before the adapter creates any fragment.
 * Without that extra, Utils2 keeps whatever it already holds. Up navigation just finishes the
 * screen.
 */
package com.valreza.ticketing.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.databinding.ActivityCargoTrackBinding;
import com.valreza.ticketing.fragment.Information_Fragment;
import com.valreza.ticketing.fragment.Item_Detail_Fragment;
import com.valreza.ticketing.fragment.Tracking_Fragment;
import com.valreza.ticketing.model.Consignment_Info;

import java.util.ArrayList;

/**
 * The tracking result of one consignment in three tabs. The tabs read this screen's extras
 * (consignment_number, web_track_number, item_detail, track_info) and the lists left in Utils2.
 */
public class Cargo_Track_Activity extends AppCompatActivity {

    /**
     * Also sets the page count, so adding a tab needs both a title here and a branch in getItem.
     */
    private static final String[] TITLES = {"Information", "Item Detail", "Tracking"};
    ActivityCargoTrackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCargoTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Concatenating with "" means a missing extra shows the text "null".
        getSupportActionBar().setTitle("" + getIntent().getStringExtra("consignment_number"));
        // The drawer's Cargo_Fragment hands its lists over as extras; CargoActivity leaves them in Utils2.
        if (getIntent().hasExtra("trackinfo")) {
            // An absent "consignmentinfo" extra stores null in Utils2.infos.
            Utils2.infos = (ArrayList<Consignment_Info>) getIntent().getSerializableExtra("consignmentinfo");
            // The "trackinfo" extra goes to ActivityTableList, and the "itemdetailinfo" extra goes
            // to TrackingTableList below.
            Utils2.ActivityTableList = getIntent().getParcelableArrayListExtra("trackinfo");
            // An absent item-detail extra becomes an empty list, which replaces any list left from
            // an earlier consignment.
            Utils2.TrackingTableList = getIntent().hasExtra("itemdetailinfo") ? getIntent().getParcelableArrayListExtra("itemdetailinfo") : new ArrayList<>();
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is resumed; the
        // neighbouring fragments stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) return new Information_Fragment();
                if (position == 1) return new Item_Detail_Fragment();
                // Any position other than 0 or 1 gets the tracking tab, and getCount limits
                // positions to 0–2.
                return new Tracking_Fragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tab labels come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
