// Stand-in for MonthAndYearPicker's MonthPickerDialog (not served), written from its callers: an
// android.app.AlertDialog with a month and a year NumberPicker that starts on the activated month and
// year; OK passes the picked month (0-11) and year to the listener.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class MonthPickerDialog {

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int activatedMonth;
        private int activatedYear;
        private int minYear = 1900;
        private int maxYear = 2100;
        private int maxMonth = Calendar.DECEMBER;
        private String title;
        private boolean yearOnly;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = year;
            this.activatedMonth = month;
        }

        /** The month (0-11) the dialog starts on. */
        public Builder setActivatedMonth(int activatedMonth) {
            this.activatedMonth = activatedMonth;
            return this;
        }

        /** The first year that can be picked. */
        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        /** The year the dialog starts on. */
        public Builder setActivatedYear(int activatedYear) {
            this.activatedYear = activatedYear;
            return this;
        }

        /** The last year that can be picked. */
        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The last month (0-11) that can be picked in the last year. */
        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        /** Year only: the month list is hidden and the listener gets the activated month. */
        public Builder showYearOnly() {
            this.yearOnly = true;
            return this;
        }

        public MonthPickerDialog build() {
            NumberPicker monthPicker = new NumberPicker(context);
            monthPicker.setMinValue(Calendar.JANUARY);
            monthPicker.setMaxValue(Calendar.DECEMBER);
            monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
            monthPicker.setVisibility(yearOnly ? View.GONE : View.VISIBLE);

            NumberPicker yearPicker = new NumberPicker(context) {
                // In the max year no month after the max month can be picked, whether the year is scrolled or set.
                @Override
                public void setValue(int year) {
                    super.setValue(year);
                    monthPicker.setMaxValue(getValue() == maxYear ? maxMonth : Calendar.DECEMBER);
                }
            };
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(maxYear);
            yearPicker.setValue(activatedYear);
            yearPicker.setOnValueChangedListener((picker, oldYear, newYear) -> picker.setValue(newYear));
            monthPicker.setValue(activatedMonth);

            LinearLayout pickers = new LinearLayout(context);
            pickers.setGravity(Gravity.CENTER_HORIZONTAL);
            pickers.addView(monthPicker);
            pickers.addView(yearPicker);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title != null ? title : yearOnly ? "Select Year" : "Select Month")
                    .setView(pickers)
                    .setPositiveButton(android.R.string.ok,
                            (d, which) -> listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            return new MonthPickerDialog(dialog);
        }
    }
}
