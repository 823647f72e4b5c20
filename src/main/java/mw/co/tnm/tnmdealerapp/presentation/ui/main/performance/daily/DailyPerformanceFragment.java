package mw.co.tnm.tnmdealerapp.presentation.ui.main.performance.daily;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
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
import mw.co.tnm.tnmdealerapp.presentation.datasource.LocalDataSource;
import mw.co.tnm.tnmdealerapp.presentation.datasource.RealmDatabaseManager;
import mw.co.tnm.tnmdealerapp.presentation.ui.performance.DailyPerformanceAdapter;

/**
 * Lists cached daily performance and lets the user narrow it to one date chosen from a picker.
 */
public final class DailyPerformanceFragment
  extends Fragment
  implements DailyPerformanceView
{
  private HashMap _$_findViewCache;
  private DailyPerformancePresenter presenter;
  private RecyclerView recyclerView;
  private TextView emptyLabel;
  private FloatingActionButton dateButton;
  
  private final void loadPerformance()
  {
    DailyPerformancePresenter dailyPerformancePresenter = presenter;
    dailyPerformancePresenter.loadAllPerformance();
  }
  
  private final void showDatePicker()
  {
    // A new calendar for each dialog, so the picker opens on today's date.
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog((Context)getActivity(), (DatePickerDialog.OnDateSetListener)new DatePickerDialog.OnDateSetListener()
    {
      @Override
      public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
      {
        // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // The search key is the month's short name in the device's default locale, so it only
        // matches stored data that uses the same naming.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        String monthName = monthFormat.format(calendar.getTime());
        DailyPerformancePresenter presenter = DailyPerformanceFragment.this.presenter;
        // The picker's year and day pass through unchanged; only the month is turned into a name.
        presenter.searchPerformance(year, monthName, dayOfMonth);
      }
    }, calendar.get(1), calendar.get(2), calendar.get(5));
    DatePicker datePicker = datePickerDialog.getDatePicker();
    // Caps selection at the current moment so no future day can be searched.
    datePicker.setMaxDate(new Date().getTime());
    datePickerDialog.show();
  }
  
  /**
   * Lazily looks up views under the fragment's root and keeps them by id. Returns null when there
   * is no root yet. A null lookup is stored but retried on the next call, since a cached null
   * counts as a miss.
   */
  public View _$_findCachedViewById(int viewId)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View cachedView = (View)_$_findViewCache.get(Integer.valueOf(viewId));
    if (cachedView == null)
    {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      cachedView = rootView.findViewById(viewId);
      _$_findViewCache.put(Integer.valueOf(viewId), cachedView);
    }
    return cachedView;
  }
  
  public void _$_clearFindViewByIdCache()
  {
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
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
    View child = view.findViewById(R.id.dailyPerformanceRv);
    recyclerView = ((RecyclerView)child);
    child = view.findViewById(2131296401);
    dateButton = ((FloatingActionButton)child);
    child = view.findViewById(R.id.dailyPerformanceNullLbl);
    emptyLabel = ((TextView)child);
    // The presenter must exist before loadPerformance, which dereferences it.
    presenter = new DailyPerformancePresenter((DailyPerformanceView)this, (LocalDataSource)RealmDatabaseManager.Factory.getInstance());
    loadPerformance();
    FloatingActionButton button = dateButton;
    button.setOnClickListener((View.OnClickListener)new View.OnClickListener()
    {
      @Override
      public final void onClick(View clickedView)
      {
        DailyPerformanceFragment.this.showDatePicker();
      }
    });
    RecyclerView list = recyclerView;
    // Hides the date button while scrolling down and shows it again while scrolling up
    list.addOnScrollListener((RecyclerView.OnScrollListener)new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView scrolledView, int dx, int dy)
      {
        if (dy > 0) {
          ((FloatingActionButton)_$_findCachedViewById(R.id.fabDate)).hide();
        }
        // Zero vertical movement returns without changing the button.
        while (dy >= 0) {
          return;
        }
        ((FloatingActionButton)_$_findCachedViewById(R.id.fabDate)).show();
      }
    });
    return view;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Drops cached views so later lookups search the current root again.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public void showPerformance(RealmResults<CachedCustomer> lastPerformanceData)
  {
    if (lastPerformanceData.isEmpty())
    {
      TextView label = emptyLabel;
      label.setVisibility(0);
    }
    RecyclerView list = recyclerView;
    // A new layout manager and adapter are attached on every call, replacing the previous list.
    list.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)getActivity(), 1, false));
    list = recyclerView;
    list.setAdapter((RecyclerView.Adapter)new DailyPerformanceAdapter(lastPerformanceData));
  }
  
  @Override
  public void showSearchResults(RealmResults<CachedCustomer> data)
  {
    // An empty result still replaces the list behind the dialog; pressing Ok reloads the full
    // list.
    if (data.isEmpty()) {
      new AlertDialog.Builder(getContext()).setTitle((CharSequence)"Daily Performance").setMessage((CharSequence)"No daily performance found matching your search").setNegativeButton((CharSequence)"Ok", (DialogInterface.OnClickListener)new DialogInterface.OnClickListener()
      {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
          dialog.dismiss();
          DailyPerformanceFragment.this.loadPerformance();
        }
      }).show();
    }
    RecyclerView list = recyclerView;
    list.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)getActivity(), 1, false));
    list = recyclerView;
    list.setAdapter((RecyclerView.Adapter)new DailyPerformanceAdapter(data));
  }
}
