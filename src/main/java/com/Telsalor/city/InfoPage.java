/*
 * Shows the privacy screen by inflating activity_info_page in onCreate; it holds no state and
 * reacts to nothing else.
 */
package com.Telsalor.city;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Privacy page, opened from SecongPage's PrivacyClick. */
public class InfoPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
