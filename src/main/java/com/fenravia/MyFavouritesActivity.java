package com.fenravia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenravia.Fragment.FavFirstFragment;
import com.fenravia.Fragment.FavOthersFragment;
import com.fenravia.Fragment.OwnerFavfragment;
import com.fenravia.Fragment.TenantFavFragment;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The user's favourites in tabs: the counterpart role (FavFirstFragment) and the connections or
 * sellers (FavOthersFragment) for everyone; buyers and sellers, who can also browse tenants and
 * owners, get a Tenant and an Owner tab as well.
 */
public class MyFavouritesActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter adapter;
    SessionManager sm;
    ImageView image_close;
    MyTextView buyer_tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourites);

        Init();
    }

    private void Init() {
        sm = new SessionManager(MyFavouritesActivity.this);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        image_close = findViewById(R.id.image_close);
        buyer_tab = findViewById(R.id.buyer_tab);

        String role = sm.getUser().getRole();

        tabLayout.addTab(tabLayout.newTab().setText(FavTitle(role)));
        // FavOthersFragment shows the favourite connections to these four roles, the favourite
        // sellers to the others.
        if (role.equalsIgnoreCase("1") || role.equalsIgnoreCase("2")
                || role.equalsIgnoreCase("24") || role.equalsIgnoreCase("25")) {
            tabLayout.addTab(tabLayout.newTab().setText("Connections"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("Sellers"));
        }
        // Only buyers and sellers open TenantLandlordActivity, so only they have tenant and owner
        // favourites apart from the first tab (tenants and owners see each other there).
        if (role.equalsIgnoreCase("1") || role.equalsIgnoreCase("2")) {
            tabLayout.addTab(tabLayout.newTab().setText("Tenant"));
            tabLayout.addTab(tabLayout.newTab().setText("Owner"));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // A legacy state adapter, so the pages get setUserVisibleHint: FavOthersFragment reloads
        // its list each time its page becomes visible.
        adapter = new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        tabLayout.setVisibility(View.VISIBLE);
        buyer_tab.setVisibility(View.GONE);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Names the counterpart role whose favourites FavFirstFragment lists, with its mapping.
     */
    private String FavTitle(String role) {
        if (role.equalsIgnoreCase("1") || role.equalsIgnoreCase("4")) {
            return "Sellers";
        } else if (role.equalsIgnoreCase("24")) {
            return "Owners";
        } else if (role.equalsIgnoreCase("25")) {
            return "Tenants";
        } else {
            return "Buyers";
        }
    }

    /**
     * Positions follow the tab order: 0 counterpart, 1 connections or sellers, 2 Tenant, 3 Owner.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FavFirstFragment();

                case 1:
                    return new FavOthersFragment();

                case 2:
                    return new TenantFavFragment();

                case 3:
                    return new OwnerFavfragment();

                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
}
