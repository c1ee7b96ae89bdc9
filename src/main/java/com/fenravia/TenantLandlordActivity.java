/*
 * Shows Tenant and Owner tabs over a ViewPager whose pages are TenantFragment and Ownerfragment.
 * Init adds the two tabs, builds a PagerAdapter with a count of 2 and links tabs and pages both
 * ways: swiping moves the tab indicator, and tapping a tab moves the pager. The close icon acts as
 * the back button.
 */
package com.fenravia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenravia.Fragment.Ownerfragment;
import com.fenravia.Fragment.TenantFragment;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.tabs.TabLayout;

public class TenantLandlordActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    PagerAdapter adapter;
    SessionManager sm;
    ImageView image_close;
    MyTextView buyer_tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenant_landlord);

        Init();
    }

    private void Init() {
        sm = new SessionManager(TenantLandlordActivity.this);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        image_close = findViewById(R.id.image_close);
        buyer_tab = findViewById(R.id.buyer_tab);

        // Tab order must match getItem: position 0 is Tenant and 1 is Owner.
        tabLayout.addTab(tabLayout.newTab().setText("Tenant"));
        tabLayout.addTab(tabLayout.newTab().setText("Owner"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The count of 2 matches the two tabs and the two cases in getItem.
        adapter = new PagerAdapter(getSupportFragmentManager(), 2);

        tabLayout.setVisibility(View.VISIBLE);
        buyer_tab.setVisibility(View.GONE);

        viewPager.setAdapter(adapter);
        // Page changes update the selected tab; the tab listener below covers the reverse
        // direction.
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
      * FragmentStatePagerAdapter can drop a page's fragment and ask again later, so getItem
      * creates a new instance on every call.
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
                     return new TenantFragment();

                 case 1:
                     return new Ownerfragment();

                 // Reached only if the count passed in exceeds 2.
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
