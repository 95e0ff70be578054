/*
 * Provides the two wallet pager pages: activity earnings at position 0 and transfer history at
 * position 1. FragmentStateAdapter requests each page through createFragment, and each call
 * returns a new instance.
 */
package com.zenrevio.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrevio.fragment.ActvityEarningsFragment;
import com.zenrevio.fragment.TransferHistoryFragment;

public class WalletViewPagerAdapter extends FragmentStateAdapter {

    public WalletViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch(position) {
            case 0:
                return ActvityEarningsFragment.newInstance();
            case 1:
                return TransferHistoryFragment.newInstance();
            // A count of 2 makes this case unreachable. Any other position would show the earnings
            // page again.
            default:
                return ActvityEarningsFragment.newInstance();

        }
    }

    @Override
    public int getItemCount() {
        // This must match the cases handled in createFragment.
        return 2; // Number of fragments
    }
}
