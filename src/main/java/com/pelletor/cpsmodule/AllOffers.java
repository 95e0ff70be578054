/*
 * A full-screen activity that lists store offers from the API in a vertical RecyclerView, ten per
 * request. onCreate binds the views, builds the adapter and requests page 1. It then attaches an
 * EndlessScrollListener whose onLoadMore may ask for the following page. Each loadOffers call
 * shows the progress bar and enqueues an asynchronous Retrofit call. A successful reply appends
 * that page's items to the adapter, and every outcome hides the bar again.
 */
package com.pelletor.cpsmodule;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientFactory;

import com.pelletor.base.models.StoreOfferModel;
import com.pelletor.base.models.StoreOffersResponse;

import java.util.ArrayList;
import java.util.List;

import listeners.EndlessScrollListener;

import offers.StoreOfferAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fonts.FontUtils;

public class AllOffers extends AppCompatActivity {

    ImageView backButton;
    TextView titleView;
    RecyclerView recyclerView;

    /**
     * Kept as a field; on each scroll callback it decides whether another page is requested.
     */
    private EndlessScrollListener scrollListener;

    StoreOfferAdapter adapter;
    /**
     * Holds only the most recent page returned, since each reply overwrites it, while the adapter
     * keeps every page.
     */
    List<StoreOfferModel> offers;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_offers);

        titleView = findViewById(R.id.title);
        recyclerView=findViewById(R.id.rvOffers);
        backButton=findViewById(R.id.imgBack);
        loader=findViewById(R.id.loader);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        titleView.setTypeface(FontUtils.getTitleTypeface(this));

        offers=new ArrayList<>();
        // The adapter must exist before loadOffers runs, because the reply callback appends into
        // this object.
        adapter=new StoreOfferAdapter(this);

        loadOffers(1);

        // The same layout manager is passed to the scroll listener below, which reads scroll
        // positions from it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Fetch the next page only while full pages of 10 keep arriving
                int pageCount = totalItemsCount / page;
                // For example, page 2 with 20 items gives 20 / 2 = 10, and 10 % 10 == 0, so page 3
                // is requested; with 25 items the quotient is 12 and nothing more is fetched.
                if (pageCount % 10 == 0) {
                    loadOffers(page + 1);
                }

            }
        };


        recyclerView.addOnScrollListener(scrollListener);

    }

    /**
     * Shows the loader, then fetches one page asynchronously; the page number comes from the
     * caller.
     */
    private void loadOffers(int page) {
        loader.setVisibility(View.VISIBLE);

        // The page size is fixed at 10L, the size the pageCount check in onLoadMore is built
        // around.
        Call<StoreOffersResponse> offerResponse=ApiClientFactory.getAPIService().getStoreOffers(page,10L);
        offerResponse.enqueue(new Callback<StoreOffersResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreOffersResponse> call, @NonNull Response<StoreOffersResponse> response) {

                // Hidden before the success check, so the bar also disappears when the HTTP status
                // is unsuccessful.
                loader.setVisibility(View.GONE);

                if(response.isSuccessful())
                {
                    // Retrofit's body() is null for unsuccessful responses, so the body is read
                    // only inside this branch.
                    offers=response.body().getOutput().getStoreOffers();
                    // appendItems adds this page after those already shown, rather than replacing
                    // them.
                    adapter.appendItems(offers);
                }

            }

            @Override
            public void onFailure(@NonNull Call<StoreOffersResponse> call, @NonNull Throwable t) {
                loader.setVisibility(View.GONE);

                Log.d("", "");

                if(t!=null)
                {
                    t.getMessage();
                }
            }
        });
    }
}
