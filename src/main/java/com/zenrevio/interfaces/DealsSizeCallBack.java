/*
 * Notifies the implementer with the ViewPager whose current item changed.
 */
package com.zenrevio.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface DealsSizeCallBack{
      void onViewPagerItemChanged(ViewPager viewPager);
}
