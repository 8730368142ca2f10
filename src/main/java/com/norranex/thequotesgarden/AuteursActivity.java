package com.norranex.thequotesgarden;

import android.app.Activity;

// QuoteActivity builds an Intent to this screen and never starts it.
public class AuteursActivity extends Activity {
}
