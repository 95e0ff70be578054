/*
 * Supplies a ViewModelStore by calling the owner producer on every invoke and returning that
 * owner's store, so the owner is looked up only when needed.
 */
package com.zenrevio.abkotlin.View.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeOffersViewModelStoreSupplier(val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
