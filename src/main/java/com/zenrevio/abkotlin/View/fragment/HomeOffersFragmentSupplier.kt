/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.zenrevio.abkotlin.View.fragment

import androidx.fragment.app.Fragment

class HomeOffersFragmentSupplier(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
