/*
 * Shows a growing, paged list of store offers. appendItems adds each page to one accumulated list,
 * and each offer row shows the title, the name and a Glide-loaded store logo, opening
 * OfferDescActivity with the offer id on tap. While loadState is set and not LOADED, the last
 * position is drawn with a loader layout instead of an offer row.
 */
package offers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelletor.base.models.StoreOfferModel;
import com.pelletor.cpsmodule.OfferDescActivity;
import com.pelletor.cpsmodule.R;
import com.safedk.android.utils.Logger;

import fonts.FontUtils;
import state.LoadState;

import java.util.ArrayList;
import java.util.List;

public class StoreOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<StoreOfferModel> items;
    private Context context;
    /**
     * Null means no loading is in progress; any value other than LOADED turns the last row into
     * the loader.
     */
    private LoadState loadState;

    public StoreOfferAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates the list lazily on the first call; newData must be non-null, because
     * ArrayList.addAll throws on null.
     */
    public void appendItems(List<StoreOfferModel> newData) {
        if (items == null) {
            items = new ArrayList<>();
        }

        items.addAll(newData);
        notifyDataSetChanged();
    }

    private boolean isLoading() {
        return loadState != null && loadState != LoadState.LOADED;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the loader and 1 is an offer. For example, with 5 items and loadState not
        // LOADED, position 4 returns 0, so the fifth slot shows the loader and that offer is not
        // bound; with loadState null or LOADED, all five return 1.
        return isLoading() && position == getItemCount() - 1 ? 0 : 1;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView title;
        TextView name;
        ImageView logo;

        public OfferViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.root);
            title = v.findViewById(R.id.txtTitle);
            name = v.findViewById(R.id.txtName);
            logo = v.findViewById(R.id.store_img);

            title.setTypeface(FontUtils.offerTitleTypeface(context));
            name.setTypeface(FontUtils.offerNameTypeface(context));
        }
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loader holders have nothing to bind and fall through.
        if (holder instanceof OfferViewHolder) {
            OfferViewHolder offerHolder = (OfferViewHolder) holder;
            final StoreOfferModel offer = items.get(position);
            // A null entry returns early, so a recycled holder keeps whatever it showed before.
            if (offer == null) {
                return;
            }

            offerHolder.title.setText(offer.getTitle());
            offerHolder.name.setText(offer.getName());

            Glide.with(FacebookSdk.getApplicationContext()).load(offer.getStoreLogo()).dontTransform().into(offerHolder.logo);
            offerHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OfferDescActivity.class);
                    // offer was captured at bind time, so the click opens the offer that was bound
                    // even if items changes later.
                    intent.putExtra("offerId", offer.getOfferId());
                    startActivitySafely(context, intent);
                }

                // Logs the launch and skips it when no intent is given.
                public static void startActivitySafely(Context target, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    target.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // Both layouts inflate from the adapter's context without attaching; RecyclerView
            // attaches them itself.
            View v = LayoutInflater.from(context).inflate(R.layout.item_loader, parent, false);
            return new LoaderViewHolder(v);
        }

        View v = LayoutInflater.from(context).inflate(R.layout.item_all_offer, parent, false);
        return new OfferViewHolder(v);
    }
}
