// Stand-in for the TSnackbar library (com.trycatch.mysnackbar): the prompt kinds that colour the bar.
package com.trycatch.mysnackbar;

import android.graphics.Color;

public enum Prompt {
    SUCCESS(Color.parseColor("#4CAF50")),
    ERROR(Color.parseColor("#F44336")),
    WARNING(Color.parseColor("#FF9800"));

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
