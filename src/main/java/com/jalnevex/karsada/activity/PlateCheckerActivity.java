/*
 * Checks the typed plate when the button is pressed and shows the result. The static check derives
 * the month from the last digit and the part of the month from the digit before it.
 */
package com.jalnevex.karsada.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import base.BaseActivity;

import com.jalnevex.karsada.R;

/** Tells a plate's registration month (last digit) and week (the digit before it). */
public class PlateCheckerActivity extends BaseActivity {
    /**
     * Indexed by the last digit: 0 is October, and 1 through 9 are January through September.
     */
    private static final String[] MONTHS = {"October", "January", "February", "March", "April", "May", "June",
            "July", "August", "September"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_checker);
        EditText input = findViewById(R.id.plate_input);
        TextView result = findViewById(R.id.plate_result);
        findViewById(R.id.plate_check).setOnClickListener(v -> result.setText(check(input.getText().toString())));
    }

    public static String check(String plate) {
        String text = plate.trim();
        // matches must cover the whole string, so any text ending in two digits passes. Shorter
        // input or a trailing non-digit gets the prompt.
        if (!text.matches(".*\\d\\d")) {
            return "Please enter a plate number";
        }
        int week = text.charAt(text.length() - 2) - '0';
        // Example: "ABC 123" gives week digit 2 and month digit 3, so "Register in March, days
        // 1-7". A week digit of 0 or 9 falls to the last bucket.
        String days = week >= 1 && week <= 3 ? "days 1-7" : week >= 4 && week <= 6 ? "days 8-14"
                : week >= 7 && week <= 8 ? "days 15-21" : "day 22 to month end";
        return "Register in " + MONTHS[text.charAt(text.length() - 1) - '0'] + ", " + days;
    }
}
