/*
 * Lists cached daily performance records and lets the user narrow them to one calendar date. When
 * the view is created it builds a presenter over the shared Realm manager and loads all records at
 * once. The presenter answers through showPerformance or showSearchResults, each of which installs
 * a new adapter. A floating button opens a date picker capped at today, and the chosen date goes
 * to the presenter.
 */
package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import mw.co.tnm.tnmdealerapp.R;
import mw.co.tnm.tnmdealerapp.data.model.customer.CachedCustomer;
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.ui.performance.DailyPerformanceAdapter;

public final class DailyPerformanceFragment
  extends Fragment
  implements DailyPerformanceView
{
  /**
   * Maps view id to the View found under the current root; created lazily and cleared in
   * onDestroyView so views from a destroyed layout are not reused.
   */
  private HashMap viewCache;
  private DailyPerformancePresenter presenter;
  private RecyclerView recyclerView;
  private TextView emptyLabel;
  private FloatingActionButton dateButton;
  
  private final void loadPerformance()
  {
    presenter.loadAllPerformance();
  }
  
  private final void showDatePicker()
  {
    // Captured by the listener below, so the picker opens on today and this same instance is later
    // overwritten with the picked date.
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener()
    {
      @Override
      public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
      {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The month goes to the presenter as a locale-dependent short name. DatePicker months are
        // 0-based, so picking 5 March gives month 2, formatted as "Mar" in an English locale, and
        // the call becomes searchPerformance(year, "Mar", 5).
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        String monthName = monthFormat.format(calendar.getTime());
        DailyPerformanceFragment.this.presenter.searchPerformance(year, monthName, dayOfMonth);
      }
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    DatePicker datePicker = datePickerDialog.getDatePicker();
    datePicker.setMaxDate(new Date().getTime());
    datePickerDialog.show();
  }
  
  public View findCachedViewById(int viewId)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // A stored null counts as a miss, so an id that was not found is looked up again on the next
    // call.
    View cachedView = (View)viewCache.get(Integer.valueOf(viewId));
    if (cachedView == null)
    {
      View rootView = getView();
      // Before onCreateView returns, or after the view is destroyed, there is no root view, so
      // null is returned and nothing is cached.
      if (rootView == null) {
        return null;
      }
      cachedView = rootView.findViewById(viewId);
      viewCache.put(Integer.valueOf(viewId), cachedView);
    }
    return cachedView;
  }
  
  public void clearFindViewByIdCache()
  {
    if (viewCache != null) {
      viewCache.clear();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_daily_performance, container, false);
    recyclerView = view.findViewById(R.id.dailyPerformanceRv);
    dateButton = view.findViewById(R.id.fabDate);
    emptyLabel = view.findViewById(R.id.dailyPerformanceNullLbl);
    // The presenter must exist before loadPerformance, which calls it straight away.
    presenter = new DailyPerformancePresenter(this, RealmDatabaseManager.Factory.getInstance());
    loadPerformance();
    dateButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View clickedView)
      {
        DailyPerformanceFragment.this.showDatePicker();
      }
    });
    // Hides the date button while scrolling down and shows it again while scrolling up
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView scrolledView, int dx, int dy)
      {
        if (dy > 0) {
          ((FloatingActionButton)findCachedViewById(R.id.fabDate)).hide();
        }
        // Returns for any non-negative dy, so show runs only for negative dy; when dy is 0 the
        // button keeps its state.
        while (dy >= 0) {
          return;
        }
        ((FloatingActionButton)findCachedViewById(R.id.fabDate)).show();
      }
    });
    return view;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // A later onCreateView must look its views up afresh.
    clearFindViewByIdCache();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public void showPerformance(RealmResults<CachedCustomer> lastPerformanceData)
  {
    // An empty result shows the empty label but still sets an adapter, so the list area is blank.
    if (lastPerformanceData.isEmpty())
    {
      emptyLabel.setVisibility(View.VISIBLE);
    }
    // A new layout manager and adapter are set on every call, replacing the list shown before.
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(new DailyPerformanceAdapter(lastPerformanceData));
  }
  
  @Override
  public void showSearchResults(RealmResults<CachedCustomer> data)
  {
    if (data.isEmpty()) {
      // With no matches a dialog opens whose Ok button reloads all records; meanwhile the empty
      // result set is installed below.
      new AlertDialog.Builder(getContext()).setTitle("Daily Performance").setMessage("No daily performance found matching your search").setNegativeButton("Ok", new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
          dialog.dismiss();
          DailyPerformanceFragment.this.loadPerformance();
        }
      }).show();
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(new DailyPerformanceAdapter(data));
  }
}
