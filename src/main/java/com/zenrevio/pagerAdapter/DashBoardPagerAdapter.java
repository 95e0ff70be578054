/*
 * Legacy framework-fragment pager adapter that reports two pages to its ViewPager and keeps the
 * three callback interfaces passed in at construction; getItem supplies no fragment for either
 * position.
 */
package com.zenrevio.pagerAdapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zenrevio.interfaces.FragmentActivityInterface;
import com.zenrevio.interfaces.KiipAdsInterface;
import com.zenrevio.interfaces.RefreshOffersInterface;

public class DashBoardPagerAdapter extends FragmentPagerAdapter {

    KiipAdsInterface kiipAdsInterface;
    RefreshOffersInterface refreshOffersInterface;
    FragmentActivityInterface fragmentActivityInterface;

    /**
     * The FragmentManager goes to the superclass, which attaches and detaches the page fragments.
     * The three callbacks are kept in package-private fields, so classes in the same package can
     * read them.
     */
    public DashBoardPagerAdapter(FragmentManager fm, KiipAdsInterface kiipAdsInterface, FragmentActivityInterface fragmentActivityInterface, RefreshOffersInterface refreshOffersInterface) {
        super(fm);
        this.kiipAdsInterface = kiipAdsInterface;
        this.fragmentActivityInterface = fragmentActivityInterface;
        this.refreshOffersInterface = refreshOffersInterface;
    }


    @Override
    public Fragment getItem(int position) {
        // No page fragments are provided by this adapter.
        return null;
    }

    @Override
    public int getCount() {
        // Fixed at two, so the pager asks getItem only for positions 0 and 1.
        return 2;
    }
}
