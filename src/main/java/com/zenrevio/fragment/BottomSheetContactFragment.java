/*
 * Shows the device's contacts in a full-height bottom sheet, with search and a fast scroller, and
 * passes a share message to the list adapter. onCreate starts two CursorLoaders in sequence.
 * Loader 0 groups column 1 of each phone row under the contact id from column 0 in phones, then
 * starts loader 1. Loader 1 reads contact rows and adds one Contact per stored phone entry to
 * contacts. loadAdapter then hands that list to the adapter built in onViewCreated. Typing filters
 * contacts by name or number, case-insensitively, and shows an empty state when nothing matches.
 */
package com.zenrevio.fragment;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevio.R;
import com.zenrevio.adapter.PhoneContactsAdapter;
import com.zenrevio.models.Contact;
import com.zenrevio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.SdkInstance;

import fonts.FontUtils;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

public class BottomSheetContactFragment extends BottomSheetDialogFragment {

    View rootView;
    FrameLayout contactSheetFrameLayout;
    RecyclerView contactsRecyclerView;
    FastScroller fastScroller;
    ImageView cancelImageView;
    String whatsappShareText;
    TextView emptySearchDescriptionTextView, emptySearchTitleTextview, allContactsTextView;
    EditText searchEditText;
    LinearLayout searchEmptyStateLinearLayout;
    SdkInstance moeHelper = null;
    public static BottomSheetContactFragment newInstance() {
        return new BottomSheetContactFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle sits in onCreate, so the theme is set before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // Only loader 0 starts here; its completion starts loader 1, so contact details are read
        // only after the phone map is complete.
        LoaderManager.getInstance(this).initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
                CursorLoader loader = null;

                // Loader 0 reads the phone numbers, any other loader reads the contact details.
                switch (id) {
                    case 0:
                        loader = new CursorLoader(getActivity(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, Utils.PROJECTION_NUMBERS,
                                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        break;
                    default:
                        loader = new CursorLoader(getActivity(), ContactsContract.Contacts.CONTENT_URI, Utils.PROJECTION_DETAILS,
                                null, null, ContactsContract.Contacts.DISPLAY_NAME);
                }
                return loader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                switch (loader.getId()) {
                    case 0:
                        // The map is rebuilt on each delivery of loader 0, so old entries do not
                        // mix with new ones.
                        phones = new HashMap<>();
                        if (cursor != null) {
                            // The loop also stops if the cursor gets closed while it is being
                            // read.
                            while(!cursor.isClosed() && cursor.moveToNext()) {
                                long contactId = cursor.getLong(0);
                                String displayName = cursor.getString(1);


                                List<String> phoneList;
                                // A contact with several phone rows gets one list holding each
                                // value, in the cursor's display-name order.
                                if (phones.containsKey(contactId)) {
                                    phoneList = phones.get(contactId);
                                } else {
                                    phoneList = new ArrayList<>();
                                    phones.put(contactId, phoneList);
                                }
                                phoneList.add(displayName);
                            }
                            cursor.close();
                        }

                        // Passing this reuses the same callbacks, whose default branch builds the
                        // contacts query for id 1.
                        LoaderManager.getInstance(BottomSheetContactFragment.this).initLoader(1, null, this);
                        break;
                    case 1:
                        if (cursor != null) {
                            while(!cursor.isClosed() && cursor.moveToNext()) {
                                long contactId = cursor.getLong(0);
                                String displayName = cursor.getString(1);
                                String imageUri = cursor.getString(2);

                                // Contacts without an entry in phones are skipped. A contact with
                                // two stored values yields two Contact items that share id, name
                                // and image uri.
                                List<String> phoneList = phones.get(contactId);
                                if (phoneList != null) {
                                    for (String number : phoneList) {
                                        final Contact contact = new Contact(contactId, displayName, number, imageUri);
                                        addContact(contact);

                                    }
                                }
                            }

                            cursor.close();
                            // The adapter gets the list only after loader 1 finishes.
                            // phoneContactsAdapter exists by then, because loader results are
                            // delivered once the fragment has started, which is after
                            // onViewCreated.
                            loadAdapter();
                        }
                        break;
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });

    }


    /**
     * Maps a contact id to the column-1 values from its phone rows; loader 0 fills it and loader 1
     * reads it.
     */
    protected Map<Long, List<String>> phones = new HashMap<>();
    /**
     * Full unfiltered list; the adapter is given this same list object and filterList searches it.
     */
    protected List<Contact> contacts = new ArrayList<>();

    protected void addContact(Contact contact) {
        contacts.add(contact);
    }

    public void loadAdapter() {
        // Passes both the list and the share text, so the adapter gets the message even if it was
        // built before the arguments were read.
        phoneContactsAdapter.setList(contacts);
        phoneContactsAdapter.setWhatsappMessage(whatsappShareText);
    }
    PhoneContactsAdapter phoneContactsAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bottom_sheet_phone_contact_layout, container, false);

moeHelper = SdkInstance.getInstance(getContext());

        // With no arguments bundle the share text becomes an empty string; a bundle without the
        // key yields null from getString.
        Bundle getArgument = getArguments();
        if (getArgument != null) {
            whatsappShareText = getArgument.getString("whatsappShareText");
        }else{
            whatsappShareText="";
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // setText fires afterTextChanged, so each resume runs filterList with an empty query,
        // which matches every loaded contact.
        searchEditText.setText("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contactSheetFrameLayout = (FrameLayout) rootView.findViewById(R.id.contactSheetFrameLayout);
        allContactsTextView = rootView.findViewById(R.id.allContactsTextView);
        emptySearchTitleTextview = rootView.findViewById(R.id.emptySearchTitleTextview);
        emptySearchDescriptionTextView = rootView.findViewById(R.id.emptySearchDescriptionTextView);
        contactsRecyclerView = rootView.findViewById(R.id.contactsRecyclerView);
        fastScroller = rootView.findViewById(R.id.fastscroll);
        cancelImageView = rootView.findViewById(R.id.cancelImageView);
        searchEditText = rootView.findViewById(R.id.searchEditText);
        searchEmptyStateLinearLayout = rootView.findViewById(R.id.searchEmptyStateLinearLayout);

        allContactsTextView.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        emptySearchTitleTextview.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        emptySearchDescriptionTextView.setTypeface(FontUtils.getDescriptionTypeface(getActivity()));

        // The parent of rootView holds the sheet's behavior in its CoordinatorLayout layout
        // params; the cast needs that parent type.
        final View view1 = (View) rootView.getParent();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view1.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        // Use the full screen height
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The height is written into the parent's own params object, and that same object is then
        // set on contactSheetFrameLayout.
        contactSheetFrameLayout.setLayoutParams(layoutParams);

        // The sheet opens already expanded. The view event is logged only when the behavior is a
        // BottomSheetBehavior, and it goes through SdkInstance while the close event uses
        // AnalyticsHelper.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED); // STATE_EXPANDED
            EventAttributes extra2=new EventAttributes();
            extra2.addAttribute("Is_Viewed",Boolean.TRUE);
            SdkInstance.getInstance(getContext()).trackEvent("Contacts_Bottom_Sheet_Viewed",extra2);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        contactsRecyclerView.setLayoutManager(manager);
        // Built on the shared contacts list, which is still empty until loader 1 delivers its
        // rows.
        phoneContactsAdapter = new PhoneContactsAdapter(contacts, getActivity(),whatsappShareText);
        contactsRecyclerView.setAdapter(phoneContactsAdapter);
        // The fast scroller follows this RecyclerView for its position and drag scrolling.
        fastScroller.setRecyclerView(contactsRecyclerView);

        cancelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventAttributes extra =new EventAttributes();
                extra.addAttribute("is_Clicked",Boolean.TRUE);
                AnalyticsHelper.instance.trackEvent(getActivity(),"Contacts_Bottom_Sheet_Closed",extra);
                dismiss();
            }
        });


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.d("TAG", "afterTextChanged: setFilterList "+s.toString());

                // The filter runs again on each edit of the text, over the full contacts list.
                filterList(s.toString());
            }
        });


    }

    private void filterList(String searchText){
        List<Contact> filteredList = new ArrayList<>();
        // Both sides are lower-cased, so the query "OF" matches "Office" and "Roof". A null name
        // is skipped, but number is read without a check and has to be non-null.
        String query = searchText.toLowerCase();
        for(Contact contact:contacts){
            if((contact.getName() != null && contact.getName().toLowerCase().contains(query))
                    ||contact.getNumber().toLowerCase().contains(query)
            ) {
                filteredList.add(contact);
            }

        }if(filteredList.size()==0){
            // With no match the adapter still gets the empty list. The message quotes the trimmed
            // box text, so typing "zz " shows We could not find "zz".
            phoneContactsAdapter.setFilterList(filteredList);
            emptySearchDescriptionTextView.setText("We could not find \"" + searchEditText.getText().toString().trim() + "\" in your contact list. \nCheck your spelling or search for someone else.");
            searchEmptyStateLinearLayout.setVisibility(View.VISIBLE);
        }else{
            phoneContactsAdapter.setFilterList(filteredList);
            searchEmptyStateLinearLayout.setVisibility(View.GONE);
        }

    }
}
