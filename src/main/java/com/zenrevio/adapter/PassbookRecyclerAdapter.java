/*
 * Drives a RecyclerView of wallet history rows, with an optional trailing loading row for paged
 * loading. The list reference is null until setData supplies one; add, setMoreData, remove and
 * clear then change that same list and notify the view. addLoadingFooter appends a placeholder
 * entry and sets isLoadingAdded, which makes getItemViewType report the last position as LOADING,
 * so onCreateViewHolder builds a shimmer row for it. removeLoadingFooter drops that entry again.
 * Ordinary rows show the app name, a credit or debit label, a signed amount coloured by status,
 * the time and a circle-cropped icon.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevio.R;
import com.zenrevio.utils.Log;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import wallet.WalletHistoryDetail;
import fonts.FontUtils;

public class PassbookRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mCtx;
    private List<WalletHistoryDetail> walletHistoryDetailModels;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last list entry is the placeholder added by addLoadingFooter.
     */
    private boolean isLoadingAdded = false;
    /**
     * Treats two entries as the same item when their app names match, and as unchanged when equals
     * holds.
     */
    private static DiffUtil.ItemCallback<WalletHistoryDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<WalletHistoryDetail>() {
        @Override
        public boolean areContentsTheSame(WalletHistoryDetail oldItem, WalletHistoryDetail newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(WalletHistoryDetail oldItem, WalletHistoryDetail newItem) {
            return oldItem.getAppName().equals(newItem.getAppName());
        }
    };

    public PassbookRecyclerAdapter(Context mCtx) {
        this.mCtx = mCtx;
    }
    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;

        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView, which attaches the row itself.
        View v1 = inflater.inflate(R.layout.list_view_item_wallet_history, parent, false);
        viewHolder = new ViewHolder(v1);

        return viewHolder;
    }

    /**
     * Appends to the list supplied by setData, which must have been set first, and redraws every
     * row rather than only the new one.
     */
    public void add(WalletHistoryDetail mc) {
        walletHistoryDetailModels.add(mc);
        notifyDataSetChanged();
    }
    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The placeholder is an empty WalletHistoryDetail. Its content is never shown, because its
        // position reports the LOADING type.
        add(new WalletHistoryDetail());
        Log.d("","");
    }
    public void clear() {
        // Removes entries one at a time from the front, each with its own removal notification.
        // getItem(0) is always found at index 0, so every pass shrinks the list by one and the
        // loop ends when the list is empty.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }
    public WalletHistoryDetail getItem(int position) {
        return walletHistoryDetailModels.get(position);
    }
    @Override
    public int getItemCount() {
        return walletHistoryDetailModels == null ? 0 : walletHistoryDetailModels.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set. For
        // example, with 5 entries including the footer, position 4 is LOADING and positions 0 to 3
        // are ITEM.
        return (position == walletHistoryDetailModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        ShimmerFrameLayout shimmer_view_container;
        public LoadingVH(View itemView) {
            super(itemView);
            // The shimmer starts once, when the holder is built; binding a LOADING position does
            // nothing further.
            shimmer_view_container =    itemView.findViewById(R.id.shimmer_view_container);
            shimmer_view_container.startShimmerAnimation();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutItemMain;
        LinearLayout relativeLayoutAmountwallet;
        ImageView imageViewAppIconWallet;
        TextView textViewaBalanceAmount, textViewAppNameWallet, textViewHistoryTimeWallet, textViewaBalanceStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            linearLayoutItemMain = (LinearLayout) itemView.findViewById(R.id.linearLayoutItemMain);
            relativeLayoutAmountwallet = (LinearLayout) itemView.findViewById(R.id.relativeLayoutAmountwallet);
            imageViewAppIconWallet = (ImageView) itemView.findViewById(R.id.imageViewAppIconWallet);
            textViewaBalanceAmount = (TextView) itemView.findViewById(R.id.textViewaBalanceAmount);
            textViewaBalanceStatus = (TextView) itemView.findViewById(R.id.textViewaBalanceStatus);
            textViewAppNameWallet = (TextView) itemView.findViewById(R.id.textViewAppNameWallet);
            textViewHistoryTimeWallet = (TextView) itemView.findViewById(R.id.textViewHistoryTimeWallet);
        }
    }

    public void remove(WalletHistoryDetail r) {
        // Looks the entry up by equals, so the first equal entry is removed; an entry not in the
        // list is ignored.
        int position = walletHistoryDetailModels.indexOf(r);
        if (position > -1) {
            walletHistoryDetailModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeLoadingFooter() {
        // Only the last entry is removed, on the assumption that it is the footer added by
        // addLoadingFooter. The flag is cleared whether or not anything was removed.
        if (isLoadingAdded){
            int position = walletHistoryDetailModels.size() - 1;
            WalletHistoryDetail result = getItem(position);

            if (result != null) {
                walletHistoryDetailModels.remove(position);
                notifyDataSetChanged();
            }
        }
        isLoadingAdded = false;
        Log.d("","");

    }


    public void setData(List<WalletHistoryDetail> walletHistoryDetails) {
        // The previously held list object is emptied in place, then the given list is adopted
        // without copying. Later add and remove calls therefore change the caller's list.
        if(walletHistoryDetailModels!=null){
            walletHistoryDetailModels.clear();
        }
        this.walletHistoryDetailModels = walletHistoryDetails;
        notifyDataSetChanged();
    }

    public void setMoreData(List<WalletHistoryDetail> walletHistoryDetails) {
        // Each entry goes through add, so every entry triggers a full redraw.
        for (WalletHistoryDetail r : walletHistoryDetails){
            add(r);
        }
        Log.d("","");

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is fetched before the type check, including for the footer placeholder.
        WalletHistoryDetail model = walletHistoryDetailModels.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final ViewHolder vh = (ViewHolder) holder;
                vh.textViewaBalanceAmount.setTypeface(FontUtils.getBoldTypeface(mCtx));
                vh.textViewaBalanceStatus.setTypeface(FontUtils.getLightTypeface(mCtx));
                vh.textViewHistoryTimeWallet.setTypeface(FontUtils.getLightTypeface(mCtx));
                vh.textViewAppNameWallet.setTypeface(FontUtils.getBoldTypeface(mCtx));
                vh.textViewAppNameWallet.setText(model.getAppName());
                // Types other than credit and debit leave whatever status text a recycled row
                // already showed.
                switch (model.getType()) {
                    case "credit":
                        vh.textViewaBalanceStatus.setText("Credited");
                        break;
                    case "debit":
                        vh.textViewaBalanceStatus.setText("Debited");
                        break;
                }
                // SUCCESS and DECLINED both show the amount signed by type, + for credit and -
                // otherwise, and differ only in colour. PENDING replaces the status label and
                // prefixes a !. For example, a debit of 50 shows -50 when SUCCESS and !50 when
                // PENDING.
                switch (model.getStatus()) {
                    case "SUCCESS":
                        vh.textViewaBalanceAmount.setText(((model.getType()).equals("credit") ? "+" : "-") + model.getAmount());
                        vh.textViewaBalanceAmount.setTextColor(Color.parseColor("#19b77e"));
                        break;
                    case "DECLINED":
                        vh.textViewaBalanceAmount.setText(((model.getType()).equals("credit") ? "+" : "-") + model.getAmount());
                        vh.textViewaBalanceAmount.setTextColor(Color.parseColor("#ff7070"));
                        break;
                    case "PENDING":
                        vh.textViewaBalanceStatus.setText("Pending");
                        vh.textViewaBalanceAmount.setText("!" + model.getAmount());
                        vh.textViewaBalanceAmount.setTextColor(Color.parseColor("#f8ae1e"));
                        break;
                }

                vh.textViewHistoryTimeWallet.setText((model.getTime()));

                // Glide uses the application context from the Facebook SDK, crops the icon to a
                // circle and caches the original downloaded data on disk.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(model.getIconUrl()).dontTransform()
                        .transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(vh.imageViewAppIconWallet);
                break;
            case LOADING:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each of the two view types gets its own holder: ITEM gets the wallet row layout, and
        // LOADING gets the progress layout with a LoadingVH.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);
                break;
        }
        return viewHolder;
    }
}
