/*
 * Builds a new fragment whenever the pager asks for a position: 0 gives
 * PaytmPassbookFragmentInterface, 1 gives PassbookFragmentInterface, and any other position gives
 * WalletLiveTransactionsFragment. getCount fixes the pager at three pages. It uses the framework
 * android.app fragments through the legacy pager adapter.
 */
package com.zenrevio.pagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zenrevio.fragment.PassbookFragmentInterface;
import com.zenrevio.fragment.PaytmPassbookFragmentInterface;
import com.zenrevio.fragment.WalletLiveTransactionsFragment;

/**
 * The purse's three pages, in the order of its tabs: redeem (Paytm transfer and recharge), wallet
 * history and live transactions.
 */
public class PassbookPagerAdapter extends FragmentPagerAdapter {

    public PassbookPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PaytmPassbookFragmentInterface();
            case 1:
                return new PassbookFragmentInterface();
            // Covers position 2, the last one getCount allows.
            default:
                return new WalletLiveTransactionsFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
