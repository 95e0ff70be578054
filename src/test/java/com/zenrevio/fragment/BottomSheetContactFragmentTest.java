/*
 * Registers a ContentProvider under the contacts authority so the contact sheet reads a fixed set
 * of phone contacts. It then opens the sheet over the purse and checks the list, search filtering,
 * number formatting and the SMS invite intent. PhoneContacts answers the phone-number query with
 * id and number rows, and every other query with id, name and a null third column. The sheet joins
 * the two answers by id, as the expected name and number pairs show. The second test registers
 * PhoneContactsWithUnnamed after setUp has registered PhoneContacts, and its three-row result
 * shows that the later provider serves the authority.
 */
package com.zenrevio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.PurseActivity;
import com.zenrevio.PurseActivityTest;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Picking a phone contact from the sheet: the phone's contacts listed, searched, and one invited by SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BottomSheetContactFragmentTest {

    /** The phone's contacts, as the system contacts provider answers the sheet's two queries. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // There is nothing to prepare; returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns follow the caller's projection, so each row must match its count and
            // order: two values for phone rows, three for the name query.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The phone data URI is the numbers query; any other URI gets the name rows.
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // Numbers come in two forms, a spaced local number and a +91 prefixed one; the
                // second is shown as "+91 9123456780".
                cursor.addRow(new Object[]{1L, "98765 43210"});
                cursor.addRow(new Object[]{2L, "+919123456780"});
            } else {
                // The third column is left null for both contacts.
                cursor.addRow(new Object[]{1L, "Asha Kumar", null});
                cursor.addRow(new Object[]{2L, "Ravi Shah", null});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The sheet only queries, so the type and write methods return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The same contacts plus one saved with a number but no name. */
    public static class PhoneContactsWithUnnamed extends PhoneContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Takes the parent's rows and appends to them; the cast holds because PhoneContacts
            // always returns a MatrixCursor.
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, sortOrder);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{3L, "90000 00001"});
            } else {
                // The name is null, yet the test expects this contact listed and the search to
                // keep working.
                cursor.addRow(new Object[]{3L, null, null});
            }
            return cursor;
        }
    }

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.signIn("9812345680", "Tara", 100);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // From here on, the app's queries on ContactsContract.AUTHORITY reach PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(info);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void pickContactAndInviteBySms() {
        PurseActivity purse = PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        BottomSheetContactFragment sheet = BottomSheetContactFragment.newInstance();
        Bundle arguments = new Bundle();
        // The sheet puts this share text into the SMS body, which is checked at the end.
        arguments.putString("whatsappShareText", "Join me and earn coins");
        sheet.setArguments(arguments);
        sheet.show(purse.getSupportFragmentManager(), "contacts");
        // show commits asynchronously, so the view exists only after the looper has run the
        // transaction.
        assertTrue(AppHost.idleUntil(() -> sheet.getView() != null, 5000));
        RecyclerView list = sheet.getView().findViewById(R.id.contactsRecyclerView);
        // Both the adapter count and the laid-out rows must reach two, because names reads
        // attached rows and not the adapter.
        assertTrue(AppHost.shows(() -> list.getAdapter().getItemCount() == 2 && names(list).size() == 2));
        // Asha Kumar lists before Ravi Shah, matching the order of their names.
        assertEquals("Asha Kumar", names(list).get(0));

        ((EditText) sheet.getView().findViewById(R.id.searchEditText)).setText("ravi");
        // The lowercase "ravi" matches "Ravi Shah", so the search ignores case.
        assertTrue(AppHost.idleUntil(() -> names(list).equals(List.of("Ravi Shah")), 5000));
        // The stored "+919123456780" is shown as "+91 9123456780", with a space after the country
        // code.
        assertEquals("+91 9123456780", ((TextView) list.getChildAt(0).findViewById(R.id.contactNumberTextview)).getText().toString());

        list.getChildAt(0).findViewById(R.id.sendMessageLinearLayout).performClick();
        // Takes the next activity intent the click starts, waiting up to 2000 ms.
        Intent sms = host.nextStarted(2000);
        // The sms: URI keeps the displayed form of the number, space included.
        assertEquals("sms:+91 9123456780", sms.getDataString());
        assertEquals("Join me and earn coins", sms.getStringExtra("sms_body"));
    }

    @Test
    public void contactWithoutNameIsListedAndSearchable() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // With this provider registered, both queries return three rows: the two named contacts
        // and id 3 with no name.
        Robolectric.buildContentProvider(PhoneContactsWithUnnamed.class).create(info);
        PurseActivity purse = PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        BottomSheetContactFragment sheet = BottomSheetContactFragment.newInstance();
        sheet.show(purse.getSupportFragmentManager(), "contacts");
        assertTrue(AppHost.idleUntil(() -> sheet.getView() != null, 5000));
        RecyclerView list = sheet.getView().findViewById(R.id.contactsRecyclerView);
        // the sheet's height shows two rows; the unnamed contact sorts first
        assertTrue(AppHost.shows(() -> list.getAdapter().getItemCount() == 3 && names(list).contains("Asha Kumar")));

        ((EditText) sheet.getView().findViewById(R.id.searchEditText)).setText("ravi");
        assertTrue(AppHost.idleUntil(() -> names(list).equals(List.of("Ravi Shah")), 5000));
    }

    /**
     * Collects only the rows currently attached to the RecyclerView, so contacts outside the
     * visible height are missed; the unnamed test checks contains rather than position for that
     * reason.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.contactNameTextView)).getText().toString());
        }
        return names;
    }
}
