/*
 * Supplies the two pages of the referral pager: the referral code page at position 0 and the
 * referrals list at position 1. FragmentStateAdapter calls createFragment whenever it needs a
 * page, and each call builds a new instance.
 */
package com.zenrevio.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrevio.abkotlin.View.fragment.MyReferralCodeFragment;
import com.zenrevio.fragment.ReferralsFragment;

public class ReferralViewPagerAdapter extends FragmentStateAdapter {

    public ReferralViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int pos) {
        switch (pos) {
            case 0:
                return MyReferralCodeFragment.newInstance();
            case 1:
                return ReferralsFragment.newInstance();
            // With a count of 2 this case cannot be reached. Any other position would fall back to
            // the referrals page.
            default:
                return ReferralsFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // This count must stay in step with the cases above. Raising it without adding a case
        // would repeat the referrals page.
        return 2; // Number of fragments
    }
}
