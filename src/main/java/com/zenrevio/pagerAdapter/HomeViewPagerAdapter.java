package com.zenrevio.pagerAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrevio.fragment.DealStatusFragment;
import com.zenrevio.fragment.DealsDashboardFragment;

/**
 * ViewPager2 adapter for the home screen with two pages. Position 0 builds a
 * DealsDashboardFragment and any other position builds a DealStatusFragment, each a fresh instance
 * from its newInstance factory.
 */
public class HomeViewPagerAdapter extends FragmentStateAdapter {
    public HomeViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                return DealsDashboardFragment.newInstance();
            }
            // The default label shares case 1's body, so any position other than 0 and 2 gets a
            // DealStatusFragment. Since getItemCount returns 2, only 0 and 1 are ever requested.
            default:
            case 1: {
                return DealStatusFragment.newInstance();
            }
            case 2: {
                return DealStatusFragment.newInstance();
            }
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
