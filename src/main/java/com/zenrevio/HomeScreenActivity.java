/*
 * Shows the home dashboard layout and, right after inflating it, asks the CPSPanel in that layout
 * to load its offers.
 */
package com.zenrevio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pelletor.cpsmodule.CPSPanel;

public class HomeScreenActivity extends AppCompatActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dashboard_screen);
        ((CPSPanel) findViewById(R.id.fragment_cpsPanel)).getCPSOffers();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns no extras in place of the activity's default ones, so view models created
        // through this activity get no default creation extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
