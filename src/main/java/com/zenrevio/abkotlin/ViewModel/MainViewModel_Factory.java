/*
 * Builds MainViewModel instances by taking a MainRepository from the injected provider and handing
 * it to the constructor; create wraps a provider, and get performs the build.
 */
package com.zenrevio.abkotlin.ViewModel;

import javax.inject.Provider;

import com.zenrevio.abkotlin.Repository.MainRepository;

public final class MainViewModel_Factory implements Provider {
    private final Provider<MainRepository> mainRepositoryProvider;

    public MainViewModel_Factory(Provider<MainRepository> provider) {
        this.mainRepositoryProvider = provider;
    }

    public static MainViewModel_Factory create(Provider<MainRepository> provider) {
        return new MainViewModel_Factory(provider);
    }

    public static MainViewModel newInstance(MainRepository mainRepository) {
        return new MainViewModel(mainRepository);
    }

    @Override
    public MainViewModel get() {
        // Asks the provider for a repository on every call, and each call returns a new view
        // model.
        return newInstance(this.mainRepositoryProvider.get());
    }
}
