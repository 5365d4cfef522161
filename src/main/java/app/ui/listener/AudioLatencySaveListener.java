/*
 * Click handler that parses the latency typed into the activity's form input and stores it as an
 * integer preference under CalibratedLatency. It then shows the value as the subtitle and calls
 * the activity's onLatencySaved hook. The preference write comes before the subtitle update and
 * the hook, and a parse failure stops all three.
 */
package app.ui.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AudioSettingActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.databinding.FormBinding;

/** Saves the entered latency and shows it in milliseconds. */
public final class AudioLatencySaveListener implements View.OnClickListener {
    public final AudioSettingActivity activity;

    public AudioLatencySaveListener(AudioSettingActivity audioSettingActivity) {
        this.activity = audioSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioSettingActivity activity = this.activity;
        FormBinding binding = activity.binding;
        TextView latencyText = null;
        AppCompatEditText latencyInput;
        Editable text;
        if (binding != null && (latencyInput = binding.edtInput) != null) {
            text = latencyInput.getText();
        } else {
            text = null;
        }
        // String.valueOf turns a null Editable into the text "null", which fails parsing below and
        // ends the click. Otherwise surrounding whitespace is trimmed, so " 120 " becomes "120".
        String value = StringsKt.trim((CharSequence) String.valueOf(text)).toString();
        // An empty entry keeps latency at 0, so clearing the field saves 0 instead of ending the
        // click.
        int latency = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                latency = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // A non-integer entry such as "12.5" or "abc" returns here, before anything is
                // saved or shown.
                return;
            }
        }
        SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
        Context applicationContext = activity.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        SharedPrefsHelper prefs = companion.getInstance(applicationContext);
        if (prefs != null) {
            prefs.save("CalibratedLatency", latency);
        }
        FormBinding currentBinding = activity.binding;
        if (currentBinding != null) {
            latencyText = currentBinding.txtSubtitle;
        }
        if (latencyText != null) {
            // A saved value of 120 is shown as "120ms".
            latencyText.setText(latency + "ms");
        }
        activity.onLatencySaved();
    }
}
