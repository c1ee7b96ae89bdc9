package com.fenravia;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenravia.Fragment.FirstFragment;
import com.fenravia.Fragment.SecondFragment;
import com.fenravia.Fragment.ThirdFragment;
import com.fenravia.Utils.NonSwipeableViewPager;
import com.fenravia.customfonts.MyTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Sign-up in three steps: account (FirstFragment), role (SecondFragment) and the role's profile
 * (ThirdFragment). The fragments move between the steps through UpdateFragment; the pager itself
 * cannot be swiped.
 */
public class RegisterActivity extends AppCompatActivity {
    NonSwipeableViewPager viewpager;
    MyTextView step_indicator;
    LinearProgressIndicator progressbar;
    PagerAdapter adapter;

    private static final int STEPS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        Init();
    }

    private void Init() {
        viewpager = findViewById(R.id.viewpager);
        step_indicator = findViewById(R.id.step_indicator);
        progressbar = findViewById(R.id.progressbar);

        // A legacy state adapter, so the steps get setUserVisibleHint: ThirdFragment sets up its
        // form when its page becomes visible.
        adapter = new PagerAdapter(getSupportFragmentManager(), STEPS);
        // All three steps are created at once. ThirdFragment swaps its form in shortly after its
        // view is made, so it must exist before the user reaches it.
        viewpager.setOffscreenPageLimit(STEPS - 1);
        viewpager.setAdapter(adapter);

        // A Google or Apple account that is not yet a Fenravia user comes from LoginActivity with
        // its sign-up details already stored, so it starts at choosing the role.
        if (getIntent().getBooleanExtra("NewUser", false)) {
            UpdateFragment(1);
        } else {
            UpdateFragment(0);
        }
    }

    /**
     * Shows step position (0, 1 or 2) and updates the step text and progress to match.
     */
    public void UpdateFragment(int position) {
        viewpager.setCurrentItem(position);
        step_indicator.setText("Step " + (position + 1) + " of " + STEPS);
        progressbar.setProgress(position + 1);
    }

    /**
     * Back goes to the previous step, as the steps' own back buttons do, and leaves sign-up from
     * the first.
     */
    @Override
    public void onBackPressed() {
        if (viewpager.getCurrentItem() > 0) {
            UpdateFragment(viewpager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Results of activities started from this activity are passed on to the steps, which each
     * check their own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Positions follow the steps: 0 account, 1 role, 2 profile.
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
                    return new FirstFragment();

                case 1:
                    return new SecondFragment();

                case 2:
                    return new ThirdFragment();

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
