package com.fenravia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenravia.Fragment.BuyerFragment;
import com.fenravia.Fragment.SellerFragment;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Home screen after login: the feed of the counterpart role (BuyerFragment) and the connections
 * (SellerFragment) in two tabs, with search, settings and the tenant/owner button.
 */
public class HomePage extends AppCompatActivity implements View.OnClickListener {
    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter adapter;
    SessionManager sm;
    ImageView searchuser, settings, fenravia_connection;
    FloatingActionButton fab_tenant_owner;
    MyTextView buyer_tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        Init();
    }

    private void Init() {
        sm = new SessionManager(HomePage.this);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        buyer_tab = findViewById(R.id.buyer_tab);
        searchuser = findViewById(R.id.searchuser);
        settings = findViewById(R.id.settings);
        fenravia_connection = findViewById(R.id.fenravia_connection);
        fab_tenant_owner = findViewById(R.id.fab_tenant_owner);

        String role = sm.getUser().getRole();

        tabLayout.addTab(tabLayout.newTab().setText(FeedTitle(role)));
        tabLayout.addTab(tabLayout.newTab().setText(ConnectionTitle(role)));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // A legacy state adapter, so the pages get setUserVisibleHint: SellerFragment loads its
        // list only when its page becomes visible.
        adapter = new PagerAdapter(getSupportFragmentManager(), 2);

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

        // Tenants and owners are offered to buyers and sellers only, as the landlord/owner row in
        // SettingsActivity.
        if (role.equalsIgnoreCase("1") || role.equalsIgnoreCase("2")) {
            fab_tenant_owner.setVisibility(View.VISIBLE);
        } else {
            fab_tenant_owner.setVisibility(View.GONE);
        }

        searchuser.setOnClickListener(this);
        settings.setOnClickListener(this);
        fenravia_connection.setOnClickListener(this);
        fab_tenant_owner.setOnClickListener(this);
    }

    /**
     * Names the people BuyerFragment lists for this role, with the same mapping as its getFeed.
     */
    private String FeedTitle(String role) {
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
     * SellerFragment lists the connection roles for buyers, sellers, tenants and owners, and the
     * sellers for everyone else.
     */
    private String ConnectionTitle(String role) {
        if (role.equalsIgnoreCase("1") || role.equalsIgnoreCase("2")
                || role.equalsIgnoreCase("24") || role.equalsIgnoreCase("25")) {
            return "Fenravia Connections";
        } else {
            return "Sellers";
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.searchuser) {
            startActivity(new Intent(HomePage.this, SearchActivity.class));
        } else if (view.getId() == R.id.settings) {
            startActivity(new Intent(HomePage.this, SettingsActivity.class));
        } else if (view.getId() == R.id.fenravia_connection) {
            viewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.fab_tenant_owner) {
            startActivity(new Intent(HomePage.this, TenantLandlordActivity.class));
        }
    }

    /**
     * Back leaves the app, as it does from LoginActivity: after sign-up LoginActivity is still
     * below this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Position 0 is the feed, 1 the connections.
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
                    return new BuyerFragment();

                case 1:
                    return new SellerFragment();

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
