/*
 * Lists every saved reference from the bill database in a ListView, with an extended floating
 * button that navigates onward. State lives in static fields shared by all instances: the
 * database, list view, adapter, root view and row list. The nested accessor returns the adapter,
 * row list and root view, and throws if any of them has not been assigned yet. onCreateView
 * inflates and stores the root view. onViewCreated then reloads every row into a new list and
 * attaches a new adapter.
 */
package digital.finger.apps.pk.pescobill.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.bill.ReferenceAdapter;
import app.bill.ReferenceRow;
import digital.finger.apps.pk.pescobill.R;
import app.ui.fragments.NavigateToReferenceClickListener;
import kotlin.jvm.internal.Intrinsics;
import storage.BillDatabase;

import java.util.ArrayList;

public final class HomeFragment extends Fragment {
    /**
     * Both this field and instanceName hold the toString of the most recently constructed
     * HomeFragment, because each constructor call overwrites them.
     */
    public static String instanceTag;
    public static String instanceName;
    /**
     * Replaced with a new database object on every onViewCreated.
     */
    public static BillDatabase database;
    @SuppressLint("StaticFieldLeak")
    public static ReferenceAdapter customAdapter;
    @SuppressLint("StaticFieldLeak")
    public static ListView listView;
    @SuppressLint("StaticFieldLeak")
    public static View showSavedView;
    /**
     * Recreated empty on every onViewCreated, so rows from an earlier view are not shown twice.
     */
    public static ArrayList<ReferenceRow> rowArrayList;
    /**
     * Accessor getters throw an uninitialized-property error instead of returning null before the
     * view is created.
     */
    public static final HomeFragmentAccessor accessor = new HomeFragmentAccessor();

    public static final class HomeFragmentAccessor {
        public final ReferenceAdapter getCustomAdapter() {
            ReferenceAdapter referenceAdapter = customAdapter;
            if (referenceAdapter != null) {
                return referenceAdapter;
            }
            // The reported property name is used exactly as spelled here.
            Intrinsics.throwUninitializedPropertyAccessException("customAdpater");
            // The intrinsic always throws, so this line is never reached and only satisfies Java's
            // need for a return or throw.
            throw null;
        }

        public final ArrayList<ReferenceRow> getRowArrayList() {
            ArrayList<ReferenceRow> arrayList = rowArrayList;
            if (arrayList != null) {
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rowArrayList");
            throw null;
        }

        public final View getShowSavedView() {
            View view = showSavedView;
            if (view != null) {
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("showSavedView");
            throw null;
        }
    }

    public HomeFragment() {
        String tag = toString();
        Intrinsics.checkNotNullExpressionValue(tag, "this.toString()");
        instanceTag = tag;
        String name = toString();
        Intrinsics.checkNotNullExpressionValue(name, "this.toString()");
        instanceName = name;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflatedView = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflater.inflate(R.layou\u2026t_home, container, false)");
        showSavedView = inflatedView;
        // The accessor returns the view that was just stored, so its null check cannot fail here.
        return accessor.getShowSavedView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) view.findViewById(R.id.extended_fab);
        // The non-null check below throws if the layout has no such id.
        View savedListView = view.findViewById(R.id.savedListView);
        Intrinsics.checkNotNullExpressionValue(savedListView, "view.findViewById(R.id.savedListView)");
        listView = (ListView) savedListView;
        FragmentActivity activity = getActivity();
        database = new BillDatabase(activity);
        rowArrayList = new ArrayList<>();
        BillDatabase billDatabase = database;
        // database was assigned just above, so this branch cannot run.
        if (billDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        // The cursor is closed once every row is read.
        Cursor cursor = billDatabase.selectAll();
        // moveToNext returns false at once on an empty result, which leaves the list empty and the
        // ListView blank.
        while (cursor.moveToNext()) {
            // Any column read as SQL NULL makes the following check throw NullPointerException, so
            // every row needs all five columns set.
            String column1 = cursor.getString(1);
            Intrinsics.checkNotNullExpressionValue(column1, "cursor.getString(1)");
            String column2 = cursor.getString(2);
            Intrinsics.checkNotNullExpressionValue(column2, "cursor.getString(2)");
            String column4 = cursor.getString(4);
            Intrinsics.checkNotNullExpressionValue(column4, "cursor.getString(4)");
            String column0 = cursor.getString(0);
            Intrinsics.checkNotNullExpressionValue(column0, "cursor.getString(0)");
            String column3 = cursor.getString(3);
            Intrinsics.checkNotNullExpressionValue(column3, "cursor.getString(3)");
            // The columns are passed in the order 1, 2, 4, 0, 3, so a row (a, b, c, d, e) becomes
            // ReferenceRow(b, c, e, a, d).
            accessor.getRowArrayList().add(new ReferenceRow(column1, column2, column4, column0, column3));
        }
        cursor.close();
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        ArrayList<ReferenceRow> rows = accessor.getRowArrayList();
        customAdapter = new ReferenceAdapter(context, rows);
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        listView.setAdapter(accessor.getCustomAdapter());
        // The click listener gets this fragment, which it needs for navigation.
        extendedFab.setOnClickListener(new NavigateToReferenceClickListener(this));
    }
}
