/*
 * Shows store offers in a RecyclerView. Each row gets the offer title in the store-title font and
 * the store logo loaded by Glide, and tapping the card opens OfferDescActivity with the offer's
 * id. The list is held by reference and swapped as a whole through replaceItems, which forces a
 * full redraw.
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

import java.util.List;

public class CpsOfferAdapter extends RecyclerView.Adapter<CpsOfferAdapter.CpsViewHolder> {

    /**
     * Kept as the passed reference, not copied; a null list counts as empty in getItemCount.
     */
    List<StoreOfferModel> items;
    Context context;

    public CpsOfferAdapter(Context c, List<StoreOfferModel> items) {
        context = c;
        this.items = items;
    }

    public class CpsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        CardView card;
        ImageView logo;

        public CpsViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            card = v.findViewById(R.id.root);
            logo = v.findViewById(R.id.imgStoreLogo);

            // The typeface is set once when the holder is created, not on each bind, so recycled
            // rows keep it.
            title.setTypeface(FontUtils.storeTitleTypeface(context));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull CpsViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        // Logos load with the Facebook SDK's application context rather than the adapter's
        // context, and dontTransform skips Glide's default transformations.
        Glide.with(FacebookSdk.getApplicationContext()).load(items.get(position).getStoreLogo()).dontTransform().into(holder.logo);
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OfferDescActivity.class);
                // The id is read from the current list at the bind-time position when the card is
                // clicked, so after replaceItems it comes from the new list at that index.
                intent.putExtra("offerId", items.get(position).getOfferId());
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

    @NonNull
    @Override
    public CpsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cps, parent, false);
        return new CpsViewHolder(v);
    }

    public void replaceItems(List<StoreOfferModel> newData) {
        items = newData;
        // Every row is rebound, since no finer change notification is given.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }
}
