/*
 * Shows monthly performance rows from the local Realm store in a list, with a date button for
 * picking another month. onCreateView builds the presenter over RealmDatabaseManager's instance,
 * wires the list and button, then asks for the default rows; the presenter answers synchronously
 * through showLastMonthPerformance. A month chosen in the picker goes to the presenter as a short
 * month name and a year, and the rows come back through showPerformanceByMonth. An empty search
 * opens a dialog whose Ok reloads the default rows. Views found by id are cached lazily, and
 * onDestroyView empties that cache.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.monthly;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedAccount;
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.ui.monthlyperformance.MonthlyPerformanceAdapter;

public final class MonthlyPerformanceFragment extends Fragment implements MonthlyPerformanceView {
   private RecyclerView recyclerView;
   private MonthlyPerformancePresenter presenter;
   private FloatingActionButton floatingActionButton;
   private TextView emptyView;
   // Views looked up by id, filled lazily
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A new presenter is created on each onCreateView, before inflation, so it always calls back
      // into this fragment.
      this.presenter = new MonthlyPerformancePresenter(this, RealmDatabaseManager.Factory.getInstance());
      View view = inflater.inflate(R.layout.fragment_monthly_performance, container, false);
      this.recyclerView = view.findViewById(R.id.monthlyPerformanceRv);
      this.emptyView = view.findViewById(R.id.performanceMonthlyNull);

      // Positive dy calls hide() on the date button and negative dy calls show(). A dy of 0 calls
      // neither.
      this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
               ((FloatingActionButton) MonthlyPerformanceFragment.this.findCachedViewById(R.id.fabDate)).hide();
            } else if (dy < 0) {
               ((FloatingActionButton) MonthlyPerformanceFragment.this.findCachedViewById(R.id.fabDate)).show();
            }

         }
      });
      this.floatingActionButton = view.findViewById(R.id.fabDate);

      this.floatingActionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            MonthlyPerformanceFragment.onFabClick(MonthlyPerformanceFragment.this);
         }
      });
      // Must come after recyclerView and emptyView are assigned, because the presenter calls
      // showLastMonthPerformance within this call and that method uses both fields.
      this.loadLastMonthData();
      return view;
   }

   /**
    * Dropping the cached views makes a later onCreateView look them up again in the new hierarchy,
    * instead of returning views from the destroyed one. A null cache means no lookup has run yet,
    * so there is nothing to clear.
    */
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void showLastMonthPerformance(RealmResults<CachedAccount> lastMonthlyPerformanceDBData) {
      // The empty label shows for an empty result and hides for one with rows.
      if (lastMonthlyPerformanceDBData.isEmpty()) {
         this.emptyView.setVisibility(View.VISIBLE);
      } else {
         this.emptyView.setVisibility(View.GONE);
      }

      // The list is not reversed. The layout manager and
      // adapter are replaced on every call.
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
      this.recyclerView.setAdapter(new MonthlyPerformanceAdapter(lastMonthlyPerformanceDBData));
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void showPerformanceByMonth(RealmResults<CachedAccount> data) {
      if (data.isEmpty()) {
         // An empty search opens this dialog and leaves the empty label as it was. Its Ok button
         // dismisses the dialog and reloads the default rows, which replace the empty adapter set
         // below.
         new AlertDialog.Builder(this.getContext()).setTitle("Monthly Performance").setMessage("No monthly performance found matching your search").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
               MonthlyPerformanceFragment.reloadLastMonthData(MonthlyPerformanceFragment.this);
            }
         }).show();
      } else {
         this.emptyView.setVisibility(View.GONE);
      }

      // Runs in both branches, so an empty search leaves the list empty while the dialog is open.
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
      this.recyclerView.setAdapter(new MonthlyPerformanceAdapter(data));
   }

   /**
    * Returns null without caching when getView() is null. A null lookup is stored, but get returns null
    * for it, so the lookup runs again next time.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int id is boxed to an Integer key, the same key type the put below uses.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.getView();
         if (view == null) {
            return null;
         }

         view = view.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   /**
    * presenter is set in onCreateView, so it can be null only if this runs before the first view
    * is created.
    */
   private final void loadLastMonthData() {
      MonthlyPerformancePresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         currentPresenter.loadLastMonthPerformance();
      }

   }

   private final void openMonthPicker() {
      // today serves two roles: it gives the picker its initial year and month, and it is the
      // calendar the callback changes once a month is picked.
      Calendar today = Calendar.getInstance();
      // MONTH is 0-based: January is 0.
      int currentYear = Calendar.getInstance().get(Calendar.YEAR);
      int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
      // The picker opens on the current month and year. setMinYear(2000), setMaxYear and
      // setMaxMonth limit the choices using the current year and month.
      new com.whiteelephant.monthpicker.MonthPickerDialog.Builder(this.getActivity(), new com.whiteelephant.monthpicker.MonthPickerDialog.OnDateSetListener() {
         @Override
         public final void onDateSet(int month, int year) {
            // Day 1 keeps a shorter month from rolling over into the next one
            today.set(Calendar.DAY_OF_MONTH, 1);
            // Example: on 31 January, picking month 1 first sets the day to 1, giving 1 February,
            // which formats as "Feb" in an English locale. Only the month of today is used here,
            // because the year goes to the presenter separately.
            today.set(Calendar.MONTH, month);
            // "MMM" gives the default locale's abbreviated month name, so the string sent to the
            // presenter changes with the device language.
            SimpleDateFormat formatter = new SimpleDateFormat("MMM", Locale.getDefault());
            String monthString = formatter.format(today.getTime());
            MonthlyPerformancePresenter currentPresenter = MonthlyPerformanceFragment.getPresenter(MonthlyPerformanceFragment.this);
            if (currentPresenter != null) {
               currentPresenter.loadPerformanceByMonth(monthString, year);
            }

         }
      }, today.get(Calendar.YEAR), today.get(Calendar.MONTH)).setActivatedMonth(currentMonth).setMinYear(2000).setActivatedYear(currentYear).setMaxYear(currentYear).setTitle("Select Month").setMaxMonth(currentMonth).build().show();
   }

   /**
    * These static helpers let the anonymous listeners above reach the private presenter field and
    * the private methods.
    */
   public static final MonthlyPerformancePresenter getPresenter(MonthlyPerformanceFragment fragment) {
      return fragment.presenter;
   }

   public static final void reloadLastMonthData(MonthlyPerformanceFragment fragment) {
      fragment.loadLastMonthData();
   }

   public static final void onFabClick(MonthlyPerformanceFragment fragment) {
      fragment.openMonthPicker();
   }
}
