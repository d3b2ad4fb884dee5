/*
 * Shows a short toast centred on screen with a custom view that carries the given text.
 */
package com.leon.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.leon.base.R;

/**
 * Short toast in the app's own rounded look (layout widget_my_toast), centred on screen.
 */
public class MyToast {

    public static void show(Context context, String text) {
        // The application context is used so the toast does not keep the calling screen alive.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        // Inflated with the given context so the view takes that context's theme.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_my_toast, null);
        ((TextView) view.findViewById(R.id.toast_tv)).setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
