/*
 * Lists phone contacts in a RecyclerView, each row with a coloured initial badge, a formatted
 * number and buttons that share a stored message by SMS or WhatsApp. setList removes duplicate
 * contacts and sorts them by name before redrawing, while setFilterList swaps in a list exactly as
 * given. getSectionTitle supplies the first letter both to the fast-scroll bubble, through
 * SectionTitleProvider, and to each row's badge. onBindViewHolder normalises the number and builds
 * the click handlers, which log an analytics event and then start an activity with the number and
 * the current share text.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.zenrevio.R;
import com.zenrevio.models.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import fonts.FontUtils;

public class PhoneContactsAdapter extends RecyclerView.Adapter<PhoneContactsAdapter.ViewHolder> implements SectionTitleProvider {


    /**
     * The list shown. setList changes it in place, while the constructor and setFilterList replace
     * the reference without copying.
     */
    List<Contact> contactArrayList = new ArrayList<>();
    Activity context;
    /**
     * Message body for both share buttons. The click handlers read it at click time, so
     * setWhatsappMessage also affects rows already bound.
     */
    String whatsappShareText;
    public PhoneContactsAdapter(List<Contact> contactArrayList, Activity context, String whatsappShareText) {
        this.contactArrayList = contactArrayList;
        this.context = context;
        this.whatsappShareText = whatsappShareText;
    }

    private String removeUnwantedCharacter(String number) {


        // Strips whitespace, hyphens and parentheses and keeps a leading plus; for example "(12)
        // 345-678" becomes "12345678".
        return number.replaceAll("[\\s\\-()]","");
    }

    @Override
    public int getItemCount() {
        return contactArrayList.size();
    }

    @Override
    public String getSectionTitle(int position) {
        // A null or empty name gives an empty section title.
        String name = contactArrayList.get(position).getName();
        if (name == null || name.isEmpty()) {
            return "";
        }
        // Locale.ROOT makes the upper-casing of the initial independent of the device language.
        return name.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    public void setFilterList(List<Contact> contactlist) {
        // Keeps the given list object itself, so a later setList clears and refills that same
        // object.
        this.contactArrayList = contactlist;
        notifyDataSetChanged();
    }

    public void setList(List<Contact> contactlist) {
        // The LinkedHashSet drops contacts that are equal under Contact's equals and hashCode,
        // keeping first-seen order. The copy is taken before clearing, so passing the adapter's
        // own list still works.
        LinkedHashSet<Contact> hashSetContactlist = new LinkedHashSet<>();
        hashSetContactlist.addAll(contactlist);

        contactArrayList.clear();
        contactArrayList.addAll(hashSetContactlist);
        // Sorts case-insensitively by name, treating a null name as empty so such contacts come
        // first.
        Collections.sort(contactArrayList
                , new Comparator<Contact>() {
                    @Override
                    public int compare(Contact obj1, Contact obj2) {
                        // ## Ascending order
                        String name1 = obj1.getName() == null ? "" : obj1.getName();
                        String name2 = obj2.getName() == null ? "" : obj2.getName();
                        return name1.compareToIgnoreCase(name2); // To compare string values
                    }
                });
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView contactNameInitialTextView, contactNameTextView, contactNumberTextview;
        ImageView sendMessageImageView, sendWhatsappMessageImageView, contactNameInitialImageView;
        LinearLayout sendMessageLinearLayout, sendWhatsappMessageLinearLayout;
        FrameLayout contactNameInitialFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            contactNameInitialTextView = itemView.findViewById(R.id.contactNameInitialTextView);
            contactNameTextView = itemView.findViewById(R.id.contactNameTextView);
            contactNumberTextview = itemView.findViewById(R.id.contactNumberTextview);
            sendMessageImageView = itemView.findViewById(R.id.sendMessageImageView);
            sendWhatsappMessageImageView = itemView.findViewById(R.id.sendWhatsappMessageImageView);
            sendMessageLinearLayout = itemView.findViewById(R.id.sendMessageLinearLayout);
            sendWhatsappMessageLinearLayout = itemView.findViewById(R.id.sendWhatsappMessageLinearLayout);
            contactNameInitialImageView = itemView.findViewById(R.id.contactNameInitialImageView);
            contactNameInitialFrameLayout = itemView.findViewById(R.id.contactNameInitialFrameLayout);

            // The inner holder uses the adapter's activity to load fonts once per holder, not on
            // every bind.
            contactNameInitialTextView.setTypeface(FontUtils.getMediumTypeface(context));
            contactNameTextView.setTypeface(FontUtils.getMediumTypeface(context));
            contactNumberTextview.setTypeface(FontUtils.getBoldTypeface(context));

        }
    }


    public void setWhatsappMessage(String whatsappShareText){
        this.whatsappShareText = whatsappShareText;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.phone_contact_row, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A new random opaque colour is picked on every bind, so a row's badge colour changes when
        // the row is rebound or scrolled back into view.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.contactNameInitialTextView.setText(getSectionTitle(position));

        // A null name leaves whatever name the recycled row showed before.
        if(contactArrayList.get(position).getName() != null) {
            holder.contactNameTextView.setText(contactArrayList.get(position).getName());
        }

        // Stays empty when the contact has no number, and the share buttons then use the empty
        // number.
        String phoneNumber = "";
        if(contactArrayList.get(position).getNumber() != null) {
            phoneNumber = removeUnwantedCharacter(contactArrayList.get(position).getNumber());
            // Numbers without a plus get "+91 " prepended, so "12345 67890" becomes "+91
            // 1234567890". Numbers with a plus get a space after their first three characters, so
            // "+911234567890" becomes "+91 1234567890".
            if(!phoneNumber.startsWith("+")){
                phoneNumber = "+91 " + phoneNumber;
            }else {
               String s1 = phoneNumber.substring(0,3);
               String s2 = phoneNumber.substring(3);
               phoneNumber = s1+" "+s2;
            }
            holder.contactNumberTextview.setText(phoneNumber);
        }
        ImageViewCompat.setImageTintList(holder.contactNameInitialImageView, ColorStateList.valueOf(color));
        holder.contactNameInitialTextView.setTextColor(color);



        // A final copy lets the anonymous click listeners capture the number built above.
        String finalPhoneNumber = phoneNumber;
        holder.sendMessageLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is sent before the intent starts, so it is logged even when
                // no app handles the intent.
                EventAttributes eventAtt = new EventAttributes();
                eventAtt.addAttribute("Medium","SMS");
                AnalyticsHelper.instance.trackEvent(context,"Contact_Shared",eventAtt);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // Intent.setData clears a type set before it, so the intent is resolved on the
                // sms: URI alone, with the share text in the sms_body extra.
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse("sms:" + finalPhoneNumber));
                sendIntent.putExtra("sms_body", whatsappShareText);
                // Any failure to start the activity, such as no matching app, shows a short toast.
                try {
                    context.startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(context, "Message not sent", Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.sendWhatsappMessageLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes eventAtt = new EventAttributes();
                eventAtt.addAttribute("Medium","Whatsapp");
                AnalyticsHelper.instance.trackEvent(context,"Contact_Shared",eventAtt);
                Log.d("TAG", "onClick: final phone number " + finalPhoneNumber);
                Log.d("TAG", "onClick: final phone number text " + whatsappShareText);
                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.putExtra("jid", finalPhoneNumber.replace("+","").replace(" ","")+ "@s.whatsapp.net");
                sendIntent.putExtra(Intent.EXTRA_TEXT,whatsappShareText);
                // The action set here replaces the ACTION_MAIN passed to the constructor, and
                // setPackage limits resolution to the WhatsApp app.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setPackage("com.whatsapp");
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);

            }
        });
    }
}
