/*
 * A custom LinearLayout that shows a horizontal row of store offers with a title bar and a see-all
 * link that opens AllOffers. The constructor inflates the layout and hides the title bar. The host
 * then calls getCPSOffers, which fetches the first ten offers. A reply with code 200 reveals the
 * title and passes the list to setCpsList, while any other code, an empty body or a network
 * failure hides the whole panel. setCpsList can also be called directly, and it shows or hides the
 * panel by whether the list is empty.
 */
package com.pelletor.cpsmodule;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientFactory;

import com.pelletor.base.models.StoreOfferModel;
import com.pelletor.base.models.StoreOffersResponse;

import java.util.ArrayList;
import java.util.List;

import offers.CpsOfferAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import fonts.FontUtils;

public class CPSPanel extends LinearLayout {

    private View panelView;

    TextView title;
    TextView seeAll;
    RecyclerView cpsList;

    LinearLayout titleLayout;

    CpsOfferAdapter adapter;
    List<StoreOfferModel> offers;

    public CPSPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        // View.inflate with a non-null root attaches the layout to this view and returns that
        // root, so panelView is the panel itself and hiding it hides the whole component.
        panelView=View.inflate(context,R.layout.layout_cps_panel,this) ;


        title=panelView.findViewById(R.id.title);
        cpsList=panelView.findViewById(R.id.rvCPSList);
        seeAll=panelView.findViewById(R.id.txtSeeAll);
        titleLayout=panelView.findViewById(R.id.layoutTitle);

        // The title bar stays hidden until getCPSOffers sees response code 200; setCpsList alone
        // never shows it.
        titleLayout.setVisibility(GONE);

        title.setTypeface(FontUtils.getTitleTypeface(context));
        seeAll.setTypeface(FontUtils.getTextTypeface(context));

        offers=new ArrayList<>();

        // The cast holds because offers was created as an ArrayList on the line above.
        adapter=new CpsOfferAdapter(context,(ArrayList<StoreOfferModel>) offers);

        // Horizontal and not reversed, so offers scroll left to right in list order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        cpsList.setLayoutManager(mLayoutManager);
        cpsList.setItemAnimator(new DefaultItemAnimator());
        cpsList.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        seeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens AllOffers, which loads its own pages from the API rather than reusing this
                // panel's list.
                Intent intent=new Intent(context, AllOffers.class);
                context.startActivity(intent);

            }
        });
    }



    public void getCPSOffers()
    {
        // Always asks for page 1 with 10 items, the same page size AllOffers uses.
        Call<StoreOffersResponse> offerResponse=ApiClientFactory.getAPIService().getStoreOffers(1L,10L);
        offerResponse.enqueue(new Callback<StoreOffersResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreOffersResponse> call, @NonNull Response<StoreOffersResponse> response) {

                StoreOffersResponse offers=response.body();
                if(offers!=null) {

                    // Checks the responseCode field inside the decoded body, not the HTTP status,
                    // and any other value hides the panel.
                    if (offers.getResponseCode() == 200) {
                        titleLayout.setVisibility(VISIBLE);
                        // When the code is 200, the list goes through setCpsList, which still
                        // hides the panel if the list is empty or null.
                        List<StoreOfferModel> cpsList = offers.getOutput().getStoreOffers();
                        setCpsList(cpsList);
                    } else {
                        panelView.setVisibility(GONE);
                    }
                }
                else
                {
                    panelView.setVisibility(GONE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<StoreOffersResponse> call, @NonNull Throwable t) {
               // On a network failure the panel is hidden without any retry.
               panelView.setVisibility(GONE);
            }
        });
    }

    /**
     * Stores the list, sets the visibility from its size, then hands the list to the adapter.
     */
    public void setCpsList(List<StoreOfferModel> offerList)
    {

        offers=offerList;

        // Null and an empty list both hide the panel.
        if(offerList==null || offerList.size()==0)
        {
            panelView.setVisibility(GONE);
        }
        else
            panelView.setVisibility(View.VISIBLE);

        // This runs even for a null or empty list, so the adapter receives that value as well.
        adapter.replaceItems(offerList);
    }

    /**
     * Sets only the title text; it does not change whether the title bar is visible.
     */
    public void setHeading(String heading)
    {
        title.setText(heading);
    }

}
