/*
 * Shows the most recent entries of the "wallet_live" Realtime Database node in a vertical
 * RecyclerView. onCreateView inflates the layout and calls initialization, which wires
 * LiveTransactionAdapter to the shared userTransactionModels list and seeds a null first row. It
 * then calls getData, which attaches a value listener to a query. Each snapshot rebuilds that same
 * list in place, newest first with a null slot at index 0, and tells the adapter to redraw.
 * onDestroyView detaches the listener so no more updates reach the adapter.
 */
package com.zenrevio.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.R;
import com.pelletor.base.models.UserTransactionModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zenrevio.PurseActivity;
import com.zenrevio.adapter.LiveTransactionAdapter;
import com.zenrevio.interfaces.FragmentUpdateWalletInterface;
import com.zenrevio.utils.Log;

import java.util.ArrayList;
import java.util.Collections;

import wallet.WalletHistoryResponse;

public class WalletLiveTransactionsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        FragmentUpdateWalletInterface {

    View rootView;
    PurseActivity mActivity;
    RecyclerView recyclerViewLive;

    /**
     * The adapter holds this same list by reference, so it is always changed in place and never
     * replaced; the adapter only sees a change after notifyDataSetChanged runs.
     */
    ArrayList<UserTransactionModel> userTransactionModels = new ArrayList<>();
    LiveTransactionAdapter adapter;
    ProgressBar progress_bar;
    /**
     * The query and listener are kept as a pair so that onDestroyView can remove exactly the
     * listener that was registered on exactly this query.
     */
    private Query liveQuery;
    private ValueEventListener liveListener;


    private void getData() {
        // Realtime Database sorts the children by their "pelletor" child value in ascending order.
        Query myTopPostsQuery = FirebaseDatabase.getInstance().getReference("wallet_live").orderByChild("pelletor");
        Log.d("WALLETLIVETRANSACTION", "START");
        // limitToLast(50) keeps the 50 children with the highest "pelletor" values, so the list
        // holds at most 50 transactions plus the null header.
        liveQuery = myTopPostsQuery.limitToLast(50);
        // The listener fires once with the current data and again on every change, and it always
        // delivers the whole window rather than a delta. addValueEventListener returns the same
        // listener, which is stored for later removal.
        liveListener = liveQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.d("WALLETLIVETRANSACTION", "ONDATACHANGE");
                // Clearing first makes each callback a full rebuild, so rows do not pile up across
                // updates; it also drops the null row seeded by initialization.
                userTransactionModels.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    UserTransactionModel newUserTransactionModel = postSnapshot.getValue(UserTransactionModel.class);
                    Log.d("WALLETLIVETRANSACTION", newUserTransactionModel.toString());
                    userTransactionModels.add(newUserTransactionModel);

                }
                // Children arrive in ascending order, so reversing puts the highest "pelletor"
                // value first; for example, values 10, 20, 30 become 30, 20, 10.
                Collections.reverse(userTransactionModels);
                UserTransactionModel userTransactionModel = new UserTransactionModel();
                // placeholder entry at the top of the list
                userTransactionModels.add(0, null);
                // At this point index 0 holds null, and the transactions occupy indexes 1 to n.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d("", "");
                Log.d("WALLETLIVETRANSACTION", "ONCANCELLED");
                // On cancellation the query is not registered again.
                Log.d("WALLETLIVETRANSACTION", databaseError.getMessage());

            }

        });
    }

    private void initialization() {
        progress_bar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        // The adapter is built before getData attaches the listener, so the listener's
        // notifyDataSetChanged call always has an adapter to notify.
        adapter = new LiveTransactionAdapter(mActivity, userTransactionModels);
        recyclerViewLive = (RecyclerView) rootView.findViewById(com.zenrevio.R.id.recyclerViewLive);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerViewLive.setLayoutManager(linearLayoutManager);
        recyclerViewLive.setItemAnimator(new DefaultItemAnimator());

        recyclerViewLive.setAdapter(adapter);

        // Seeds the header row so the list has its top entry before the first snapshot arrives;
        // onDataChange clears the list and re-adds this row each time.
        userTransactionModels.add(0, null);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.zenrevio.R.layout.fragment_wallet_live_history, container, false);
        // The cast requires the host to be a PurseActivity. It must be assigned before
        // initialization, because initialization passes it to the adapter and the layout manager.
        mActivity = (PurseActivity) getActivity();
        initialization();
        getData();
        return rootView;
    }

    private void reloadData() {
        getData();
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops callbacks that would otherwise update the adapter after the
        // view is gone. Nulling both fields afterwards makes any later call skip the removal.
        if (liveQuery != null && liveListener != null) {
            liveQuery.removeEventListener(liveListener);
        }
        liveQuery = null;
        liveListener = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPress() {
        // Always returns false; the fragment takes no action of its own on a back press.
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onRefreshFragment(WalletHistoryResponse response, Context context) {
    }

}
